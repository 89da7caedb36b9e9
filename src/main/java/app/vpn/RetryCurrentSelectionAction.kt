/*
 * Packages retryCurrentSelection as a () -> Unit. The constructor takes the reconnect flag, scope,
 * UI states, node view model, user id, loading and refreshing callbacks and the connect job
 * holder, and each invoke hands all eleven on.
 */
package app.vpn

import androidx.compose.runtime.MutableState
import com.galsalin.ui.NodeMetadataViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

private class RetryCurrentSelectionAction(
    private val forceReconnect: Boolean,
    private val coroutineScope: CoroutineScope,
    private val busyState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val logCollapsed: MutableState<Boolean>,
    private val nodeViewModel: NodeMetadataViewModel,
    private val userId: String,
    private val setLoading: suspend (Boolean) -> Unit,
    private val setRefreshing: suspend (Boolean) -> Unit,
    private val connectingState: MutableState<Boolean>,
    private val connectJobState: MutableState<Job?>
) : () -> Unit {
    override fun invoke() {
        // Arguments go by position, so reordering fields or parameters can silently swap
        // same-typed values such as busyState, logCollapsed and connectingState, or setLoading and
        // setRefreshing.
        retryCurrentSelection(
            forceReconnect,
            coroutineScope,
            busyState,
            errorState,
            logCollapsed,
            nodeViewModel,
            userId,
            setLoading,
            setRefreshing,
            connectingState,
            connectJobState
        )
    }
}
