/*
 * Reasons a VPN session ended, each with a label that VpnStateStore writes into its debug log.
 */
package com.galsalin.corevpn.state

sealed class StopReason(val label: String) {
    data object UserRequested : StopReason("User stopped")
    data object PermissionNotGranted : StopReason("VPN permission required")
    data object DisconnectedBySystem : StopReason("Disconnected by system")
    data object StartFailed : StopReason("Start failed")
    data object ServiceDestroyed : StopReason("Service destroyed")
    /**
     * Uses the free-form message itself as the label.
     */
    data class Error(val msg: String) : StopReason(msg)
}
