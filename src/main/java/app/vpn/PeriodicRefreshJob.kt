/*
 * When enabled, calls onTick's current lambda at once and then every 30 seconds while the scope
 * stays active; reading the state on each pass picks up a replaced lambda.
 */
package app.vpn

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PeriodicRefreshJob(
    private val scope: CoroutineScope,
    private val enabled: Boolean,
    private val onTick: MutableState<() -> Unit>,
) {
    suspend fun run() {
        if (!enabled) return
        while (scope.isActive) {
            onTick.value()
            delay(30_000L)
        }
    }
}
