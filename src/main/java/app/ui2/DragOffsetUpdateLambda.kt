/*
 * Applies one drag delta to a pair of animatables, moving each axis by the offset and clamping it
 * between the margin and that axis's maximum.
 */
package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Offset

class DragOffsetUpdateLambda(
    private val xAnimatable: Animatable<Float, *>,
    private val offset: Offset,
    private val margin: Float,
    private val maxX: Float,
    private val yAnimatable: Animatable<Float, *>,
    private val maxY: Float,
) {
    suspend fun invoke() {
        // For example, a value of 290 plus a drag of 20 with maxX 300 snaps to 300; snapTo jumps
        // without animating.
        val newX = (this.offset.x + this.xAnimatable.value).coerceIn(this.margin, this.maxX)
        this.xAnimatable.snapTo(newX)
        val newY = (this.offset.y + this.yAnimatable.value).coerceIn(this.margin, this.maxY)
        this.yAnimatable.snapTo(newY)
    }
}
