/*
 * Drives a Compose long state as an animation clock that ticks only while the lifecycle owner is
 * resumed; launch suspends until the owner is destroyed.
 */
package app.home

import androidx.compose.runtime.MutableLongState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay

internal class HomeAnimationClockLauncher(
    private val lifecycleOwner: LifecycleOwner,
    private val clock: MutableLongState
) {
    suspend fun launch() {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Advances the clock in 66 ms steps while the owner is resumed.
            var frameTimeMillis = clock.longValue
            while (true) {
                delay(66)
                frameTimeMillis += 66
                clock.longValue = frameTimeMillis
            }
        }
    }
}
