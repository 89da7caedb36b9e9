package app.ui2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * Coroutine that keeps the provider-tag row scrolling at a constant speed and
 * wraps back by one item width (gap + size) on every cycle. While the user is
 * scrolling, it only follows the current scroll position.
 */
internal class TagIconScrollJob(
    private val animate: Boolean,
    private val density: Density,
    private val scrollState: ScrollState,
    private val gapDp: Float,
    private val sizeDp: Float,
) {
    /**
     * Does nothing when animation is off; the row then moves only by user scrolling.
     */
    suspend fun run() {
        if (!animate) return

        val unitWidthPx = with(density) { (gapDp + sizeDp).dp.toPx() }
        val stepPx = with(density) { 16.dp.toPx() }
        if (unitWidthPx <= 0f || stepPx <= 0f) return

        // The offset is tracked as a float so that sub-pixel progress
        // accumulates between frames instead of being lost to rounding.
        var cumulativePx = scrollState.value.toFloat()
        var lastFrameNanos = 0L

        while (true) {
            val frameNanos = withFrameNanos { it }
            // The first frame only records its timestamp, so the row does not jump by the time
            // since the frame clock started.
            val dt = if (lastFrameNanos == 0L) 0f
                     else (frameNanos - lastFrameNanos) / 1_000_000_000f

            if (scrollState.isScrollInProgress) {
                // Resync during a drag so the animation resumes from where the user left the row.
                cumulativePx = scrollState.value.toFloat()
            } else {
                cumulativePx += dt * stepPx
                // Example: 8 dp gap plus 32 dp size at density 2 gives 80 px, and 16 dp/s gives 32
                // px/s, so it wraps about every 2.5 s.
                if (cumulativePx >= unitWidthPx) cumulativePx -= unitWidthPx
                scrollState.scrollBy((cumulativePx.toInt() - scrollState.value).toFloat())
            }
            lastFrameNanos = frameNanos
        }
    }
}
