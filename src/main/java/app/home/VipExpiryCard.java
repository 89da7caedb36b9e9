/*
 * Draws a countdown card inside the given scope. It first paints the icon resource, then a column
 * holding a row with the localized expiry text and three TwoLineLabel cells for days, hours and
 * minutes. Finally it adds a rounded clickable surface whose content is
 * HomeComposableSingletons.routingOptionLambda. The length of days decides whether isWide is set,
 * and isWide changes the time row's modifier, spacing and font size. Every node opened during b is
 * closed with p before it returns.
 */
package app.home;

import nortavik.p0_2;
import app.ui2.ModifierHelpersKt;
import app.flow.o2_2;
import app.flow.y4_2;
import ff.Unit;
import java.util.List;
import s.d2_2;
import vf.Function0;
import w1.e0_2;
import w1.g0_2;
import app.draw.b8_2;
import app.draw.e7_2;
import app.draw.n2_2;
import y.b2_2;
import y.f2_2;
import y.n1_2;
import y.x1_2;
import y.z1_2;

public final class VipExpiryCard implements vf.q_2 {
    public final String days;
    public final int icon;
    public final Function0 onClick;
    public final String label;
    public final int hours;
    public final int minutes;

    /**
     * days is shown as the caller formatted it, and its length drives the layout; hours and
     * minutes are ints turned into strings when drawn.
     */
    public VipExpiryCard(String days, int icon, Function0 onClick, String label, int hours, int minutes) {
        this.days = days;
        this.icon = icon;
        this.onClick = onClick;
        this.label = label;
        this.hours = hours;
        this.minutes = minutes;
    }

    @Override
    public final Object b(Object scopeObj, Object composerObj, Object changedObj) {
        y.r_2 boxScope = (y.r_2) scopeObj;
        b1.p_2 composer = (b1.p_2) composerObj;
        int i = (Integer) changedObj;
        List gradients = HomeComponents.GradientSvip;

        boxScope.getClass();
        // When the bits under mask 6 are zero, the scope's change state is not yet known, so
        // f(boxScope) is asked and 4 or 2 is ORed in. For example, i = 0 with f true becomes 4.
        if ((i & 6) == 0) {
            i |= ((b1.s_2) composer).f(boxScope) ? 4 : 2;
        }

        int i2 = i & 1;
        // z is false only when the bits under mask 0x13 equal exactly 18. For example, i = 18
        // gives false and i = 20 gives true.
        boolean z = (i & 0x13) != 18;
        b1.s_2 composerImpl = (b1.s_2) composer;
        if (composerImpl.S(i2, z)) {
            float length = boxScope.a();
            // Each character of days beyond three adds Gap15 to the required width. "12" or "123"
            // needs MaxWidth319, "1234" needs MaxWidth319 + Gap15, and "12345" needs MaxWidth319 +
            // 2 × Gap15.
            int iLength = days.length() - 3;
            if (iLength < 0) {
                iLength = 0;
            }
            float Gap15 = HomeComponents.MaxWidth319 + (HomeComponents.Gap15 * iLength);
            // true when the available width is below what the day count needs
            boolean isWide = m3.h_2.a(length, Gap15) < 0;

            p1.l_2 bgModifier = boxScope.d();
            // The icon resource is emitted first, with the modifier from boxScope.d(), before the
            // column is opened.
            d2_2.a(v2.b_2.a(icon, composerImpl), null, bgModifier, null, n2.f_2.a_2.a, 0.0F, composerImpl, 24632, 104);

            p1.l_2.a_2 modCompanion = p1.l_2.a_2.b;
            p1.l_2 columnMod = n1_2.f(y.d2_2.d(modCompanion, 1.0F), 16, 14);
            y.c_2.e_2 topArrangement = y.c_2.f;
            z1_2 columnPolicy = x1_2.a(topArrangement, p1.c_2.a_2.k, composerImpl, 54);
            int cacheHash = Long.hashCode(composerImpl.T);
            o2_2 scopeLocals = composerImpl.l();
            p1.l_2 composedColumnMod = p1.k_2.c(composerImpl, columnMod);

            p2.f_2.q.getClass();
            Function0 setNode = p2.f_2.a_2.b_4;
            // The column, the label row and the time row all open their nodes the same way: d0,
            // then k(setNode) or n0 depending on S, then the setters.
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(setNode);
            } else {
                composerImpl.n0();
            }

            y4_2.c(composerImpl, columnPolicy, p2.f_2.a_2.f_4);
            y4_2.c(composerImpl, scopeLocals, p2.f_2.a_2.e_4);
            y4_2.a(composerImpl, cacheHash, p2.f_2.a_2.g);
            y4_2.b(composerImpl, p2.f_2.a_2.h);
            y4_2.c(composerImpl, composedColumnMod, p2.f_2.a_2.d_4);

            p1.l_2 expireLabelMod = b2_2.a.a(1.0F, true);

            y.v_2 rowPolicy = y.t_2.a(y.c_2.c, p1.c_2.a_2.m, composerImpl, 0);
            int rowId = Long.hashCode(composerImpl.T);
            o2_2 rowLocals = composerImpl.l();
            p1.l_2 composedRow = p1.k_2.c(composerImpl, expireLabelMod);
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(setNode);
            } else {
                composerImpl.n0();
            }

            y4_2.c(composerImpl, rowPolicy, p2.f_2.a_2.f_4);
            y4_2.c(composerImpl, rowLocals, p2.f_2.a_2.e_4);
            // pd.d_2.t takes the key and both setter entries at once, replacing the separate
            // y4_2.a and y4_2.b calls used for the column.
            pd.d_2.t(rowId, composerImpl, p2.f_2.a_2.g, composerImpl, p2.f_2.a_2.h);
            y4_2.c(composerImpl, composedRow, p2.f_2.a_2.d_4);

            int expireRes = com.galsalin.aox.R.string.vip_expire_in;
            // label is the only argument substituted into the vip_expire_in format string.
            String expireText = v2.e_2.b(expireRes, new Object[]{label}, composerImpl);
            p0_2 style = n2_2.b(composerImpl).h;
            b8_2.b(expireText, null, e0_2.c, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composerImpl, 384, 0, 131066);

            p1.l_2 timeColumnMod = y.d2_2.f(modCompanion, 4);
            f2_2.a(composerImpl, timeColumnMod);

            p1.l_2 timeColumnMeasurePolicy = modCompanion;
            // When isWide is set, the time row fills the full width and n1_2.i adds 8 on one side.
            // Otherwise it keeps the bare companion modifier and uses arrangement y.c_2.g(18).
            if (isWide) {
                timeColumnMeasurePolicy = y.d2_2.d(modCompanion, 1.0F);
                timeColumnMeasurePolicy = n1_2.i(timeColumnMeasurePolicy, 0.0F, 0.0F, 8, 0.0F, 11);
            }

            z1_2 timePolicy = x1_2.a(isWide ? topArrangement : y.c_2.g(18), p1.c_2.a_2.j, composerImpl, 0);
            int timeId = Long.hashCode(composerImpl.T);
            o2_2 timeLocals = composerImpl.l();
            p1.l_2 composedTimeMod = p1.k_2.c(composerImpl, timeColumnMeasurePolicy);
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(setNode);
            } else {
                composerImpl.n0();
            }

            y4_2.c(composerImpl, timePolicy, p2.f_2.a_2.f_4);
            y4_2.c(composerImpl, timeLocals, p2.f_2.a_2.e_4);
            pd.d_2.t(timeId, composerImpl, p2.f_2.a_2.g, composerImpl, p2.f_2.a_2.h);
            y4_2.c(composerImpl, composedTimeMod, p2.f_2.a_2.d_4);

            long timeFontSize;
            if (isWide) {
                int len = days.length();
                // Font size depends on day length only when isWide is set. Up to 2 characters
                // keeps m3.v_2.c, 3 gives 24, 4 gives 20, and 5 or more gives 17. For example,
                // "365" is drawn at 24.
                timeFontSize = len <= 2 ? m3.v_2.c : len == 3 ? m3.w_2.d(24) : len == 4 ? m3.w_2.d(20) : m3.w_2.d(17);
            } else {
                timeFontSize = m3.v_2.c;
            }

            HomeComponents.TwoLineLabel(days, v2.e_2.a(com.galsalin.aox.R.string.days_unit, composerImpl), timeFontSize, isWide, composerImpl, 0);
            // hours and minutes go through dg.n_2.x(2, …) before display, while days is passed as
            // given.
            HomeComponents.TwoLineLabel(dg.n_2.x(2, String.valueOf(hours)), v2.e_2.a(com.galsalin.aox.R.string.hours_unit, composerImpl), timeFontSize, isWide, composerImpl, 0);
            HomeComponents.TwoLineLabel(dg.n_2.x(2, String.valueOf(minutes)), v2.e_2.a(com.galsalin.aox.R.string.minutes_unit, composerImpl), timeFontSize, isWide, composerImpl, 0);

            // These two calls close the time row and then the label row; the final p(true) after
            // the surface closes the outer column.
            composerImpl.p(true);
            composerImpl.p(true);

            float cornerRadius = 10;
            p1.l_2 drawnMod = t1.g_2.a(modCompanion, e0.g_2.a(cornerRadius));
            // The corner shape is applied before clickableOrEnabled adds onClick. The same
            // 10-radius shape is then given to the surface.
            p1.l_2 clickMod = ModifierHelpersKt.clickableOrEnabled(3, drawnMod, onClick, false);
            // The surface's content is the shared routingOptionLambda, so this card and any other
            // user of that lambda share one instance.
            e7_2.a(clickMod, e0.g_2.a(cornerRadius), g0_2.c(4294961664L), 0L, 0.0F, 0.0F, null, HomeComposableSingletons.routingOptionLambda, composerImpl, 12583296, 120);

            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        return Unit.a;
    }
}
