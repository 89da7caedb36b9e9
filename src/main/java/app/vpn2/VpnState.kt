/*
 * Idle, Preparing, Starting and Disconnecting carry no data, whereas Running holds a session,
 * Stopped a StopReason and ErrorState a message with an optional cause.
 */
package app.vpn2

/**
 * Lifecycle states of the VPN.
 */
sealed class VpnState {
    data object Idle : VpnState()
    data object Preparing : VpnState()
    data object Starting : VpnState()
    data class Running(
        val session: VpnSession = VpnSession()
    ) : VpnState()

    data object Disconnecting : VpnState()
    data class Stopped(val reason: StopReason) : VpnState()
    data class ErrorState(
        val message: String,
        val cause: Throwable? = null
    ) : VpnState()
}
