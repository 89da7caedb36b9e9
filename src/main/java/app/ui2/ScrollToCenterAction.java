/*
 * Click callback that computes an edge position for a floating element from its width, its current
 * animated offset and the container width. It then launches FloatingButtonSnapAnimation toward
 * that position in scope.
 */
package app.ui2;

public final class ScrollToCenterAction implements vf.a_2 {
    public final float containerWidth;
    public final q.d_2 animatable;
    public final float minMargin;
    public final gg.d0_2 scope;
    public final b1.u1_2 offsetState;

    public ScrollToCenterAction(float containerWidth, q.d_2 animatable, float minMargin, gg.d0_2 scope,
            b1.u1_2 offsetState) {
        this.containerWidth = containerWidth;
        this.animatable = animatable;
        this.minMargin = minMargin;
        this.scope = scope;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke() {
        float containerWidth = this.containerWidth;
        q.d_2 animatable = this.animatable;
        float currentOffset = ((Number) animatable.d()).floatValue();
        b1.u4_2 sizeState = this.offsetState;
        // The width is the upper 32 bits of the state value's a field, taken as an int. center is
        // half that width plus the offset, so width 100 and offset 250 give 300.
        float center = (int) (((m3.r_2) sizeState.getValue()).a >> 32) / 2.0F + currentOffset;
        float halfWidth = containerWidth / 2.0F;
        float target = this.minMargin;
        // Snap to the nearer horizontal edge, keeping at least minMargin from it.
        if (!(center < halfWidth)) {
            // Right-edge target: containerWidth 400, width 100 and minMargin 16 give 284. If the
            // element is too wide and endOffset falls below minMargin, target stays minMargin.
            float endOffset = containerWidth - (int) (((m3.r_2) sizeState.getValue()).a >> 32) - target;
            if (!(endOffset < target)) {
                target = endOffset;
            }
        }

        FloatingButtonSnapAnimation animation = new FloatingButtonSnapAnimation(animatable, target, null);
        gg.g_2.c(this.scope, null, animation, 3);
        return ff.i0_2.a;
    }
}
