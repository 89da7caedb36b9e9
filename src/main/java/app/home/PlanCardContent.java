/*
 * Renders one of three plan-card pieces with a composer: kind 0 forwards to
 * HomeComponents.MembershipDialog, kind 1 to v0_2.a with a modifier and q0_2 colors, and kind 2
 * builds a whole row inline. Each constructor fixes its own kind and decides what target, extra
 * and content hold, and invoke casts them back per branch. The inline row follows a fixed emission
 * order: open a node with d0, call k or n0 depending on composerImpl.S, push the measure policy,
 * local map, key hash and modifier through the y4_2 setters, emit the children, then close with
 * p(true).
 */
package app.home;

import app.flow.o2_2;
import app.flow.v4_2;
import app.flow.y4_2;
import app.flow.z2_2;

import components.CommonComponents;
import components.IconItem;

import ff.i0_2;

import helpers.ComposeHelpers;

import n2.y0_2;

import s.r0_2;

import theme.AppColors;
import theme.ThemeLocals;

import w1.d1_2;
import w1.e0_2;
import w1.g0_2;

import app.draw.b8_2;
import app.draw.d6_2;
import app.draw.q0_2;
import app.draw.v0_2;

import y.b2_2;
import y.d2_2;
import y.f2_2;
import y.n1_2;
import y.x1_2;
import y.z1_2;

public final class PlanCardContent implements vf.p_2 {
    // Selects which composable this lambda renders.
    public final int kind;
    public final boolean selected;
    public final Object target;
    public final boolean active;
    public final Object extra;
    public final Object content;

    public PlanCardContent(boolean selected, vf.l_2 content, p1.l_2 target, boolean active, q0_2 extra, int defaults) {
        kind = 1;
        this.selected = selected;
        this.content = content;
        this.target = target;
        this.active = active;
        this.extra = extra;
    }

    /**
     * Builds kind 2, the inline row: target is the icon, content is the title text, and extra is
     * the callback for the trailing button.
     */
    public PlanCardContent(boolean selected, IconItem target, String content, vf.a_2 extra, boolean active) {
        kind = 2;
        this.selected = selected;
        this.target = target;
        this.content = content;
        this.extra = extra;
        this.active = active;
    }

    /**
     * Builds kind 0; selected and active go straight to MembershipDialog along with the two
     * callbacks.
     */
    public PlanCardContent(boolean selected, RoutingMode target, boolean active, vf.a_2 extra, vf.l_2 content, int defaults) {
        kind = 0;
        this.selected = selected;
        this.target = target;
        this.active = active;
        this.extra = extra;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        i0_2 unit = i0_2.a;
        Object extra = this.extra;
        Object content = this.content;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    RoutingMode mode = (RoutingMode) target;
                    vf.a_2 onClick = (vf.a_2) extra;
                    vf.l_2 onChange = (vf.l_2) content;
                    b1.p_2 composer = (b1.p_2) o;
                    int changed = z2_2.a(3073);
                    HomeComponents.MembershipDialog(this.selected, mode, active, onClick, onChange, composer, changed);
                    return unit;
                }
            case 1:
                {
                    vf.l_2 onCheckedChange = (vf.l_2) content;
                    p1.l_2 modifier = (p1.l_2) target;
                    q0_2 colors = (q0_2) extra;
                    b1.p_2 composer = (b1.p_2) o;
                    int changed = z2_2.a(1);
                    v0_2.a(this.selected, onCheckedChange, modifier, active, colors, composer, changed);
                    return unit;
                }
            default:
                {
                    IconItem icon = (IconItem) target;
                    String title = (String) content;
                    vf.a_2 onClick = (vf.a_2) extra;
                    b1.p_2 composer = (b1.p_2) o;
                    // Unboxing requires the second invoke argument to be a non-null Integer;
                    // otherwise it throws NullPointerException.
                    int changedFlags = (Integer) o1;
                    v4_2 rowStyle = CommonComponents.LocalRowStyle;
                    // Only a low two-bit value of 2 turns shouldRender off, so flags 0, 1 and 3
                    // give true and flags 2 gives false; bit 0 is passed separately as forced.
                    // When composerImpl.S returns false, the else branch calls V and nothing from
                    // this row is emitted.
                    boolean shouldRender = (changedFlags & 3) != 2;
                    int forced = changedFlags & 1;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(forced, shouldRender)) {
                        p1.l_2.a_2 base = p1.l_2.a_2.b;
                        p1.l_2 fillWidth = d2_2.d(base, 1.0F);
                        long backgroundColor = e0_2.c;
                        boolean selected = this.selected;
                        // The background passes e0_2.c to e0_2.b with 0.7 when selected and 1.0
                        // otherwise. It sits over a full-width modifier and is then passed to
                        // n1_2.e with 12.
                        p1.l_2 rowModifier = n1_2.e(s.b0_2.b(fillWidth, e0_2.b(selected ? 0.7F : 1.0F, backgroundColor), d1_2.a), 12);
                        z1_2 rowPolicy = x1_2.a(y.c_2.a, p1.c_2.a_2.k, composerImpl, 48);
                        // The key hash is read from composerImpl.T before the node opens, and that
                        // same value is later pushed through setKeyHash.
                        int hashCode = Long.hashCode(composerImpl.T);
                        o2_2 localMap = composerImpl.l();
                        p1.l_2 rowMaterialized = p1.k_2.c(composerImpl, rowModifier);
                        vf.a_2 nodeFactory = p2.f_2.a_2.b_4;
                        // Opens the row node. The p(true) at the end of this branch closes it,
                        // after all of its children.
                        composerImpl.d0();
                        // The composerImpl.S field, not the S method called above, chooses between
                        // k with nodeFactory and n0.
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.n0();
                        }
                        vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
                        y4_2.c(composerImpl, rowPolicy, setMeasurePolicy);
                        vf.p_2 setLocalMap = p2.f_2.a_2.e_4;
                        y4_2.c(composerImpl, localMap, setLocalMap);
                        Integer keyHash = hashCode;
                        vf.p_2 setKeyHash = p2.f_2.a_2.g;
                        y4_2.a(composerImpl, keyHash, setKeyHash);
                        vf.l_2 applyHook = p2.f_2.a_2.h;
                        y4_2.b(composerImpl, applyHook);
                        vf.p_2 setModifier = p2.f_2.a_2.d_4;
                        y4_2.c(composerImpl, rowMaterialized, setModifier);
                        CommonComponents.LeadingIcon(icon, composerImpl, 0);
                        // The same width of 8 is used for the spacer after the leading icon and
                        // for the spacer before the trailing button.
                        float spacing = 8;
                        f2_2.a(composerImpl, d2_2.p(base, spacing));
                        long textColor = g0_2.c(4281020214L);
                        long fontSize = m3.w_2.d(14);
                        long lineHeight = m3.w_2.d(20);
                        long letterSpacing = m3.w_2.d(0);
                        // The title gets b2_2.a.a(1.0F, true) as its modifier, a font size of 14
                        // and a line height of 20, both built through m3.w_2.d.
                        b8_2.b(title, b2_2.a.a(1.0F, true), textColor, fontSize, null, null, letterSpacing, null, null, lineHeight, 2, false, 1, 0, null,
                                composerImpl, 100688256, 25008, 239336);
                        // The trailing button is drawn only when the row is not selected. The
                        // selected case still opens and closes a group keyed 1920021955, so each
                        // path emits exactly one group here.
                        if (!selected) {
                            composerImpl.a0(1919253155);
                            f2_2.a(composerImpl, d2_2.p(base, spacing));
                            // The button box applies d2_2.l with 28, then t1.g_2.a with e0.g_2.a,
                            // then r0_2.c; this is the only place onClick is attached.
                            p1.l_2 buttonModifier = r0_2.c(t1.g_2.a(d2_2.l(base, 28), e0.g_2.a), false, null, null, onClick, 15);
                            y0_2 boxPolicy = y.i.d(p1.c_2.a_2.e, false);
                            int buttonHashCode = Long.hashCode(composerImpl.T);
                            o2_2 buttonLocalMap = composerImpl.l();
                            p1.l_2 buttonMaterialized = p1.k_2.c(composerImpl, buttonModifier);
                            composerImpl.d0();
                            if (composerImpl.S) {
                                composerImpl.k(nodeFactory);
                            } else {
                                composerImpl.n0();
                            }
                            y4_2.c(composerImpl, boxPolicy, setMeasurePolicy);
                            y4_2.c(composerImpl, buttonLocalMap, setLocalMap);
                            // The inner box reuses nodeFactory and the row's setters but updates
                            // its key hash through ComposeHelpers.updateKeyHash instead of the
                            // y4_2.a and y4_2.b pair.
                            ComposeHelpers.updateKeyHash(buttonHashCode, composerImpl, setKeyHash, composerImpl, applyHook);
                            y4_2.c(composerImpl, buttonMaterialized, setModifier);
                            // When active is set, d6_2.a at size 18 replaces the trailing icon,
                            // drawn in the accent color read from ThemeLocals.LocalColors.
                            if (active) {
                                composerImpl.a0(1679700519);
                                d6_2.a(d2_2.l(base, 18), ((AppColors) composerImpl.j(ThemeLocals.LocalColors)).accent, 2, 0L, 0, 0.0F, composerImpl, 390, 56);
                                composerImpl.p(false);
                            } else {
                                composerImpl.a0(1679983115);
                                CommonComponents.TrailingIcon(icon, composerImpl, 0);
                                composerImpl.p(false);
                            }
                            // p(true) closes the button box node, and p(false) closes the group
                            // opened at 1919253155; keep these pairs matched to their openers.
                            composerImpl.p(true);
                            composerImpl.p(false);
                        } else {
                            composerImpl.a0(1920021955);
                            composerImpl.p(false);
                        }
                        composerImpl.p(true);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
        }
    }
}
