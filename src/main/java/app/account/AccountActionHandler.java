/*
 * Turns four stored no-argument actions into a one-argument callback: invoke receives a StateKind
 * and hands it to StateDispatcher.dispatchByState, together with StateKind.Account and the
 * actions. The kind field picks a switch branch, but every branch makes the same dispatch call
 * with the same arguments. The kind therefore never changes which actions the dispatcher receives
 * or in what order.
 */
package app.account;

import app.ui2.StateDispatcher;
import app.ui2.StateKind;
import functions.Function0;
import functions.Function1;

public final class AccountActionHandler implements Function1 {
    /**
     * Branch selector fixed at construction. Values 0 to 3 have their own case, and any other
     * value takes the default case.
     */
    public final int kind;
    /**
     * The four actions go to the dispatcher in field order. A null sits between the tertiary and
     * quaternary actions, so the quaternary action is always the last argument.
     */
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;
    public final Function0 quaternaryAction;

    public AccountActionHandler(Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction, Function0 quaternaryAction, int kind) {
        this.kind = kind;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.quaternaryAction = quaternaryAction;
    }

    /**
     * Every branch returns Unit. The argument must be a StateKind, or the cast throws
     * ClassCastException before anything is dispatched.
     */
    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        core.Unit unit = core.Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    StateKind stateKind = (StateKind) o;
                    int defaultState = MembershipScreens.DEFAULT_STATE;
                    // Dereferencing the argument makes a null StateKind fail here with
                    // NullPointerException, before the dispatcher is called.
                    stateKind.getClass();
                    StateDispatcher.dispatchByState(stateKind, StateKind.Account, primaryAction, secondaryAction, tertiaryAction, null, quaternaryAction);
                    return unit;
                }
            case 1:
                {
                    StateKind stateKind = (StateKind) o;
                    float fieldWidth = RalsavoScreens.FieldWidth;
                    stateKind.getClass();
                    StateDispatcher.dispatchByState(stateKind, StateKind.Account, primaryAction, secondaryAction, tertiaryAction, null, quaternaryAction);
                    return unit;
                }
            case 2:
                {
                    StateKind stateKind = (StateKind) o;
                    float fieldWidth = RalsavoScreens.FieldWidth;
                    stateKind.getClass();
                    StateDispatcher.dispatchByState(stateKind, StateKind.Account, primaryAction, secondaryAction, tertiaryAction, null, quaternaryAction);
                    return unit;
                }
            case 3:
                {
                    StateKind stateKind = (StateKind) o;
                    float fieldWidth = RalsavoScreens.FieldWidth;
                    stateKind.getClass();
                    StateDispatcher.dispatchByState(stateKind, StateKind.Account, primaryAction, secondaryAction, tertiaryAction, null, quaternaryAction);
                    return unit;
                }
            // Any kind outside 0 to 3 lands here and still dispatches exactly like the numbered
            // cases.
            default:
                {
                    StateKind stateKind = (StateKind) o;
                    int noSpacing = AccountScreens.NoSpacing;
                    stateKind.getClass();
                    StateDispatcher.dispatchByState(stateKind, StateKind.Account, primaryAction, secondaryAction, tertiaryAction, null, quaternaryAction);
                    return unit;
                }
        }
    }
}
