/*
 * One-argument callback that writes into a mutable state, with switching_field choosing the input
 * type. In mode 0 it stores a Boolean. In any other mode it stores the String only when dg.n_2.u
 * returns false for it.
 */
package app.vpn;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueStateSetter implements Function1 {
    public final int switching_field;
    public final b1.u1_2 val$loginId$delegate;

    public ValueStateSetter(b1.u1_2 mutableState, int i) {
        this.switching_field = i;
        this.val$loginId$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object argument = obj;
        switch (this.switching_field) {
            case 0:
                ((Boolean) argument).booleanValue();
                this.val$loginId$delegate.setValue((Boolean) argument);
                return unit;
            default:
                if (!dg.n_2.u((String) argument)) {
                    this.val$loginId$delegate.setValue((String) argument);
                }
                return unit;
        }
    }
}
