/*
 * Clears an active retry in the recovery state eight seconds after the call, unless that retry has
 * already ended or been replaced.
 */
package app.vpn

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedStateReset(
    private val enabled: MutableState<ConnectionRecoveryState>,
) {
    /**
     * Schedule state reset
     */
    suspend fun run() {
        if (!enabled.value.isRetrying) return
        val startedAtMs = enabled.value.retryStartedAtMs
        delay(8000L)
        // Comparing start times keeps a newer retry, begun during the delay with a different
        // retryStartedAtMs, from being cleared.
        if (enabled.value.isRetrying && enabled.value.retryStartedAtMs == startedAtMs) {
            enabled.value = enabled.value.copy(
                isRetrying = false,
                retryStartedAtMs = 0L,
                retrySawConnecting = false,
                allUnreachableSinceMs = 0L,
            )
        }
    }
}
