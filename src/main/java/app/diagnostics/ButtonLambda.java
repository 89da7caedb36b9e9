/*
 * Adapts one vf.a_2 action to a two-argument callback taking a composer and an int, and the stored
 * variant chooses what is composed. Variant 0 hands the action to
 * ConfigScreensKt.ShowClearSnoozeButton with a fixed 438, but only when composerImpl.S returns
 * true. Variant 1 passes it to x0.j0_2.b. Any other variant calls ShowClearSnoozeButton
 * unconditionally with b1.z2_2.a(439). Every branch returns ff.i0_2.a.
 */
package app.diagnostics;

public final class ButtonLambda implements vf.p_2 {
    public final int variant;
    public final vf.a_2 action;

    /**
     * The byte is not stored; it only gives this constructor a signature distinct from the (int,
     * vf.a_2) one, and any variant other than 0 or 1 behaves like 2.
     */
    public ButtonLambda(vf.a_2 action, int variant, byte tag) {
        this.variant = variant;
        this.action = action;
    }

    /**
     * The int argument is ignored and the variant is always 2.
     */
    public ButtonLambda(int marker, vf.a_2 action) {
        this.variant = 2;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        vf.a_2 action = this.action;
        ff.i0_2 unit = ff.i0_2.a;
        switch (this.variant) {
            case 0: {
                b1.p_2 composer = (b1.p_2) obj;
                int intValue = (Integer) obj2;
                int defaultFlags = ConfigScreensKt.DefaultFlags;
                // Only the low two bits decide: an int of 2 or 6 gives false, while 0, 1 or 3
                // gives true.
                boolean changed = (intValue & 3) != 2;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(intValue & 1, changed)) {
                    ConfigScreensKt.ShowClearSnoozeButton(action, composerImpl, 438);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 1: {
                b1.p_2 composer = (b1.p_2) obj;
                int intValue = (Integer) obj2;
                int defaultFlags = ConfigScreensKt.DefaultFlags;
                boolean changed = (intValue & 3) != 2;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(intValue & 1, changed)) {
                    // The content comes from CymeraRuntime.ButtonContent, so action is the
                    // only per-instance argument.
                    x0.j0_2.b(this.action, null, false, null, null, null, null, CymeraRuntime.ButtonContent,
                            composerImpl, 805306368, 510);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            default: {
                b1.p_2 composer = (b1.p_2) obj;
                ((Integer) obj2).getClass();
                ConfigScreensKt.ShowClearSnoozeButton(action, composer, b1.z2_2.a(439));
                return unit;
            }
        }
    }
}
