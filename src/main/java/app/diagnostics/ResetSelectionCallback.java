/*
 * Forwards a value chosen in a dialog to callback and then sets dialogVisible to false. Variant 0
 * forwards a Set and variant 1 a String. Every other variant forwards a String and lets the
 * callback's Boolean result decide whether the flag is cleared, returning that Boolean instead of
 * unit.
 */
package app.diagnostics;

import java.util.Set;

public final class ResetSelectionCallback implements vf.l_2 {
    public final int variant;
    public final vf.l_2 callback;
    public final b1.u1_2 dialogVisible;

    public ResetSelectionCallback(int variant, b1.u1_2 dialogVisible, vf.l_2 callback) {
        this.variant = variant;
        this.callback = callback;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        ff.i0_2 unit = ff.i0_2.a;
        b1.u1_2 dialogVisible = this.dialogVisible;
        vf.l_2 callback = this.callback;
        switch (variant) {
            case 0:
                {
                    Set set = (Set) value;
                    int defaultFlags = ConfigScreensKt.DefaultFlags;
                    // A null value throws NullPointerException here, so neither the callback nor
                    // the flag is touched.
                    set.getClass();
                    // The callback runs before dialogVisible is set, so it still sees the flag
                    // unchanged.
                    callback.invoke(set);
                    dialogVisible.setValue(Boolean.FALSE);
                    return unit;
                }
            case 1:
                {
                    String text = (String) value;
                    int defaultFlags = ConfigScreensKt.DefaultFlags;
                    text.getClass();
                    callback.invoke(text);
                    dialogVisible.setValue(Boolean.FALSE);
                    return unit;
                }
            default:
                {
                    String text = (String) value;
                    int defaultFlags = ConfigScreensKt.DefaultFlags;
                    text.getClass();
                    // A null result from the callback throws NullPointerException when it is
                    // unboxed in the test below.
                    Boolean accepted = (Boolean) callback.invoke(text);
                    // Close the dialog only when the callback accepted the input.
                    if (accepted) {
                        dialogVisible.setValue(Boolean.FALSE);
                    }
                    return accepted;
                }
        }
    }
}
