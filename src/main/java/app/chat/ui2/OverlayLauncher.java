/*
 * Replays one ImageContentKt.ImageMessage call with the text, l_2 value, size and flags captured
 * at construction.
 */
package app.chat.ui2;

import app.flow.z2_2;
import ff.i0_2;
import p1.l_2;
import vf.p_2;

public final class OverlayLauncher implements p_2 {
    public final String text;
    public final l_2 icon;
    public final float size;
    public final int flags;
    public OverlayLauncher(String str, l_2 modifier, float f, int i) {
        this.text = str;
        this.icon = modifier;
        this.size = f;
        this.flags = i;
    }

    @Override // vf.p_2
    public final Object invoke(Object obj, Object obj2) {
        b1.p_2 composer = (b1.p_2) obj;
        ((Integer) obj2).getClass();
        // flags gets bit 0 set before z2_2.a is called, so 6 becomes 7. The Integer argument is
        // only checked for null.
        ImageContentKt.ImageMessage(this.text, this.icon, this.size, composer, z2_2.a(this.flags | 1));
        return i0_2.a;
    }
}
