/*
 * Draws a status indicator in one box and picks one of three contents. It shows the iconRes image
 * when the status is Connected and an icon is set; otherwise the label text when the status is
 * Connected and the label passes the dg.n_2.u check; otherwise a 14-size x0.d2_2.b icon tinted
 * with tint. The box follows the same node order as the other content lambdas, and each choice
 * sits in its own group, closed by p(false) before the box closes with p(true).
 */
package app.home;

import app.flow.o2_2;
import app.flow.y4_2;

import ff.i0_2;

import java.util.List;

import n2.y0_2;

import app.draw.b8_2;

import y.d2_2;

public final class StatusContent implements vf.p_2 {
    public final GuideList status;
    public final Integer iconRes;
    public final boolean compact;
    public final String label;
    public final long tint;

    public StatusContent(GuideList status, Integer iconRes, boolean compact, String label, long tint) {
        this.status = status;
        this.iconRes = iconRes;
        this.compact = compact;
        this.label = label;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        b1.p_2 composer = (b1.p_2) o;
        int changedFlags = (Integer) o1;
        List menuItems = HomeComponents.menuItems;
        boolean shouldRender = (changedFlags & 3) != 2;
        int forced = changedFlags & 1;
        b1.s_2 composerImpl = (b1.s_2) composer;
        if (composerImpl.S(forced, shouldRender)) {
            y0_2 boxPolicy = y.i.d(p1.c_2.a_2.e, false);
            int hashCode = Long.hashCode(composerImpl.T);
            o2_2 localMap = composerImpl.l();
            p1.l_2.a_2 base = p1.l_2.a_2.b;
            p1.l_2 materialized = p1.k_2.c(composerImpl, base);
            vf.a_2 nodeFactory = p2.f_2.a_2.b_4;
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }
            y4_2.c(composerImpl, boxPolicy, p2.f_2.a_2.f_4);
            y4_2.c(composerImpl, localMap, p2.f_2.a_2.e_4);
            y4_2.a(composerImpl, hashCode, p2.f_2.a_2.g);
            y4_2.b(composerImpl, p2.f_2.a_2.h);
            y4_2.c(composerImpl, materialized, p2.f_2.a_2.d_4);
            GuideList connected = GuideList.Connected;
            GuideList status = this.status;
            Integer iconRes;
            // The icon takes priority over the label, so Connected with both iconRes and label set
            // draws the image. iconRes is read only when the status is Connected, through the
            // assignment inside the condition.
            if (status == connected && (iconRes = this.iconRes) != null) {
                composerImpl.a0(-191108944);
                b2.c_2 painter = v2.b_2.a(iconRes, composerImpl);
                boolean compact = this.compact;
                // compact selects a fixed size of 18 with n2.f_2.a_2.b; otherwise d2_2.c is passed
                // to t1.u_2.a with 1.35 and n2.f_2.a_2.a is used.
                s.d2_2.a(painter, null, compact ? d2_2.l(base, 18) : t1.u_2.a(d2_2.c, 1.35F), null, compact ? n2.f_2.a_2.b : n2.f_2.a_2.a,
                        0.0F, composerImpl, 56, 104);
                composerImpl.p(false);
            } else {
                String label;
                // A null label, or one for which dg.n_2.u returns true, falls through to the
                // tinted icon even when the status is Connected.
                if (status == connected && (label = this.label) != null && !dg.n_2.u(label)) {
                    composerImpl.a0(-190555253);
                    p1.l_2 textModifier = t1.u_2.a(base, 1.18F);
                    long fontSize = m3.w_2.d(14);
                    long lineHeight = m3.w_2.d(14);
                    b8_2.b(label, textModifier, 0L, fontSize, null, null, 0L, null, new l3.h_2(3), lineHeight, 0, false, 1, 0, null, composerImpl, 24624,
                            24624, 242668);
                    composerImpl.p(false);
                } else {
                    composerImpl.a0(-190244850);
                    x0.d2_2.b(t0.g_2.a(), null, d2_2.l(base, 14), tint, composerImpl, 432, 0);
                    composerImpl.p(false);
                }
            }
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        return i0_2.a;
    }
}
