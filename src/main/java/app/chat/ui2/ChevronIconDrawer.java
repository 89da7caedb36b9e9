/*
 * Draws a dot and two curved strokes into the y1.f_2 scope. The shapes are laid out on a 24-unit
 * grid scaled to sizeDp, in the stored color. When animated is set, each stroke reads its alpha
 * from its own state; otherwise both strokes use 0.8.
 */
package app.chat.ui2;

public final class ChevronIconDrawer implements vf.l_2 {
    public final float sizeDp;
    public final long color;
    public final boolean animated;
    public final b1.u4_2 firstAlphaState;
    public final b1.u4_2 secondAlphaState;

    public ChevronIconDrawer(float sizeDp, long color, boolean animated, q.q0_2.a_2 firstAlphaState, q.q0_2.a_2 secondAlphaState) {
        this.sizeDp = sizeDp;
        this.color = color;
        this.animated = animated;
        this.firstAlphaState = firstAlphaState;
        this.secondAlphaState = secondAlphaState;
    }

    @Override
    public final Object invoke(Object object) {
        y1.f_2 scope = (y1.f_2) object;
        b1.v4_2 contentColorLocal = ChatComposables2.ContentColorLocal;
        float dpToPx = scope.n0(this.sizeDp);
        // Icon drawn on a 24-unit grid scaled to the requested size
        float v1 = dpToPx / 24.0f;
        // The x value (5 units) is placed in the high 32 bits and the y value (12 units) in the
        // low 32 bits, each as raw float bits. For example, a scale of v1 = 2 packs the point (10,
        // 24).
        long packedCenter = ((long)Float.floatToRawIntBits(v1 * 5.0f)) << 0x20 | ((long)Float.floatToRawIntBits(v1 * 12.0f)) & 0xFFFFFFFFL;
        long packedColor = this.color;
        y1.f_2.o0(scope, packedColor, v1 * 1.8f, packedCenter, null, 120);
        float v2 = 8.0f * v1;
        w1.n_2 path = w1.p_2.a();
        // The first curve runs from (8,8) to (8,16) and bends out to x = 11. The second runs from
        // (11,6) to (11,18) and bends out to x = 15.5, so it sits outside the first.
        path.h(v2, v2);
        path.e(v1 * 11.0f, v1 * 9.0f, v1 * 11.0f, v1 * 15.0f, v2, v1 * 16.0f);
        w1.n_2 path1 = w1.p_2.a();
        path1.h(v1 * 11.0f, v1 * 6.0f);
        path1.e(v1 * 15.5f, v1 * 8.2f, v1 * 15.5f, v1 * 15.8f, v1 * 11.0f, v1 * 18.0f);
        // The state values are read only when animated is true, so a non-animated drawer never
        // touches the alpha states.
        float alpha = this.animated ? ((Number) this.firstAlphaState.getValue()).floatValue() : 0.8f;
        // Both strokes use a width of 1.6 grid units and the same stroke settings, so they differ
        // only in path and alpha.
        y1.f_2.u(scope, path, w1.e0_2.b(alpha, packedColor), 0.0f, new y1.j_2(v1 * 1.6f, 0.0f, 1, 0, 26), 52);
        float alpha1 = this.animated ? ((Number) this.secondAlphaState.getValue()).floatValue() : 0.8f;
        y1.f_2.u(scope, path1, w1.e0_2.b(alpha1, packedColor), 0.0f, new y1.j_2(v1 * 1.6f, 0.0f, 1, 0, 26), 52);
        return ff.i0_2.a;
    }
}
