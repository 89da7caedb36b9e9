/*
 * Rewrites the Set in selection by applying gf.v0_2.c when selected is true, or gf.v0_2.e
 * otherwise, to the current Set and key; the Boolean argument only has to be non-null.
 */
package app.diagnostics;

import java.util.Set;

public final class ToggleMembershipCallback implements vf.l_2 {
    public final boolean selected;
    public final String key;
    public final b1.u1_2 selection;

    public ToggleMembershipCallback(boolean selected, String key, b1.u1_2 selection) {
        this.selected = selected;
        this.key = key;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).getClass();
        int defaultFlags = ConfigScreensKt.DefaultFlags;
        boolean selected = this.selected;
        String key = this.key;
        b1.u1_2 selection = this.selection;
        selection.setValue(selected ? gf.v0_2.c((Set) selection.getValue(), key)
                : gf.v0_2.e((Set) selection.getValue(), key));
        return ff.i0_2.a;
    }
}
