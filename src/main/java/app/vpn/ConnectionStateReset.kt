/*
 * Replaces the recovery state with a fresh default only when the connection stopped at the user's
 * request; any other state leaves it as is.
 */
package app.vpn

import androidx.compose.runtime.MutableState
import app.vpn2.StopReason
import app.vpn2.VpnState

private fun resetConnectionState(
    connectionState: MutableState<VpnState>,
    retryState: MutableState<ConnectionRecoveryState>,
) {
    if ((connectionState.value as? VpnState.Stopped)?.reason == StopReason.UserRequested) {
        retryState.value = ConnectionRecoveryState()
    }
}
