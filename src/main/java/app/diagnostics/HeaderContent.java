/*
 * Renders a header with a leading icon, a title over a subtitle, and a trailing icon, as a
 * two-argument callback taking a composer and an int. The accent color is shared by both icons and
 * the title, while the subtitle uses its own color. A row node is started first, then a column
 * node inside it, and both are configured with the same factory and setter references. The two
 * p(true) calls match the two d0 calls innermost first: one comes after the subtitle, the other
 * after the trailing icon.
 */
package app.diagnostics;

import app.draw.b8_2;

public final class HeaderContent implements vf.p_2 {
    public final long accentColor;
    public final String title;
    public final String subtitle;
    public final long subtitleColor;

    public HeaderContent(long accentColor, long subtitleColor, String title, String subtitle) {
        this.accentColor = accentColor;
        this.title = title;
        this.subtitle = subtitle;
        this.subtitleColor = subtitleColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b1.p_2 composer = (b1.p_2) obj;
        int intValue = (Integer) obj2;
        int defaultFlags = ConfigScreensKt.DefaultFlags;
        // Only the low two bits of the int decide: 2 and 6 give false, while 0, 1 and 3 give true.
        boolean changed = (intValue & 3) != 2;
        b1.s_2 composerImpl = (b1.s_2) composer;
        if (composerImpl.S(intValue & 1, changed)) {
            float padding = 12;
            p1.l_2.a_2 modifier = p1.l_2.a_2.b;
            p1.l_2 paddedModifier = y.n1_2.f(modifier, padding, padding);
            y.z1_2 rowPolicy = y.x1_2.a(y.c_2.a, p1.c_2.a_2.k, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.T);
            b1.o2_2 locals = composerImpl.l();
            p1.l_2 materialized = p1.k_2.c(composerImpl, paddedModifier);
            p2.f_2.q.getClass();
            vf.a_2 factory = p2.f_2.a_2.b_4;
            // Outer row: icon, text column, trailing icon.
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.n0();
            }
            // The four setters are kept in locals because the column below reuses them, together
            // with factory.
            vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
            b1.y4_2.c(composerImpl, rowPolicy, setMeasurePolicy);
            vf.p_2 setLocals = p2.f_2.a_2.e_4;
            b1.y4_2.c(composerImpl, locals, setLocals);
            Integer hashKey = hashCode;
            vf.p_2 setHash = p2.f_2.a_2.g;
            b1.y4_2.a(composerImpl, hashKey, setHash);
            vf.l_2 setReuse = p2.f_2.a_2.h;
            b1.y4_2.b(composerImpl, setReuse);
            vf.p_2 setModifier = p2.f_2.a_2.d_4;
            b1.y4_2.c(composerImpl, materialized, setModifier);
            c2.e_2 leadingIcon = t0.n_2.a();
            // The leading icon is sized from 18 and the trailing icon from 20, and both are drawn
            // in accent.
            p1.l_2 leadingModifier = y.d2_2.l(modifier, 18);
            long accent = this.accentColor;
            x0.d2_2.b(leadingIcon, null, leadingModifier, accent, composerImpl, 432, 0);
            y.f2_2.a(composerImpl, y.d2_2.p(modifier, 10));
            p1.l_2 weighted = y.b2_2.a.a(1.0F, true);
            y.v_2 columnPolicy = y.t_2.a(y.c_2.c, p1.c_2.a_2.m, composerImpl, 0);
            int columnHashCode = Long.hashCode(composerImpl.T);
            b1.o2_2 columnLocals = composerImpl.l();
            p1.l_2 columnModifier = p1.k_2.c(composerImpl, weighted);
            // Inner column with the title and subtitle.
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.n0();
            }
            b1.y4_2.c(composerImpl, columnPolicy, setMeasurePolicy);
            b1.y4_2.c(composerImpl, columnLocals, setLocals);
            // Stands where the row made separate b1.y4_2.a and b1.y4_2.b calls, and receives the
            // same setHash and setReuse.
            pd.d_2.t(columnHashCode, composerImpl, setHash, composerImpl, setReuse);
            b1.y4_2.c(composerImpl, columnModifier, setModifier);
            a3.p0_2 titleStyle = x0.n2_2.b(composerImpl).j;
            e3.n_2 titleWeight = e3.n_2.x;
            // The title uses accent and weight e3.n_2.x over the j style from x0.n2_2.b, while the
            // subtitle below uses subtitleColor over the l style.
            b8_2.b(this.title, null, accent, 0L, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                    composerImpl, 1572864, 0, 131002);
            a3.p0_2 subtitleStyle = x0.n2_2.b(composerImpl).l;
            b8_2.b(this.subtitle, null, this.subtitleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    subtitleStyle, composerImpl, 0, 0, 131066);
            // Matches the column's d0; it comes before the trailing icon, which belongs to the
            // outer row.
            composerImpl.p(true);
            x0.d2_2.b(t0.w_2.a(), null, y.d2_2.l(modifier, 20), accent, composerImpl, 432, 0);
            // Matches the row's d0, which was started first.
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        return ff.i0_2.a;
    }
}
