/*
 * Springs one offset animatable back to its initial value, suspending until that animation
 * finishes.
 */
package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring

class FloatingButtonSnapAnimation(
    private val offsetAnimatable: Animatable<Float, *>,
    private val initialOffset: Float,
) {
    suspend fun invoke() {
        this.offsetAnimatable.animateTo(this.initialOffset, spring(0.84f, 400f))
    }
}
