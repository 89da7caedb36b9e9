/*
 * Acts both as a Compose layout modifier that records the constraints it is measured with and as a
 * size source that suspends callers until those constraints are usable. Each measure pass feeds
 * updateConstraints, which stores the constraints and, once neither maximum is zero, resumes every
 * coroutine parked in size(). size() then turns each maximum into a pixel or an undefined
 * dimension.
 */
package app.coil

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import size.Dimension
import size.Size
import size.SizeResolver
import size.validatePx

class ConstraintsSizeResolver : SizeResolver, LayoutModifier {
    /**
     * Starts at zero so that size() waits until a real measure pass arrives.
     */
    var constraints = Constraints.fixed(0, 0)
    /**
     * Holds the continuations of size() callers that are still waiting; the list is replaced, not
     * cleared, when they are resumed.
     */
    var continuations = ArrayList<Continuation<Unit>>()

    /**
     * The constraints are recorded before the child is measured, and the child is placed at the
     * origin at its own size, so layout passes through unchanged.
     */
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        updateConstraints(constraints)
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }

    override suspend fun size(): Size {
        // Wait until a measure pass has delivered non-zero constraints.
        if (constraints.isZero) {
            var continuation: CancellableContinuation<Unit>? = null
            try {
                suspendCancellableCoroutine<Unit> {
                    continuation = it
                    continuations.add(it)
                }
            } finally {
                continuations.remove(continuation)
            }
        }
        // Reads the property once so both dimensions come from the same constraints. For example,
        // maxWidth 1080 with an infinite maxHeight gives Size(Pixels(1080), Undefined).
        val constraints = constraints
        val maxWidth = constraints.maxWidth
        val width = if (maxWidth != Constraints.Infinity) {
            validatePx(maxWidth)
            Dimension.Pixels(maxWidth)
        } else {
            Dimension.Undefined
        }
        val maxHeight = constraints.maxHeight
        val height = if (maxHeight != Constraints.Infinity) {
            validatePx(maxHeight)
            Dimension.Pixels(maxHeight)
        } else {
            Dimension.Undefined
        }
        return Size(width, height)
    }

    fun updateConstraints(constraints: Constraints) {
        this.constraints = constraints
        // Resume every caller of size() once usable constraints are known.
        if (!constraints.isZero) {
            val continuations = continuations
            if (continuations.isNotEmpty()) {
                // Swapping in a fresh list means the finally block in size(), and any new waiters,
                // touch that list rather than the one being iterated.
                this.continuations = ArrayList()
                for (index in 0 until continuations.size) {
                    continuations[index].resume(Unit)
                }
            }
        }
    }
}
