/*
 * Counts down to an end time once per second and calls onExpired when it reaches zero.
 */
package com.galsalin.ui.pricing

import androidx.compose.runtime.MutableState as MutableState2
import kotlinx.coroutines.delay

internal suspend fun promotionCountdownCoroutine(
    endEpochSeconds: Long,
    onExpired: () -> Unit,
    remainingSecondsState: MutableState2<Long>,
) {
    val endAt = endEpochSeconds
    // This first check reads the state's existing value, not endEpochSeconds, so a state already
    // at or below zero expires at once, with no delay.
    if (remainingSecondsState.value <= 0L) {
        onExpired()
        return
    }
    delay(1_000L)
    while (true) {
        val nowSeconds = System.currentTimeMillis() / 1000
        // Clamped so the state never goes negative, for example end 1000 and now 997 give 3, and
        // end 1000 and now 1002 give 0.
        val remaining = (endAt - nowSeconds).coerceAtLeast(0L)
        remainingSecondsState.value = remaining
        if (remainingSecondsState.value <= 0L) {
            onExpired()
            return
        }
        delay(1_000L)
    }
}
