/*
 * Holds the current VpnState in a single StateFlow and logs every call to set. An equal value is
 * still assigned, but StateFlow skips equal values, so collectors are not notified and only the
 * "unchanged" line is logged.
 */
package com.galsalin.corevpn.state

import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object VpnStateStore {
    private const val TAG = "VpnStateStore"
    private val _state = MutableStateFlow<VpnState>(VpnState.Idle)

    val state: StateFlow<VpnState> = _state.asStateFlow()

    fun set(value: VpnState) {
        val old = _state.value
        // Data-class equality decides this, so a Running state with the same session string counts
        // as unchanged.
        if (old != value) {
            Log.d(TAG, "state ${old.asDebugLabel()} -> ${value.asDebugLabel()}")
        } else {
            Log.d(TAG, "state unchanged ${value.asDebugLabel()}")
        }
        _state.value = value
    }
}

/**
 * Short names for logging; Stopped shows only its reason's label.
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
