/*
 * A zero-argument action that either rewrites a Set of keys held in a b1.u1_2 or reports a key
 * through a callback, depending on which constructor built it.
 */
package app.diagnostics;

import java.util.Set;

public final class FilterToggleAction implements vf.a_2 {
    public final int variant;
    public final boolean selected;
    /**
     * Holds a b1.u1_2 for variant 0 or a vf.l_2 for variant 1, and invoke casts it by variant, so
     * the constructor fixes its type.
     */
    public final Object target;
    public final String key;

    public FilterToggleAction(boolean selected, String key, b1.u1_2 target) {
        variant = 0;
        this.selected = selected;
        this.key = key;
        this.target = target;
    }

    public FilterToggleAction(String key, vf.l_2 target, boolean selected) {
        variant = 1;
        this.selected = selected;
        this.target = target;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        ff.i0_2 unit = ff.i0_2.a;
        String key = this.key;
        Object target = this.target;
        boolean selected = this.selected;
        switch (variant) {
            case 0:
                {
                    b1.u1_2 selection = (b1.u1_2) target;
                    int defaultFlags = ConfigScreensKt.DefaultFlags;
                    // selected picks gf.v0_2.c over gf.v0_2.e; either way the current Set and key
                    // go in, and the result replaces the stored value.
                    selection.setValue(selected ? gf.v0_2.c((Set) selection.getValue(), key)
                            : gf.v0_2.e((Set) selection.getValue(), key));
                    return unit;
                }
            default:
                {
                    vf.l_2 callback = (vf.l_2) target;
                    int defaultFlags = ConfigScreensKt.DefaultFlags;
                    // The callback fires only when selected is false; when it is true, invoke
                    // returns unit with no effect.
                    if (!selected) {
                        callback.invoke(key);
                    }
                    return unit;
                }
        }
    }
}
