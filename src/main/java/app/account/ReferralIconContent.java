/*
 * Composable content lambda with seven case numbers, each drawing one clickable element whose
 * action sets or toggles the shared state holder. Each case reads the change bits and lets the
 * composer decide whether to run. It builds its action only when P returns the empty sentinel,
 * then passes it with a fixed content lambda to x0.j0_2. Unlike ReferralButtonContent there is no
 * Context input, so a remembered action is never rebuilt because an input changed.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReferralIconContent implements Function2 {
    public final int caseIndex;
    public final b1.u1_2 stateHolder;

    public ReferralIconContent(b1.u1_2 stateHolder, int i) {
        this.caseIndex = i;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object empty = b1.p_2.a_2.a;
        b1.u1_2 stateHolder = this.stateHolder;
        // Cases 0 to 3 build ScreenStateSetter with the numbers 9, 8, 10 and 11. Cases 4 and 5 and
        // any other number build ToggleStateAction with 10, 11 and 9.
        switch (this.caseIndex) {
            case 0: {
                b1.p_2 composer = (b1.p_2) obj;
                int changed = (Integer) obj2;
                int flag = VpnComposables.unsetFlag;
                // Example: changed 2 (binary 10) makes shouldCompose false and the case ends in V;
                // changed 3 makes it true with forceFlag 1.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(forceFlag, shouldCompose)) {
                    Object remembered = composerImpl.P();
                    // The action depends only on stateHolder, which is fixed for this instance, so
                    // the action is built only when nothing is remembered yet.
                    if (remembered == empty) {
                        remembered = new ScreenStateSetter(stateHolder, 9);
                        composerImpl.k0(remembered);
                    }
                    // Every case here passes the flag value 805306374, where ReferralButtonContent
                    // passes 805306368.
                    x0.j0_2.c((Function0) remembered, null, false, null, null, null, SheetComposables.composable19, composerImpl, 805306374, 510);
                } else {
                    // Taken when S returns false; no action is built and x0.j0_2 is not called.
                    composerImpl.V();
                }
                return unit;
            }
            case 1: {
                b1.p_2 composer = (b1.p_2) obj;
                int changed = (Integer) obj2;
                int flag = VpnComposables.unsetFlag;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(forceFlag, shouldCompose)) {
                    Object remembered = composerImpl.P();
                    if (remembered == empty) {
                        remembered = new ScreenStateSetter(stateHolder, 8);
                        composerImpl.k0(remembered);
                    }
                    x0.j0_2.c((Function0) remembered, null, false, null, null, null, SheetComposables.composable23, composerImpl, 805306374, 510);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 2: {
                b1.p_2 composer = (b1.p_2) obj;
                int changed = (Integer) obj2;
                int flag = VpnComposables.unsetFlag;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(forceFlag, shouldCompose)) {
                    Object remembered = composerImpl.P();
                    if (remembered == empty) {
                        remembered = new ScreenStateSetter(stateHolder, 10);
                        composerImpl.k0(remembered);
                    }
                    x0.j0_2.c((Function0) remembered, null, false, null, null, null, SheetComposables.composable2, composerImpl, 805306374, 510);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 3: {
                b1.p_2 composer = (b1.p_2) obj;
                int changed = (Integer) obj2;
                int flag = VpnComposables.unsetFlag;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(forceFlag, shouldCompose)) {
                    Object remembered = composerImpl.P();
                    if (remembered == empty) {
                        remembered = new ScreenStateSetter(stateHolder, 11);
                        composerImpl.k0(remembered);
                    }
                    x0.j0_2.c((Function0) remembered, null, false, null, null, null, SheetComposables.composable8, composerImpl, 805306374, 510);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 4: {
                b1.p_2 composer = (b1.p_2) obj;
                int changed = (Integer) obj2;
                float f = RalsavoScreens.FieldWidth;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(forceFlag, shouldCompose)) {
                    Object remembered = composerImpl.P();
                    if (remembered == empty) {
                        remembered = new ToggleStateAction(stateHolder, 10);
                        composerImpl.k0(remembered);
                    }
                    // Only this case calls x0.j0_2.b, which takes one more null argument before
                    // the content lambda than the c calls in the other cases.
                    x0.j0_2.b((Function0) remembered, null, false, null, null, null, null, ComposeLambdas.lambdaCC, composerImpl, 805306374, 510);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 5: {
                b1.p_2 composer = (b1.p_2) obj;
                int changed = (Integer) obj2;
                float f = RalsavoScreens.FieldWidth;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(forceFlag, shouldCompose)) {
                    Object remembered = composerImpl.P();
                    if (remembered == empty) {
                        remembered = new ToggleStateAction(stateHolder, 11);
                        composerImpl.k0(remembered);
                    }
                    x0.j0_2.c((Function0) remembered, null, false, null, null, null, ComposeLambdas.lambdaI, composerImpl, 805306374, 510);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            // Covers case 6 and any number outside 0 to 5.
            default: {
                b1.p_2 composer = (b1.p_2) obj;
                int changed = (Integer) obj2;
                float f = RalsavoScreens.FieldWidth;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(forceFlag, shouldCompose)) {
                    Object remembered = composerImpl.P();
                    if (remembered == empty) {
                        remembered = new ToggleStateAction(stateHolder, 9);
                        composerImpl.k0(remembered);
                    }
                    x0.j0_2.c((Function0) remembered, null, false, null, null, null, ComposeLambdas.lambdaM, composerImpl, 805306374, 510);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
        }
    }
}
