package lambdas

import app.vpn2.VpnState
import app.vpn2.VpnStateStore

/** Suffix tag of each sink send (index 9): the VPN state at the time of the send, e.g. "vpn=Running". */
class AppSuffixProvider(private val index: Int) : () -> String? {
    override fun invoke(): String? = "vpn=" + when (VpnStateStore.state.value) {
        VpnState.Idle -> "Idle"
        VpnState.Preparing -> "Preparing"
        VpnState.Starting -> "Starting"
        VpnState.Disconnecting -> "Disconnecting"
        is VpnState.Running -> "Running"
        is VpnState.Stopped -> "Stopped"
        is VpnState.ErrorState -> "Error"
    }
}
