/*
 * One Function0 whose invoke runs one of four small actions, chosen by kind, on a target and a
 * boolean that are both fixed at construction. Kind 0 releases a press scope's waiting signal.
 * Kind 1 clears a boolean state. Kind 2 runs a wrapped action. Every other kind tests a drawer's
 * offset. The target's real type must match the kind, because each branch casts it without
 * checking.
 */
package app.compose;

import app.account.RalsavoScreens;
import app.anim.Easing;
import app.anim.Easings;
import app.coroutines.CompletableSignal;
import app.coroutines.SignalJob;
import app.drawer.DrawerDefaults;
import app.drawer.DrawerState;
import app.flow.FloatState;
import app.flow.MutableState2;
import app.functions.Function0;
import app.interaction.PressScope;
import app.interaction.PressScopeImpl;
import app.lang.Unit;

public final class ActionLambda implements Function0 {
    /**
     * Chooses the branch in invoke: 0, 1 and 2 each have their own action, and every other value
     * takes the drawer check.
     */
    public final int kind;
    public final Object target;
    public final boolean flag;

    public ActionLambda(boolean flag, Object target, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        boolean flag = this.flag;
        switch (kind) {
            case 0:
                {
                    // The pending signal is completed with Unit only when the flag is set and a
                    // signal is present. The target must be a PressScopeImpl, or the second cast
                    // fails.
                    PressScope scope = (PressScope) target;
                    if (flag) {
                        CompletableSignal signal = ((PressScopeImpl) scope).pendingSignal();
                        if (signal != null) {
                            ((SignalJob) signal).complete(unit);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    MutableState2 state = (MutableState2) target;
                    // The state is written only when the flag is false; a set flag leaves it as it
                    // is.
                    if (!flag) {
                        float spacing = RalsavoScreens.itemSpacing;
                        state.setValue(Boolean.FALSE);
                    } else {
                        float spacing = RalsavoScreens.itemSpacing;
                    }
                    return unit;
                }
            case 2:
                {
                    Function0 action = (Function0) target;
                    Easing easing = Easings.standard;
                    if (flag) {
                        action.invoke();
                    }
                    return unit;
                }
            default:
                {
                    DrawerState drawer = (DrawerState) target;
                    float threshold = DrawerDefaults.threshold;
                    // Unlike the other branches this returns a boxed Boolean, not Unit. A set flag
                    // short-circuits the offset read. With the flag clear, an offset of 0.3 gives
                    // false and 0.6 gives true.
                    return flag || ((FloatState) drawer.offset).floatValue() > 0.5F;
                }
        }
    }
}
