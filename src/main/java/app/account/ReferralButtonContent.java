/*
 * Composable content lambda that shows a clickable element whose action is a
 * PermissionSettingsLauncher built from the stored Context and state holder. Each case reads the
 * change bits and lets the composer decide whether to run. It reuses the remembered launcher
 * unless the Context changed or nothing is remembered yet, then calls x0.j0_2.c with that launcher
 * and a fixed content lambda. The four cases differ only in the launcher number and the content
 * lambda.
 */
package app.account;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReferralButtonContent implements Function2 {
    public final int caseIndex;
    public final Context context;
    public final b1.u1_2 stateHolder;

    public ReferralButtonContent(Context context, b1.u1_2 stateHolder, int i) {
        this.caseIndex = i;
        this.context = context;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object empty = b1.p_2.a_2.a;
        b1.u1_2 stateHolder = this.stateHolder;
        Context context = this.context;
        // Case mapping: 0 builds launcher 1 with SheetComposables.composable18, and 1 builds
        // launcher 0 with composable22. Case 2 builds launcher 3 with ComposeLambdas.lambdaL, and
        // any other number builds launcher 5 with lambdaH.
        switch (this.caseIndex) {
            case 0: {
                b1.p_2 composer = (b1.p_2) obj;
                int changed = (Integer) obj2;
                int flag = VpnComposables.unsetFlag;
                // Only the low two bits count: changed values of 2 or 6 give false, while 0, 1 or
                // 3 give true. forceFlag is 1 for odd values.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(forceFlag, shouldCompose)) {
                    boolean contextChanged = composerImpl.h(context);
                    Object remembered = composerImpl.P();
                    // A new launcher is built when h reports the Context as changed or P returns
                    // the shared empty sentinel. Otherwise the remembered launcher is reused,
                    // which keeps the click action stable across passes.
                    if (contextChanged || remembered == empty) {
                        remembered = new PermissionSettingsLauncher(context, stateHolder, 1);
                        composerImpl.k0(remembered);
                    }
                    x0.j0_2.c((Function0) remembered, null, false, null, null, null, SheetComposables.composable18, composerImpl, 805306368, 510);
                } else {
                    // Taken when S returns false; in this branch no launcher is built and
                    // x0.j0_2.c is not called.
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
                    boolean contextChanged = composerImpl.h(context);
                    Object remembered = composerImpl.P();
                    if (contextChanged || remembered == empty) {
                        remembered = new PermissionSettingsLauncher(context, stateHolder, 0);
                        composerImpl.k0(remembered);
                    }
                    x0.j0_2.c((Function0) remembered, null, false, null, null, null, SheetComposables.composable22, composerImpl, 805306368, 510);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 2: {
                b1.p_2 composer = (b1.p_2) obj;
                int changed = (Integer) obj2;
                float f = RalsavoScreens.FieldWidth;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(forceFlag, shouldCompose)) {
                    boolean contextChanged = composerImpl.h(context);
                    Object remembered = composerImpl.P();
                    if (contextChanged || remembered == empty) {
                        remembered = new PermissionSettingsLauncher(context, stateHolder, 3);
                        composerImpl.k0(remembered);
                    }
                    x0.j0_2.c((Function0) remembered, null, false, null, null, null, ComposeLambdas.lambdaL, composerImpl, 805306368, 510);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            default: {
                b1.p_2 composer = (b1.p_2) obj;
                int changed = (Integer) obj2;
                float f = RalsavoScreens.FieldWidth;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(forceFlag, shouldCompose)) {
                    boolean contextChanged = composerImpl.h(context);
                    Object remembered = composerImpl.P();
                    if (contextChanged || remembered == empty) {
                        remembered = new PermissionSettingsLauncher(context, stateHolder, 5);
                        composerImpl.k0(remembered);
                    }
                    x0.j0_2.c((Function0) remembered, null, false, null, null, null, ComposeLambdas.lambdaH, composerImpl, 805306368, 510);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
        }
    }
}
