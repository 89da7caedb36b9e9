/*
 * Draws a status label as a row-scoped three-argument function. One row holds an optional
 * indicator from d6_2.a followed by the text from b8_2.b. highlighted sets the color for both:
 * authStyle.primary when true, authStyle.primaryText otherwise.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import app.draw.b8_2;
import app.draw.d6_2;

public final class StatusLabelContent implements Function3 {
    public final boolean showIndicator;
    public final boolean highlighted;
    public final AuthStyle authStyle;
    public final String text;

    public StatusLabelContent(boolean showIndicator, boolean highlighted, AuthStyle authStyle, String text) {
        this.showIndicator = showIndicator;
        this.highlighted = highlighted;
        this.authStyle = authStyle;
        this.text = text;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        AuthStyle authStyle = this.authStyle;
        long primaryText = authStyle.primaryText;
        long primary = authStyle.primary;
        y.a2_2 rowScope = (y.a2_2) o;
        b1.p_2 composer = (b1.p_2) o1;
        int changed = (Integer) o2;
        int zero = VpnScreensKt.ZERO_INT;
        rowScope.getClass();
        // The mask 0x11 keeps bits 0 and 4, and the body is skipped only when they read exactly
        // 16. For example, changed = 16 skips, while 17 or 0 runs. The row scope is only
        // null-checked and never checked for changes here.
        boolean shouldRun = (changed & 0x11) != 16;
        int skipFlag = changed & 1;
        b1.s_2 impl = (b1.s_2) composer;
        if (impl.S(skipFlag, shouldRun)) {
            // The row uses arrangement y.c_2.d with vertical alignment p1.c_2.a_2.k. It is opened
            // as its own node with the same create-or-reuse step and setter order used for layout
            // nodes elsewhere in these files.
            y.z1_2 rowPolicy = y.x1_2.a(y.c_2.d, p1.c_2.a_2.k, impl, 54);
            int keyHash = Long.hashCode(impl.T);
            b1.o2_2 locals = impl.l();
            p1.l_2.a_2 modifierCompanion = p1.l_2.a_2.b;
            p1.l_2 materialized = p1.k_2.c(impl, modifierCompanion);
            p2.f_2.q.getClass();
            Function0 factory = p2.f_2.a_2.b_4;
            impl.d0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.n0();
            }
            b1.y4_2.c(impl, rowPolicy, p2.f_2.a_2.f_4);
            b1.y4_2.c(impl, locals, p2.f_2.a_2.e_4);
            b1.y4_2.a(impl, keyHash, p2.f_2.a_2.g);
            b1.y4_2.b(impl, p2.f_2.a_2.h);
            b1.y4_2.c(impl, materialized, p2.f_2.a_2.d_4);
            boolean showIndicator = this.showIndicator;
            boolean highlighted = this.highlighted;
            // The indicator and the spacer after it are emitted only when showIndicator is true.
            // Each branch opens impl.a0 with its own integer key, and both close with
            // impl.p(false).
            if (showIndicator) {
                impl.a0(1510142700);
                // The indicator color follows the same highlighted choice as the text, so a
                // highlighted label tints both together.
                d6_2.a(y.d2_2.l(modifierCompanion, 16), highlighted ? primary : primaryText, 2, 0L, 0, 0.0F, impl, 390, 56);
                y.f2_2.a(impl, y.d2_2.p(modifierCompanion, 8));
                impl.p(false);
            } else {
                impl.a0(1510435805);
                impl.p(false);
            }
            a3.p0_2 textStyle = x0.n2_2.b(impl).h;
            e3.n_2 fontWeight = e3.n_2.w;
            long textColor = highlighted ? primary : primaryText;
            // The text uses style h from x0.n2_2.b(impl) and weight e3.n_2.w. Its color is the
            // highlighted choice computed just above.
            b8_2.b(text, null, textColor, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, impl, 1572864, 0, 131002);
            // This closes the row opened before the indicator branch.
            impl.p(true);
        } else {
            impl.V();
        }
        return Unit.INSTANCE;
    }
}
