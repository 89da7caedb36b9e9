/*
 * Emits a layout node with one clickable item per AuthVariant.ENTRIES entry, each wired to an
 * AuthVariantSelectAction built from onSelect, the entry and selectedState. The variant field
 * picks one of two nearly identical bodies. They differ in the arrangement and flag given to
 * y.t_2.a, the group key, the action variant number and the label class. Both bodies test the
 * changed value first and call V instead of emitting when the test fails. Each entry's handler is
 * cached and rebuilt only when its inputs report a change.
 */
package app.ui2;

import app.account.AuthVariantTabLabel;
import app.account.VpnComposables;
import app.auth.AuthVariant;

public final class RegionTabsContent implements vf.p_2 {
    /**
     * 0 selects the first body with AuthVariantLabel labels; any other value selects the second
     * body with AuthVariantTabLabel labels.
     */
    public final int variant;
    public final vf.l_2 onSelect;
    public final b1.u1_2 selectedState;

    public RegionTabsContent(int variant, b1.u1_2 selectedState, vf.l_2 onSelect) {
        this.variant = variant;
        this.onSelect = onSelect;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        ff.i0_2 unit = ff.i0_2.a;
        Object empty = b1.p_2.a_2.a;
        p1.e_2.a_2 horizontalAlignment = p1.c_2.a_2.m;
        b1.u1_2 selectedState = this.selectedState;
        vf.l_2 onSelect = this.onSelect;
        p1.l_2.a_2 modifierCompanion = p1.l_2.a_2.b;
        switch (variant) {
            case 0:
                {
                    b1.p_2 composer = (b1.p_2) composerObject;
                    int changed = (Integer) changedObject;
                    // shouldExecute is false only when the low two bits are exactly 2. For
                    // example, changed 2 gives false with skipBit 0, and changed 5 (binary 101)
                    // gives true with skipBit 1. Both values go to S, whose result chooses between
                    // emitting the node and calling V.
                    boolean shouldExecute = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(skipBit, shouldExecute)) {
                        y.v_2 measurePolicy = y.t_2.a(y.c_2.c, horizontalAlignment, composerImpl, 0);
                        int compoundKeyHash = Long.hashCode(composerImpl.T);
                        b1.o2_2 localMap = composerImpl.l();
                        p1.l_2 modifier = p1.k_2.c(composerImpl, modifierCompanion);
                        p2.f_2.q.getClass();
                        vf.a_2 nodeFactory = p2.f_2.a_2.b_4;
                        composerImpl.d0();
                        // The node is created by passing nodeFactory to k when the S field is
                        // true; otherwise n0 is called. The measure policy, local map, key hash
                        // and modifier are then applied in that order.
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
                        composerImpl.a0(1999644976);
                        // One tab per variant; the click handler is remembered per variant.
                        for (AuthVariant authVariant : (Iterable<AuthVariant>) AuthVariant.ENTRIES) {
                            // The non-short-circuit | makes both f(onSelect) and d(ordinal) run on
                            // every pass, so each entry performs the same calls whether or not the
                            // first one reports a change.
                            boolean inputsChanged = composerImpl.f(onSelect) | composerImpl.d(authVariant.ordinal());
                            Object onClick = composerImpl.P();
                            // A new action is built and handed to k0 only when an input changed or
                            // P returned the empty marker; otherwise the object from P is reused
                            // as the click handler.
                            if (inputsChanged || onClick == empty) {
                                onClick = new AuthVariantSelectAction(onSelect, authVariant, selectedState, 0);
                                composerImpl.k0(onClick);
                            }
                            // Each item gets a full-width modifier (fraction 1.0F) and a label
                            // built by j1.h_2.b from a fixed key and the entry's label object.
                            x0.j0_2.c((vf.a_2) onClick, y.d2_2.d(modifierCompanion, 1.0F), false, null, null, null,
                                    j1.h_2.b(521683199, new AuthVariantLabel(authVariant, 1), composerImpl), composerImpl,
                                    805306416, 508);
                        }
                        // p(false) closes what a0 opened before the loop, and p(true) closes the
                        // node opened by d0; the second body keeps the same pairing.
                        composerImpl.p(false);
                        composerImpl.p(true);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            default:
                {
                    b1.p_2 composer = (b1.p_2) composerObject;
                    int changed = (Integer) changedObject;
                    int unsetFlag = VpnComposables.unsetFlag;
                    boolean shouldExecute = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(skipBit, shouldExecute)) {
                        // Unlike the first body, the arrangement comes from y.c_2.g(4) and the
                        // last argument is 6 instead of 0.
                        y.v_2 measurePolicy = y.t_2.a(y.c_2.g(4), horizontalAlignment, composerImpl, 6);
                        int compoundKeyHash = Long.hashCode(composerImpl.T);
                        b1.o2_2 localMap = composerImpl.l();
                        p1.l_2 modifier = p1.k_2.c(composerImpl, modifierCompanion);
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
                        composerImpl.a0(1272711955);
                        for (AuthVariant authVariant : (Iterable<AuthVariant>) AuthVariant.ENTRIES) {
                            boolean inputsChanged = composerImpl.f(onSelect) | composerImpl.d(authVariant.ordinal());
                            Object onClick = composerImpl.P();
                            if (inputsChanged || onClick == empty) {
                                // Action variant 1 here versus 0 in the first body; the label
                                // below uses AuthVariantTabLabel with 0.
                                onClick = new AuthVariantSelectAction(onSelect, authVariant, selectedState, 1);
                                composerImpl.k0(onClick);
                            }
                            x0.j0_2.c((vf.a_2) onClick, y.d2_2.d(modifierCompanion, 1.0F), false, null, null, null,
                                    j1.h_2.b(554897829, new AuthVariantTabLabel(authVariant, 0), composerImpl),
                                    composerImpl, 805306416, 508);
                        }
                        composerImpl.p(false);
                        composerImpl.p(true);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
        }
    }
}
