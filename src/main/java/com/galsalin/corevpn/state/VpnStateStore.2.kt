package com.galsalin.corevpn.state

/**
 * No else branch, so any new VpnState subtype must get a label here to compile.
 */
private fun VpnState.asDebugLabel(): String = when (this) {
    VpnState.Idle -> "Idle"
    VpnState.Preparing -> "Preparing"
    VpnState.Starting -> "Starting"
    VpnState.Disconnecting -> "Disconnecting"
    is VpnState.Running -> "Running(session=$session)"
    is VpnState.Stopped -> "Stopped(reason=${reason.label})"
    is VpnState.Error -> "Error(message=$message)"
}
