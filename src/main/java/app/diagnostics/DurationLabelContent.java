/*
 * Renders a string with one color value in one of three layouts, as a two-argument callback taking
 * a composer and an int. The constructor that is called fixes the layout. Variant 0 draws the text
 * itself in the color through b8_2.b. Variant 1 builds a row holding a colored element followed by
 * the text. Variant 2 forwards the text and color to HomeComponents.SubtitleText. Every branch
 * returns ff.i0_2.a.
 */
package app.diagnostics;

import app.home.HomeComponents;

import java.util.List;
import java.util.Set;

import app.draw.b8_2;

public final class DurationLabelContent implements vf.p_2 {
    public final int variant;
    public final String text;
    public final long color;

    /**
     * Argument order selects the variant: new DurationLabelContent(c, "5m") with the color first
     * builds the row of variant 1, while new DurationLabelContent("5m", c) builds the plain text
     * of variant 0.
     */
    public DurationLabelContent(long color, String text) {
        this.variant = 1;
        this.color = color;
        this.text = text;
    }

    public DurationLabelContent(String text, long color) {
        this.variant = 0;
        this.text = text;
        this.color = color;
    }

    /**
     * The int only separates this signature from the other two and is not stored; this constructor
     * always yields variant 2.
     */
    public DurationLabelContent(int marker, String text, long color) {
        this.variant = 2;
        this.text = text;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p1.l_2.a_2 modifier = p1.l_2.a_2.b;
        long color = this.color;
        ff.i0_2 unit = ff.i0_2.a;
        switch (this.variant) {
            case 0: {
                b1.p_2 composer = (b1.p_2) obj;
                int intValue = (Integer) obj2;
                Set entrySet = DeveloperModePanelsKt.EntrySet;
                // False only when the low two bits of the int equal 2, as in 2 or 6.
                boolean changed = (intValue & 3) != 2;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(intValue & 1, changed)) {
                    // In this variant the stored color goes to the text itself, with the size from
                    // m3.w_2.d(10) and the weight e3.n_2.y.
                    long fontSize = m3.w_2.d(10);
                    e3.n_2 fontWeight = e3.n_2.y;
                    p1.l_2 paddedModifier = y.n1_2.f(modifier, 10, 3);
                    b8_2.b(this.text, paddedModifier, this.color, fontSize, fontWeight, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composerImpl, 1597488, 0, 262056);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 1: {
                b1.p_2 composer = (b1.p_2) obj;
                int intValue = (Integer) obj2;
                List gradient = HomeComponents.GradientSvip;
                boolean changed = (intValue & 3) != 2;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(intValue & 1, changed)) {
                    float spacing = 8;
                    p1.l_2 paddedModifier = y.n1_2.f(modifier, 12, spacing);
                    y.z1_2 rowPolicy = y.x1_2.a(y.c_2.g(10), p1.c_2.a_2.k, composerImpl, 54);
                    int hashCode = Long.hashCode(composerImpl.T);
                    b1.o2_2 locals = composerImpl.l();
                    p1.l_2 materialized = p1.k_2.c(composerImpl, paddedModifier);
                    p2.f_2.q.getClass();
                    vf.a_2 factory = p2.f_2.a_2.b_4;
                    // Start the row node, creating it while inserting and reusing it otherwise.
                    composerImpl.d0();
                    if (composerImpl.S) {
                        composerImpl.k(factory);
                    } else {
                        composerImpl.n0();
                    }
                    // These five calls run after the node is started and before p(true). In that
                    // order they hand over the row policy, the locals, the hash key, the reuse
                    // setter and the materialized modifier.
                    b1.y4_2.c(composerImpl, rowPolicy, p2.f_2.a_2.f_4);
                    b1.y4_2.c(composerImpl, locals, p2.f_2.a_2.e_4);
                    b1.y4_2.a(composerImpl, hashCode, p2.f_2.a_2.g);
                    b1.y4_2.b(composerImpl, p2.f_2.a_2.h);
                    b1.y4_2.c(composerImpl, materialized, p2.f_2.a_2.d_4);
                    // Here the stored color goes only to s.b0_2.b for this element, which is sized
                    // through y.d2_2.l with the same spacing of 8; the text below uses w1.e0_2.c
                    // instead.
                    y.i.a(s.b0_2.b(t1.g_2.a(y.d2_2.l(modifier, spacing), e0.g_2.a), color, w1.d1_2.a),
                            composerImpl, 0);
                    a3.p0_2 style = x0.n2_2.b(composerImpl).l;
                    long textColor = w1.e0_2.c;
                    b8_2.b(this.text, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style,
                            composerImpl, 384, 0, 131066);
                    // Ends the block begun by d0 above, so the colored element and the text both
                    // fall between the two calls.
                    composerImpl.p(true);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            default: {
                b1.p_2 composer = (b1.p_2) obj;
                ((Integer) obj2).getClass();
                int flags = b1.z2_2.a(1);
                HomeComponents.SubtitleText(this.text, color, composer, flags);
                return unit;
            }
        }
    }
}
