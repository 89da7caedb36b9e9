/*
 * Maps internal VPN states onto the domain TunnelState, folding Idle and Stopped into Disconnected
 * and both start phases into Connecting.
 */
package com.galsalin.corevpn.state

import com.galsalin.domain.model.TunnelState

fun VpnState.toTunnelState(): TunnelState = when (this) {
    is VpnState.Idle,
    is VpnState.Stopped -> TunnelState.Disconnected

    VpnState.Preparing,
    VpnState.Starting -> TunnelState.Connecting

    VpnState.Disconnecting -> TunnelState.Disconnecting

    is VpnState.Running -> TunnelState.Connected

    is VpnState.Error -> TunnelState.Error(message)
}
