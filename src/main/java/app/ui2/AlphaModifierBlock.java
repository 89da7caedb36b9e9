/*
 * Passes an alpha to the scope's b method on each invoke: 0.72 when dimmed is true and
 * disabledState holds Boolean true, otherwise 1.0.
 */
package app.ui2;

import w1.n0_2;

public final class AlphaModifierBlock implements vf.l_2 {
    @Override
    public final Object invoke(Object obj) {
        n0_2 scope = (n0_2) obj;
        float f = this.dimmed && ((Boolean) this.disabledState.getValue()).booleanValue() ? 0.72f : 1.0f;
        ((w1.e1_2) scope).b(f);
        return ff.i0_2.a;
    }

    public AlphaModifierBlock(b1.u1_2 label, boolean state) {
        this.dimmed = state;
        this.disabledState = label;
    }

    public final boolean dimmed;

    public final b1.u4_2 disabledState;
}
