/*
 * Turns a step number into a no-argument action that writes one fixed value into a shared state
 * holder. Steps 0, 1 and 2 store the AccountScreen values VerifyEmail, Devices and ResetPassword,
 * and step 19 stores null. Steps 14, 16 and 17 store true, and step 15 passes true to
 * VpnComposables.setBooleanState. Every other step, including values outside 0 to 28, stores
 * false. No branch reads the current value first.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenStateSetter
implements Function0 {
    /**
     * Must hold the type its step writes: an AccountScreen for steps 0 to 2, a nullable value for
     * step 19, and a Boolean for the rest. Nothing here checks that pairing.
     */
    public final b1.u1_2 state;
    /**
     * Fixed at construction, so one instance performs the same write on every call.
     */
    public final int step;

    public ScreenStateSetter(b1.u1_2 state, int step) {
        this.step = step;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int step = this.step;
        switch (step) {
            // Java matches case labels by value, so placing default first changes nothing. It
            // handles only steps that have no label of their own, such as -1 or 29, and stores
            // false for them.
            default: {
                // Each branch reads a static field only to initialise its class.
                float fieldWidth = RalsavoScreens.FieldWidth;
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 28: {
                float fieldWidth = RalsavoScreens.FieldWidth;
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 27: {
                float fieldWidth = RalsavoScreens.FieldWidth;
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 26: {
                float fieldWidth = RalsavoScreens.FieldWidth;
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 25: {
                float fieldWidth = RalsavoScreens.FieldWidth;
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 24: {
                float fieldWidth = RalsavoScreens.FieldWidth;
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 23: {
                float fieldWidth = RalsavoScreens.FieldWidth;
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 22: {
                float fieldWidth = RalsavoScreens.FieldWidth;
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 21: {
                float fieldWidth = RalsavoScreens.FieldWidth;
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 20: {
                float fieldWidth = RalsavoScreens.FieldWidth;
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 19: {
                float fieldWidth = RalsavoScreens.FieldWidth;
                // The only branch that stores null.
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 18: {
                int flag = VpnComposables.unsetFlag;
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 17: {
                int flag = VpnComposables.unsetFlag;
                // Steps 14, 16 and 17 are the only branches that write true with setValue
                // directly.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 16: {
                int flag = VpnComposables.unsetFlag;
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 15: {
                // Unlike its neighbours, step 15 does not call setValue itself; it hands the state
                // and true to VpnComposables.setBooleanState.
                VpnComposables.setBooleanState(this.state, true);
                return Unit.INSTANCE;
            }
            case 14: {
                int flag = VpnComposables.unsetFlag;
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 13: {
                int flag = VpnComposables.unsetFlag;
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 12: {
                int flag = VpnComposables.unsetFlag;
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 11: {
                int flag = VpnComposables.unsetFlag;
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 10: {
                int flag = VpnComposables.unsetFlag;
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 9: {
                int flag = VpnComposables.unsetFlag;
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 8: {
                int flag = VpnComposables.unsetFlag;
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 7: {
                int flag = VpnComposables.unsetFlag;
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 6: {
                int flag = VpnComposables.unsetFlag;
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 5: {
                int flag = VpnComposables.unsetFlag;
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 4: {
                int flag = VpnComposables.unsetFlag;
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 3: {
                int flag = VpnComposables.unsetFlag;
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 2: {
                float fieldWidth = RalsavoScreens.FieldWidth;
                this.state.setValue(AccountScreen.ResetPassword);
                return Unit.INSTANCE;
            }
            case 1: {
                float fieldWidth = RalsavoScreens.FieldWidth;
                this.state.setValue(AccountScreen.Devices);
                return Unit.INSTANCE;
            }
            // Case 0 has no body and falls out of the switch, so step 0 reaches the statements
            // after it and stores VerifyEmail. Any case added below it would need its own return
            // to keep that behaviour.
            case 0: 
        }
        // Only step 0 reaches this point, because every other branch returns inside the switch.
        float fieldWidth = RalsavoScreens.FieldWidth;
        this.state.setValue(AccountScreen.VerifyEmail);
        return Unit.INSTANCE;
    }
}
