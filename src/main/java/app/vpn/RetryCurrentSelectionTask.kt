/*
 * Asks the view model to prepare a config for one node, passing the current auto-select flag. A
 * null or blank result goes through markSelectionFailed into the error state and stops there.
 * Otherwise the result becomes the selected node and is passed, with the original node id, to one
 * of two callbacks.
 */
package app.vpn

import androidx.compose.runtime.MutableState
import app.vpn2.VpnState
import com.galsalin.ui.NodeMetadataViewModel

private class RetryCurrentSelectionTask(
    private val viewModel: NodeMetadataViewModel,
    private val nodeId: String,
    private val onNodeSelected: (String, String) -> Unit,
    private val onNodeFallback: (String, String) -> Unit,
    private val autoSelectState: MutableState<Boolean>,
    private val errorState: MutableState<ErrorInfo>,
    private val selectedNodeState: MutableState<String?>,
    private val connectionState: MutableState<VpnState>,
) {
    suspend fun run() {
        val selected = viewModel.prepareConfig(nodeId, autoSelectState.value)
        if (selected.isNullOrBlank()) {
            errorState.value = markSelectionFailed(errorState.value)
            return
        }
        selectedNodeState.value = selected
        // Running, Preparing, Starting and Disconnecting count as active and go to onNodeSelected.
        // Any other state goes to onNodeFallback.
        val isActive = connectionState.value is VpnState.Running ||
                connectionState.value is VpnState.Preparing ||
                connectionState.value is VpnState.Starting ||
                connectionState.value is VpnState.Disconnecting
        if (isActive) {
            onNodeSelected(selected, nodeId)
        } else {
            onNodeFallback(selected, nodeId)
        }
    }
}
