/*
 * Applies a country and group node choice by writing it to the view model's UI state and saved
 * settings and returning to the home destination. It then may build a fresh config JSON and start
 * or restart the connection with it. isConnected and isConnecting are fixed at construction, so
 * they reflect the state when the handler was made.
 */
package app.vpn

import androidx.compose.runtime.MutableState
import app.ui2.NodeMetadataUiState
import com.galsalin.ui.NodeMetadataViewModel
import kotlinx.coroutines.flow.update

class NodeSelectionHandler(
    private val viewModel: NodeMetadataViewModel,
    private val isConnected: Boolean,
    private val isConnecting: Boolean,
    private val pendingStartTraffic: String,
    private val nodeUiState: MutableState<NodeMetadataUiState>,
    private val destination: MutableState<Destination>,
    private val configFlag: MutableState<Boolean>,
    private val onReconnect: (String, String) -> Unit,
    private val onConnect: (String, String) -> Unit,
    private val currentConfig: MutableState<String?>,
) : (String, String?, String) -> Unit {
    override fun invoke(countryId: String, groupId: String?, label: String) {
        // The old pair is read from nodeUiState before the view model update, so it holds the
        // selection from before this call.
        val oldSelection = nodeUiState.value.let { it.selectedCountryId to it.selectedGroupId }
        viewModel.uiState.update {
            it.copy(
                selectedCountryId = countryId,
                selectedGroupId = groupId,
                selectedDisplayLabel = label,
            )
        }
        viewModel.settings.saveSelection(countryId, groupId, label)
        destination.value = Destination.HOME
        val selectionChanged = oldSelection.first != countryId || oldSelection.second != groupId
        // A new config is built when the selection changed or nothing is running yet
        if (selectionChanged || !(isConnected || isConnecting)) {
            val configData = viewModel.buildConfigJson(pendingStartTraffic, configFlag.value)
            // A null config ends the call with no connect and currentConfig unchanged; picking the
            // same node while connected also does nothing here.
            if (configData != null) {
                currentConfig.value = configData
                if (isConnected || isConnecting) {
                    onReconnect(configData, pendingStartTraffic)
                } else {
                    onConnect(configData, pendingStartTraffic)
                }
            }
        }
    }
}
