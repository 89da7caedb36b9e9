/*
 * Reports a routing-mode string to onSelect when invoked. Kinds 0, 1 and 2 send "Rule", "global"
 * and "direct"; kind 3 forwards whatever string the state currently holds; any other kind sends
 * "direct". Every kind except 3 first writes Boolean.FALSE into the state.
 */
package app.account;

import app.flow.MutableState2;
import app.home.RoutingMode;

public final class ModeSelectAction implements functions.Function0 {
    public final int kind;
    public final functions.Function1 onSelect;
    /**
     * Its value type depends on kind. Kind 3 reads it as a String, so for that kind it must hold a
     * String or null; the other kinds store Boolean.FALSE into it.
     */
    public final MutableState2 state;

    public ModeSelectAction(int i, MutableState2 state, functions.Function1 onSelect) {
        kind = i;
        this.onSelect = onSelect;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        core.Unit unit = core.Unit.INSTANCE;
        MutableState2 state = this.state;
        functions.Function1 onSelect = this.onSelect;
        switch (kind) {
            case 0:
                {
                    int unsetFlag = AppUtils.unsetFlag;
                    // The state is set before onSelect runs, so the callback observes the cleared
                    // state.
                    state.setValue(Boolean.FALSE);
                    onSelect.invoke("Rule");
                    return unit;
                }
            case 1:
                {
                    int unsetFlag = AppUtils.unsetFlag;
                    state.setValue(Boolean.FALSE);
                    onSelect.invoke("global");
                    return unit;
                }
            case 2:
                {
                    int unsetFlag = AppUtils.unsetFlag;
                    state.setValue(Boolean.FALSE);
                    onSelect.invoke("direct");
                    return unit;
                }
            case 3:
                {
                    float fieldWidth = RalsavoScreens.FieldWidth;
                    // Nothing is written to the state here. A non-String value makes the cast
                    // throw ClassCastException before onSelect is called.
                    onSelect.invoke((String) state.getValue());
                    return unit;
                }
            default:
                {
                    // Reached by every kind other than 0 to 3, and sends the same string as kind
                    // 2.
                    float fieldWidth = RalsavoScreens.FieldWidth;
                    state.setValue(Boolean.FALSE);
                    RoutingMode routingMode = RoutingMode.RuleBased;
                    onSelect.invoke("direct");
                    return unit;
                }
        }
    }
}
