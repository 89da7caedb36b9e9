/*
 * Zero-argument callback that writes into the captured flag: kind 0 stores TRUE, and kind 1 or any
 * other value stores FALSE. Every branch returns ff.i0_2.a.
 */
package app.diagnostics;

import java.time.format.DateTimeFormatter;

public final class FlagSetter implements vf.a_2 {
    /**
     * Fixed by the constructor; chooses the value written on each call.
     */
    public final int kind;
    public final b1.u1_2 $flag;

    public FlagSetter(b1.u1_2 flag, int kind) {
        this.kind = kind;
        this.$flag = flag;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ff.i0_2 unit = ff.i0_2.a;
        b1.u1_2 flag = this.$flag;
        // Example: kind 7 falls to default and stores FALSE, the same result as kind 1.
        switch (kind) {
            case 0:
                {
                    DateTimeFormatter formatter = NodeListingScreensKt.DateFormatter;
                    flag.setValue(Boolean.TRUE);
                    return unit;
                }
            case 1:
                {
                    DateTimeFormatter formatter = NodeListingScreensKt.DateFormatter;
                    flag.setValue(Boolean.FALSE);
                    return unit;
                }
            default:
                {
                    DateTimeFormatter formatter = NodeListingScreensKt.DateFormatter;
                    flag.setValue(Boolean.FALSE);
                    return unit;
                }
        }
    }
}
