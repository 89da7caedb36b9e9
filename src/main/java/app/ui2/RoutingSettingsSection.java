/*
 * Renders one of three routing-related sections, chosen by the kind that the constructor sets.
 * Kind 0 passes a title, the expanded flag and a click callback to VpnScreensKt.ActionItem. Kind 1
 * emits a node with two or three RoutingOptionAction buttons, indexed 0 to 2, that share
 * selectedState and onSelect. Kind 2 emits a padded node with a routing heading and selectable
 * rows for RuleBased, Global and, when expanded, Direct, separated by thin dividers. In kinds 1
 * and 2, expanded decides whether the third choice appears, and each click handler is cached and
 * rebuilt only when its callback changes.
 */
package app.ui2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import app.account.RoutingOptionAction;
import app.account.RoutingOptionLabels;
import app.account.VpnComposables;
import app.home.HomeComponents;
import app.home.RoutingMode;
import app.home.RoutingModeCallback;
import app.home.RoutingModeKt;
import app.draw.b8_2;

public final class RoutingSettingsSection implements vf.p_2 {
    /**
     * 0, 1 or 2 as set by the constructors; invoke sends any value other than 0 and 1 to the
     * RoutingMode branch.
     */
    public final int kind;
    /**
     * Untyped slot whose meaning depends on kind. target holds a String, a vf.l_2 or a
     * RoutingMode, and callback holds a vf.a_2, a b1.u1_2 or a vf.l_2, for kinds 0, 1 and 2
     * respectively.
     */
    public final Object target;
    public final boolean expanded;
    public final Object callback;

    public RoutingSettingsSection(String target, boolean expanded, vf.a_2 callback, int flags) {
        this.kind = 0;
        this.target = target;
        this.expanded = expanded;
        this.callback = callback;
    }

    /**
     * Kind 2 constructor: the currently selected mode goes into target and the selection callback
     * into callback.
     */
    public RoutingSettingsSection(RoutingMode target, vf.l_2 callback, boolean expanded) {
        this.kind = 2;
        this.target = target;
        this.callback = callback;
        this.expanded = expanded;
    }

    /**
     * Kind 1 constructor. The vf.l_2 parameter named target is the selection callback, and the
     * b1.u1_2 named callback is the shared state; case 1 of invoke casts them back that way.
     */
    public RoutingSettingsSection(b1.u1_2 callback, vf.l_2 target, boolean expanded) {
        this.kind = 1;
        this.target = target;
        this.expanded = expanded;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Shared values are read once before the switch, and every branch returns the same
        // ff.i0_2.a object.
        int kind = this.kind;
        p1.e_2.a_2 horizontalAlignment = p1.c_2.a_2.m;
        p1.l_2.a_2 modifierCompanion = p1.l_2.a_2.b;
        Object empty = b1.p_2.a_2.a;
        ff.i0_2 unit = ff.i0_2.a;
        boolean expanded = this.expanded;
        Object callback = this.callback;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    String title = (String) target;
                    vf.a_2 onClick = (vf.a_2) callback;
                    b1.p_2 composer = (b1.p_2) composerObject;
                    ((Integer) changedObject).getClass();
                    VpnScreensKt.ActionItem(title, expanded, onClick, composer, b1.z2_2.a(1));
                    return unit;
                }
            case 1:
                {
                    vf.l_2 onSelect = (vf.l_2) target;
                    b1.u1_2 selectedState = (b1.u1_2) callback;
                    b1.p_2 composer = (b1.p_2) composerObject;
                    int changed = (Integer) changedObject;
                    int unsetFlag = VpnComposables.unsetFlag;
                    // shouldExecute is false only when the low two bits equal 2, as with changed 6
                    // (binary 110). The result and bit 0 go to S, and a false answer leads to V
                    // with nothing emitted.
                    boolean shouldExecute = (changed & 3) != 2;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(changed & 1, shouldExecute)) {
                        y.v_2 measurePolicy = y.t_2.a(y.c_2.g(4), horizontalAlignment, composerImpl, 6);
                        int compoundKeyHash = Long.hashCode(composerImpl.T);
                        b1.o2_2 localMap = composerImpl.l();
                        p1.l_2 modifier = p1.k_2.c(composerImpl, modifierCompanion);
                        p2.f_2.q.getClass();
                        vf.a_2 nodeFactory = p2.f_2.a_2.b_4;
                        composerImpl.d0();
                        // nodeFactory is passed to k when the S field is true; otherwise n0 runs.
                        // The policy, local map, key hash and modifier are then applied in that
                        // order.
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.n0();
                        }
                        b1.y4_2.c(composerImpl, measurePolicy, p2.f_2.a_2.f_4);
                        b1.y4_2.c(composerImpl, localMap, p2.f_2.a_2.e_4);
                        b1.y4_2.a(composerImpl, compoundKeyHash, p2.f_2.a_2.g);
                        b1.y4_2.b(composerImpl, p2.f_2.a_2.h);
                        b1.y4_2.c(composerImpl, modifier, p2.f_2.a_2.d_4);
                        // Each option calls f(onSelect) and then P. A new RoutingOptionAction is
                        // built and handed to k0 only when f reports a change or P gives the empty
                        // marker, so an unchanged onSelect keeps the earlier handler.
                        boolean firstChanged = composerImpl.f(onSelect);
                        Object firstClick = composerImpl.P();
                        if (firstChanged || firstClick == empty) {
                            // Index 0 with selectedState and onSelect. The second and third
                            // options differ only in their index (1 and 2) and their
                            // RoutingOptionLabels entry.
                            firstClick = new RoutingOptionAction(0, selectedState, onSelect);
                            composerImpl.k0(firstClick);
                        }
                        x0.j0_2.c((vf.a_2) firstClick, y.d2_2.d(modifierCompanion, 1.0F), false, null, null, null,
                                RoutingOptionLabels.firstOption, composerImpl, 805306416, 508);
                        boolean secondChanged = composerImpl.f(onSelect);
                        Object secondClick = composerImpl.P();
                        if (secondChanged || secondClick == empty) {
                            secondClick = new RoutingOptionAction(1, selectedState, onSelect);
                            composerImpl.k0(secondClick);
                        }
                        x0.j0_2.c((vf.a_2) secondClick, y.d2_2.d(modifierCompanion, 1.0F), false, null, null, null,
                                RoutingOptionLabels.secondOption, composerImpl, 805306416, 508);
                        // The third option is only offered when expanded.
                        if (expanded) {
                            // Both branches open a group with a0 under different keys and close it
                            // with p(false), so the emitted structure differs only by the third
                            // option.
                            composerImpl.a0(-815023351);
                            boolean thirdChanged = composerImpl.f(onSelect);
                            Object thirdClick = composerImpl.P();
                            if (thirdChanged || thirdClick == empty) {
                                thirdClick = new RoutingOptionAction(2, selectedState, onSelect);
                                composerImpl.k0(thirdClick);
                            }
                            x0.j0_2.c((vf.a_2) thirdClick, y.d2_2.d(modifierCompanion, 1.0F), false, null, null, null,
                                    RoutingOptionLabels.thirdOption, composerImpl, 805306416, 508);
                            composerImpl.p(false);
                        } else {
                            composerImpl.a0(-814396779);
                            composerImpl.p(false);
                        }
                        // Closes the node opened by d0 before the options.
                        composerImpl.p(true);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            default:
                {
                    RoutingMode currentMode = (RoutingMode) target;
                    vf.l_2 onModeSelected = (vf.l_2) callback;
                    b1.p_2 composer = (b1.p_2) composerObject;
                    int changed = (Integer) changedObject;
                    List gradientSvip = HomeComponents.GradientSvip;
                    boolean shouldExecute = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(skipBit, shouldExecute)) {
                        // Full-width modifier with 24 and 18 passed to y.n1_2.f. This column's
                        // node gets this modifier, whereas kind 1 uses the bare companion.
                        p1.l_2 paddedModifier = y.n1_2.f(y.d2_2.d(modifierCompanion, 1.0F), 24, 18);
                        y.v_2 measurePolicy = y.t_2.a(y.c_2.c, horizontalAlignment, composerImpl, 0);
                        int compoundKeyHash = Long.hashCode(composerImpl.T);
                        b1.o2_2 localMap = composerImpl.l();
                        p1.l_2 modifier = p1.k_2.c(composerImpl, paddedModifier);
                        p2.f_2.q.getClass();
                        vf.a_2 nodeFactory = p2.f_2.a_2.b_4;
                        composerImpl.d0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.n0();
                        }
                        b1.y4_2.c(composerImpl, measurePolicy, p2.f_2.a_2.f_4);
                        b1.y4_2.c(composerImpl, localMap, p2.f_2.a_2.e_4);
                        b1.y4_2.a(composerImpl, compoundKeyHash, p2.f_2.a_2.g);
                        b1.y4_2.b(composerImpl, p2.f_2.a_2.h);
                        b1.y4_2.c(composerImpl, modifier, p2.f_2.a_2.d_4);
                        // The heading text comes from the routing string resource. It is drawn
                        // full width with HomeComponents.TitleColor, l3.h_2(3) and the f style
                        // from x0.n2_2.b.
                        String heading = v2.e_2.a(com.galsalin.aox.R.string.routing, composerImpl);
                        p1.l_2 headingModifier = y.d2_2.d(modifierCompanion, 1.0F);
                        a3.p0_2 headingStyle = x0.n2_2.b(composerImpl).f;
                        b8_2.b(heading, headingModifier, HomeComponents.TitleColor, 0L, e3.n_2.x, null, 0L, null,
                                new l3.h_2(3), 0L, 0, false, 0, 0, headingStyle, composerImpl, 1573296, 0, 129976);
                        // Gap of 10 between the heading and the first row.
                        y.f2_2.a(composerImpl, y.d2_2.f(modifierCompanion, 10));
                        RoutingMode ruleBased = RoutingMode.RuleBased;
                        b1.v4_2 localContext = AndroidCompositionLocals_androidKt.b_4;
                        // Title and description each read a Context through j(localContext)
                        // separately, and the same pattern repeats for every mode.
                        String ruleBasedTitle = RoutingModeKt.title(ruleBased, (Context) composerImpl.j(localContext));
                        String ruleBasedDescription = RoutingModeKt.description(ruleBased,
                                (Context) composerImpl.j(localContext));
                        // Selection uses reference comparison against each constant, so a null
                        // currentMode leaves every row unselected.
                        boolean ruleBasedSelected = currentMode == ruleBased;
                        boolean ruleBasedChanged = composerImpl.f(onModeSelected);
                        Object ruleBasedClick = composerImpl.P();
                        // The row's RoutingModeCallback is rebuilt only when f(onModeSelected)
                        // reports a change or P gives the empty marker. Indices 0, 1 and 2 pair
                        // with RuleBased, Global and Direct.
                        if (ruleBasedChanged || ruleBasedClick == empty) {
                            ruleBasedClick = new RoutingModeCallback(onModeSelected, 0);
                            composerImpl.k0(ruleBasedClick);
                        }
                        HomeComponents.SelectableRow(ruleBasedTitle, ruleBasedDescription, ruleBasedSelected,
                                (vf.a_2) ruleBasedClick, composerImpl, 0);
                        p1.l_2 fullWidth = y.d2_2.d(modifierCompanion, 1.0F);
                        float dividerHeight = 1;
                        // Divider of height 1 across the full width, filled through s.b0_2.b with
                        // the fixed color value and the rectangle shape. The divider before Direct
                        // repeats these values.
                        p1.l_2 dividerModifier = y.d2_2.f(fullWidth, dividerHeight);
                        long dividerColor = w1.g0_2.c(4293717228L);
                        w1.h1_2 rectangleShape = w1.d1_2.a;
                        y.i.a(s.b0_2.b(dividerModifier, dividerColor, rectangleShape), composerImpl, 6);
                        RoutingMode global = RoutingMode.Global;
                        String globalTitle = RoutingModeKt.title(global, (Context) composerImpl.j(localContext));
                        String globalDescription = RoutingModeKt.description(global,
                                (Context) composerImpl.j(localContext));
                        boolean globalSelected = currentMode == global;
                        boolean globalChanged = composerImpl.f(onModeSelected);
                        Object globalClick = composerImpl.P();
                        if (globalChanged || globalClick == empty) {
                            globalClick = new RoutingModeCallback(onModeSelected, 1);
                            composerImpl.k0(globalClick);
                        }
                        HomeComponents.SelectableRow(globalTitle, globalDescription, globalSelected,
                                (vf.a_2) globalClick, composerImpl, 0);
                        // The direct mode is only offered when expanded.
                        if (expanded) {
                            // When expanded, a second divider and the Direct row follow Global;
                            // otherwise only an empty group under another key is opened and
                            // closed.
                            composerImpl.a0(360925229);
                            y.i.a(s.b0_2.b(y.d2_2.f(y.d2_2.d(modifierCompanion, 1.0F), dividerHeight),
                                    w1.g0_2.c(4293717228L), rectangleShape), composerImpl, 6);
                            RoutingMode direct = RoutingMode.Direct;
                            String directTitle = RoutingModeKt.title(direct, (Context) composerImpl.j(localContext));
                            String directDescription = RoutingModeKt.description(direct,
                                    (Context) composerImpl.j(localContext));
                            boolean directSelected = currentMode == direct;
                            boolean directChanged = composerImpl.f(onModeSelected);
                            Object directClick = composerImpl.P();
                            if (directChanged || directClick == empty) {
                                directClick = new RoutingModeCallback(onModeSelected, 2);
                                composerImpl.k0(directClick);
                            }
                            HomeComponents.SelectableRow(directTitle, directDescription, directSelected,
                                    (vf.a_2) directClick, composerImpl, 0);
                            composerImpl.p(false);
                        } else {
                            composerImpl.a0(361593124);
                            composerImpl.p(false);
                        }
                        // Closes the column node opened by d0.
                        composerImpl.p(true);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
        }
    }
}
