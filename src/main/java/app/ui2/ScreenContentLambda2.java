/*
 * Runs as a three-argument composable block that reads the composer from its second argument and
 * an int flag word from its third. It draws only when the composer's S check passes, and otherwise
 * calls V().
 */
package app.ui2;

import app.auth.AuthVariant;
import java.util.List;

// Composable content: variant 0 draws a section title, any other variant a full-width label.
public final class ScreenContentLambda2
implements vf.q_2 {
    public final int variant;
    public final Object $state;

    public ScreenContentLambda2(Object object, int n) {
        this.variant = n;
        this.$state = object;
    }

    @Override
    public final Object b(Object o, Object o1, Object o2) {
        ff.i0_2 unit;
        switch (this.variant) {
            case 0: {
                // $state must be a CompositionTier here and an AuthVariant for any other variant,
                // or the cast throws.
                CompositionTier tier = (CompositionTier)this.$state;
                b1.p_2 composer = (b1.p_2)o1;
                int n = (Integer)o2;
                List list = NodeListingKt.vipGradient;
                // bl is false only when bit 4 is set and bit 0 is clear: n = 16 gives false, while
                // n = 17 or n = 0 gives true.
                boolean bl = (n & 0x11) != 16;
                if (((b1.s_2)composer).S(n & 1, bl)) {
                    NodeListingKt.SectionTitle(tier.title, tier.headerGradient, tier.titleColor, (b1.s_2)composer, 0);
                    unit = ff.i0_2.a;
                    return unit;
                }
                ((b1.s_2)composer).V();
                unit = ff.i0_2.a;
                return unit;
            }
        }
        AuthVariant authVariant = (AuthVariant)this.$state;
        b1.p_2 composer = (b1.p_2)o1;
        int n = (Integer)o2;
        boolean bl = (n & 0x11) != 16;
        if (((b1.s_2)composer).S(n & 1, bl)) {
            // The label text is resolved from the variant's labelRes through v2.e_2.a, and the
            // modifier comes from y.d2_2.d with 1.0f.
            x0.b8_2.b(v2.e_2.a(authVariant.labelRes, (b1.s_2)composer), y.d2_2.d(p1.l_2.a_2.b, 1.0f), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (b1.s_2)composer, 48, 0, 0x3FFFC);
            unit = ff.i0_2.a;
            return unit;
        }
        ((b1.s_2)composer).V();
        unit = ff.i0_2.a;
        return unit;
    }
}
