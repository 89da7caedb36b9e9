/*
 * Runs one of five rendering bodies, chosen by classId, for a single text. Each body casts obj to
 * a b1.s_2 composer and obj2 to Integer change flags. When composerImpl.S accepts the flag bits,
 * the body hands this.text, or its encoded byte count, to b8_2.b. When S does not accept them, it
 * calls V instead. The only state is the two final fields set by the constructor, and every path
 * returns ff.i0_2.a.
 */
package app.diagnostics;

import java.nio.charset.Charset;

import app.draw.b8_2;

public final class BytesLabelContent implements vf.p_2 {
    // Selects which of the bundled lambda bodies runs.
    public final int classId;
    /**
     * Text used by every body; case 0 shows only its encoded length, never the text itself.
     */
    public final String text;

    /**
     * Arguments come text first and classId second, the reverse of the order in which the fields
     * are assigned.
     */
    public BytesLabelContent(String text, int classId) {
        this.classId = classId;
        this.text = text;
    }

    /**
     * obj must be a b1.s_2 and obj2 an Integer; a null obj2 throws NullPointerException when it is
     * unboxed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ff.i0_2 unit = ff.i0_2.a;
        // Any classId other than 0 to 3 falls to default, which renders exactly as case 3 does.
        switch (this.classId) {
            case 0: {
                b1.p_2 composer = (b1.p_2) obj;
                int changed = (Integer) obj2;
                int flags = ConfigScreensKt.DefaultFlags;
                b1.s_2 composerImpl = (b1.s_2) composer;
                // The second argument is true unless the low two bits are exactly 2. For example,
                // changed = 2 gives (2 & 3) == 2, so false with bit 0 clear, while changed = 3
                // gives true with bit 0 set.
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    Charset charset = dg.d_2.a;
                    // The length counts encoded bytes under dg.d_2.a, not chars, so characters
                    // that encode to several bytes each raise the count above text.length().
                    byte[] bytes = this.text.getBytes(charset);
                    bytes.getClass();
                    // A text that encodes to 3 bytes produces the label "3 bytes", passed with
                    // MutedColor and the l style read from x0.n2_2.b.
                    b8_2.b(bytes.length + " bytes", null, ConfigScreensKt.MutedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, x0.n2_2.b(composerImpl).l, composerImpl, 384, 0, 131066);
                } else {
                    composerImpl.V();
                }
                break;
            }
            case 1: {
                b1.p_2 composer = (b1.p_2) obj;
                int changed = (Integer) obj2;
                int flags = ConfigScreensKt.DefaultFlags;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    // Case 1 builds its modifier in two steps: s.h3_2.c wraps y.d2_2.c with
                    // s.h3_2.b's result and two true flags, then y.n1_2.f applies 8 on both of its
                    // padding arguments.
                    p1.l_2 scrolled = s.h3_2.c(y.d2_2.c, s.h3_2.b(composerImpl), true, true);
                    float padding = 8;
                    p1.l_2 modifier = y.n1_2.f(scrolled, padding, padding);
                    long fontSize = m3.w_2.d(11);
                    long lineHeight = m3.w_2.d(15);
                    long color = w1.g0_2.c(4279900449L);
                    // This is the only case that passes a modifier, color, font size, e3.g_2.c and
                    // line height together, with size 11 and line height 15 going through
                    // m3.w_2.d.
                    b8_2.b(this.text, modifier, color, fontSize, null, e3.g_2.c, 0L, null, null, lineHeight, 0, false, 0, 0, null, composerImpl, 24960, 48, 259944);
                } else {
                    composerImpl.V();
                }
                break;
            }
            case 2: {
                b1.p_2 composer = (b1.p_2) obj;
                int changed = (Integer) obj2;
                int flags = ConfigScreensKt.DefaultFlags;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    // Case 2 uses the call order also found in DebugSectionContent case 2 and
                    // LabeledSectionContent case 1: d0, then k or n0, then the five y4_2 setters,
                    // then the text, then p(true).
                    p1.l_2 fillWidth = y.d2_2.d(p1.l_2.a_2.b, 1.0F);
                    n2.y0_2 measurePolicy = y.i.d(p1.c_2.a_2.e, false);
                    int hash = Long.hashCode(composerImpl.T);
                    b1.o2_2 scope = composerImpl.l();
                    p1.l_2 materialized = p1.k_2.c(composerImpl, fillWidth);
                    p2.f_2.q.getClass();
                    vf.a_2 factory = p2.f_2.a_2.b_4;
                    composerImpl.d0();
                    // Here S is read as a boolean field, not called as the two-argument method
                    // used above. When it is true, the p2.f_2.a_2.b_4 factory goes to k; otherwise
                    // n0 runs.
                    if (composerImpl.S) {
                        composerImpl.k(factory);
                    } else {
                        composerImpl.n0();
                    }
                    b1.y4_2.c(composerImpl, measurePolicy, p2.f_2.a_2.f_4);
                    b1.y4_2.c(composerImpl, scope, p2.f_2.a_2.e_4);
                    b1.y4_2.a(composerImpl, hash, p2.f_2.a_2.g);
                    b1.y4_2.b(composerImpl, p2.f_2.a_2.h);
                    b1.y4_2.c(composerImpl, materialized, p2.f_2.a_2.d_4);
                    // Only this case passes a text alignment, built as l3.h_2 with 3.
                    l3.h_2 textAlign = new l3.h_2(3);
                    b8_2.b(this.text, null, 0L, 0L, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 261118);
                    composerImpl.p(true);
                } else {
                    composerImpl.V();
                }
                break;
            }
            // Case 3 and default are identical: the plain text with every other argument left at
            // zero or null.
            case 3: {
                b1.p_2 composer = (b1.p_2) obj;
                int changed = (Integer) obj2;
                int flags = ConfigScreensKt.DefaultFlags;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    String str = this.text;
                    b8_2.b(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.V();
                }
                break;
            }
            default: {
                b1.p_2 composer = (b1.p_2) obj;
                int changed = (Integer) obj2;
                int flags = ConfigScreensKt.DefaultFlags;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    b8_2.b(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.V();
                }
                break;
            }
        }
        return unit;
    }
}
