/*
 * Turns each VpnState into a short label that the state store writes into its log lines.
 */
package app.vpn2

object VpnStateLabels {
    fun describeState(state: VpnState): String = when (state) {
        VpnState.Idle -> "Idle"
        VpnState.Preparing -> "Preparing"
        VpnState.Starting -> "Starting"
        VpnState.Disconnecting -> "Disconnecting"
        is VpnState.Running -> "Running(session=DemoTunnel)"
        is VpnState.Stopped -> "Stopped(reason=${state.reason.description})"
        is VpnState.ErrorState -> "Error(message=${state.message})"
    }
}
