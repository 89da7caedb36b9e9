/*
 * Zero-argument callback that forwards its captured values to retryCurrentSelection. Several
 * constructor names differ from the parameters they fill: reason becomes isFromRecovery, and
 * connectionStatus, status and statusText are passed as selectedCountryId, selectedGroupId and
 * selectedDisplayLabel. Callers must therefore supply those three states in that order.
 */
package app.vpn

import androidx.compose.runtime.MutableState
import com.galsalin.ui.NodeMetadataViewModel
import kotlinx.coroutines.CoroutineScope

class RetryCurrentSelectionAction2(
    private val reason: Boolean,
    private val scope: CoroutineScope,
    private val connectionStatus: MutableState<*>,
    private val status: MutableState<*>,
    private val statusText: MutableState<*>,
    private val viewModel: NodeMetadataViewModel,
    private val pendingStartTraffic: String,
    private val onConnect: (String, String) -> Unit,
    private val onReconnect: (String, String) -> Unit,
    private val recoveryState: MutableState<ConnectionRecoveryState>,
    private val errorText: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        retryCurrentSelection(
            isFromRecovery = reason,
            scope = scope,
            selectedCountryId = connectionStatus,
            selectedGroupId = status,
            selectedDisplayLabel = statusText,
            viewModel = viewModel,
            pendingStartTraffic = pendingStartTraffic,
            onConnect = onConnect,
            onReconnect = onReconnect,
            recoveryState = recoveryState,
            errorText = errorText,
        )
    }
}
