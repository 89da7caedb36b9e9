/*
 * Supplies button content as a two-argument function, with two branches chosen by variant. Variant
 * 0 emits through x0.j0_2.c with NodeListingLambdas.actionIcon. Any other variant emits through
 * x0.j0_2.a with a fixed color built by x0.a0_2.a and WidgetLambdas.buttonContent. Both branches
 * wrap action and state in an ActionWithState tagged with the branch number (0 or 1). They rebuild
 * that wrapper when impl.f(action) returns true or no stored value exists yet.
 */
package app.ui2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import widgets.WidgetDimens;
import widgets.WidgetLambdas;

public final class IconButtonContent implements Function2 {
    public final int variant;
    public final Function0 action;
    public final b1.u1_2 state;

    public IconButtonContent(Function0 action, b1.u1_2 state, int variant) {
        this.variant = variant;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object empty = b1.p_2.a_2.a;
        b1.u1_2 state = this.state;
        Function0 action = this.action;
        boolean defaultRun = false;
        switch (variant) {
            case 0:
                {
                    b1.p_2 composer = (b1.p_2) o;
                    int changed = (Integer) o1;
                    List defaultNodes = NodeListingKt.defaultNodes;
                    // Same rule as the other branch, written as a plain comparison: false only
                    // when changed & 3 equals 2.
                    boolean shouldRun = (changed & 3) != 2;
                    int skipFlag = 1 & changed;
                    b1.s_2 impl = (b1.s_2) composer;
                    if (impl.S(skipFlag, shouldRun)) {
                        boolean actionChanged = impl.f(action);
                        Object onClick = impl.P();
                        // A new ActionWithState is created when impl.f(action) returns true or
                        // impl.P() gives back the empty sentinel. State is not part of the check,
                        // so a different state with the same action does not on its own cause a
                        // rebuild.
                        if (actionChanged || onClick == empty) {
                            onClick = new ActionWithState(action, state, 0);
                            impl.k0(onClick);
                        }
                        x0.j0_2.c((Function0) onClick, null, false, null, null, null, NodeListingLambdas.actionIcon, impl, 805306368, 510);
                    } else {
                        impl.V();
                    }
                    return unit;
                }
            // Every nonzero variant reaches this branch. Its wrapper carries tag 1, so it is told
            // apart from the variant 0 wrapper.
            default:
                {
                    b1.p_2 composer = (b1.p_2) o;
                    int changed = (Integer) o1;
                    float spacing = WidgetDimens.spacing;
                    boolean shouldRun = (changed & 3) != 2 ? true : defaultRun;
                    int skipFlag = changed & 1;
                    b1.s_2 impl = (b1.s_2) composer;
                    if (impl.S(skipFlag, shouldRun)) {
                        boolean actionChanged = impl.f(action);
                        Object onClickValue = impl.P();
                        if (actionChanged || onClickValue == empty) {
                            onClickValue = new ActionWithState(action, state, 1);
                            impl.k0(onClickValue);
                        }
                        Function0 onClick = (Function0) onClickValue;
                        y.r1_2 defaultPadding = x0.a0_2.a;
                        // The color argument comes from w1.g0_2.c(4293212469L) passed to x0.a0_2.a
                        // with three zero longs and mask 14. Mask 494 here differs from the 510
                        // used by x0.j0_2.c calls elsewhere in these files.
                        x0.j0_2.a(onClick, null, false, null, x0.a0_2.a(w1.g0_2.c(4293212469L), 0L, 0L, 0L, impl, 14), null,
                                null, null, WidgetLambdas.buttonContent, impl, 805306368, 494);
                    } else {
                        impl.V();
                    }
                    return unit;
                }
        }
    }
}
