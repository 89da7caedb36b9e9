/*
 * Repeatedly animates a ScrollState from its start to its end, then snaps back. The cycle runs
 * until the coroutine is cancelled or the content no longer overflows.
 */
package app.chat.ui2

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.scrollBy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class BulletinAutoScroll(
    private val scrollState: ScrollState,
    private val delayMs: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Content that fits needs no scrolling, so the coroutine finishes at once.
        if (scrollState.maxValue <= 0) return
        // Jump back to the start, pause briefly, then animate to the end; repeat.
        scrollState.scrollBy((0 - scrollState.value).toFloat())
        delay(delayMs / 10L)
        while (true) {
            val distance = scrollState.maxValue - scrollState.value
            // The pauses take a tenth of delayMs and the animation takes nine tenths. With delayMs
            // 5000, each pause is 500 ms and each sweep is 4500 ms.
            scrollState.animateScrollBy(distance.toFloat(), tween(durationMillis = delayMs * 9 / 10, easing = q.h0_2.b))
            // This check is repeated on each pass, so the loop stops if the content shrinks until
            // it fits.
            if (scrollState.maxValue <= 0) break
            scrollState.scrollBy((0 - scrollState.value).toFloat())
            delay(delayMs / 10L)
        }
    }
}
