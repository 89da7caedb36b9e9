/*
 * Keeps one process-wide VPN state, starting at Idle and exposed read-only as a StateFlow, and
 * setState logs each call before writing.
 */
package app.vpn2

import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the current [VpnState] and logs every transition applied via [setState].
 */
object VpnStateStore {
    private val mutableState: MutableStateFlow<VpnState> = MutableStateFlow(VpnState.Idle)
    val state: StateFlow<VpnState> = mutableState.asStateFlow()

    @JvmStatic fun setState(newState: VpnState) {
        val from = mutableState.value
        // Data-class equality decides this, and the value is written either way, but StateFlow
        // does not notify collectors of an equal value.
        if (from != newState) {
            Log.d("VpnStateStore", "state ${VpnStateLabels.describeState(from)} -> ${VpnStateLabels.describeState(newState)}")
        } else {
            Log.d("VpnStateStore", "state unchanged ${VpnStateLabels.describeState(newState)}")
        }
        mutableState.value = newState
    }
}
