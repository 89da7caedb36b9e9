/*
 * Wraps a call to BugState.render as a two-argument function. The captured modifier, start and end
 * offsets, enabled flag, size and onDoneClick are passed through unchanged, together with the
 * composer.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResolvedLayoutContent implements Function2 {
    public final p1.l_2 modifier;
    public final float startOffset;
    public final float endOffset;
    public final boolean enabled;
    public final float size;
    public final j1.g_2 onDoneClick;
    public final int changedFlags;
    public final int defaultFlags;

    public ResolvedLayoutContent(p1.l_2 modifier, float startOffset, float endOffset, boolean enabled, float size, j1.g_2 onDoneClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.enabled = enabled;
        this.size = size;
        this.onDoneClick = onDoneClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        b1.p_2 composer = (b1.p_2) o;
        ((Integer) o1).getClass();
        // changedFlags | 1 sets bit 0 before b1.z2_2.a, so 0 becomes 1 and 5 stays 5. The incoming
        // integer is only null-checked by getClass, and defaultFlags is forwarded as it is.
        int flags = b1.z2_2.a(changedFlags | 1);
        BugState.render(modifier, startOffset, endOffset, enabled, size, onDoneClick, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
