/*
 * Builds one of two single-element action slots as a two-argument Kotlin function, and variant
 * picks the branch. Variant 0 emits through x0.j0_2.c with ToolbarLambdas.closeIcon, and any other
 * variant emits with NodeListingLambdas.closeIcon. Both branches follow the same steps. They
 * decide from the changed bits whether to run. They reuse the stored click object or create one
 * bound to state. Then they emit, or call impl.V() when the body does not run.
 */
package app.ui2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionSlotContent implements Function2 {
    public final int variant;
    public final b1.u1_2 state;

    public ActionSlotContent(b1.u1_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object empty = b1.p_2.a_2.a;
        boolean defaultRun = false;
        b1.u1_2 state = this.state;
        switch (variant) {
            case 0:
                {
                    b1.p_2 composer = (b1.p_2) o;
                    int changed = (Integer) o1;
                    // The body runs unless the low two bits of changed equal exactly 2. For
                    // example, changed = 2 gives false, while 0, 1 or 3 give true.
                    boolean shouldRun = (changed & 3) != 2 ? true : defaultRun;
                    int skipFlag = changed & 1;
                    b1.s_2 impl = (b1.s_2) composer;
                    if (impl.S(skipFlag, shouldRun)) {
                        Object onClick = impl.P();
                        // A StateAction (tag 18) is built only when impl.P() returns the shared
                        // empty sentinel, and it is handed to impl.k0. Otherwise the object
                        // returned by impl.P() is used as it is. No input is checked here, so a
                        // different state reference does not cause a new object to be built.
                        if (onClick == empty) {
                            onClick = new StateAction(state, 18);
                            impl.k0(onClick);
                        }
                        x0.j0_2.c((Function0) onClick, null, false, null, null, null, ToolbarLambdas.closeIcon, impl, 805306374, 510);
                    } else {
                        impl.V();
                    }
                    return unit;
                }
            // Every variant other than 0 lands here. It builds a StateCallback with tag 3 instead
            // of a StateAction with tag 18, with the same sentinel check as above.
            default:
                {
                    b1.p_2 composer = (b1.p_2) o;
                    int changed = (Integer) o1;
                    List defaultNodes = NodeListingKt.defaultNodes;
                    boolean shouldRun = (changed & 3) != 2 ? true : defaultRun;
                    int skipFlag = changed & 1;
                    b1.s_2 impl = (b1.s_2) composer;
                    if (impl.S(skipFlag, shouldRun)) {
                        Object onClick = impl.P();
                        if (onClick == empty) {
                            onClick = new StateCallback(state, 3);
                            impl.k0(onClick);
                        }
                        x0.j0_2.c((Function0) onClick, null, false, null, null, null, NodeListingLambdas.closeIcon, impl, 805306374, 510);
                    } else {
                        impl.V();
                    }
                    return unit;
                }
        }
    }
}
