/*
 * The VPN's lifecycle states, from Idle through Running to Stopped or Error, held by
 * VpnStateStore.
 */
package com.galsalin.corevpn.state

sealed class VpnState {
    data object Idle : VpnState()
    data object Preparing : VpnState()
    data object Starting : VpnState()
    data class Running(val session: String) : VpnState()
    data object Disconnecting : VpnState()
    data class Stopped(val reason: StopReason) : VpnState()
    data class Error(val message: String, val cause: Throwable? = null) : VpnState()
}
