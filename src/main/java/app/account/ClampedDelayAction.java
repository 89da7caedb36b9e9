/*
 * Bounds an optional delay value and reports it. When invoked with a non-null delay, it clamps the
 * delay to the range for its kind, sets the shared enabled state to false, and then passes the
 * clamped integer to onResult. Kinds 1 and 2 use the bounds 100 and 500. Kind 0 and the default
 * branch, which takes every kind other than 1 and 2, use 30 and 1800.
 */
package app.account;

import app.flow.MutableState2;
import functions.Function0;
import functions.Function1;
import ranges.Ranges;

public final class ClampedDelayAction implements Function0 {
    public final int kind;
    /**
     * Boxed so it can be absent. A null delay makes invoke do nothing: the state is not touched
     * and onResult is not called.
     */
    public final Integer delay;
    public final Function1 onResult;
    /**
     * Written only with Boolean.FALSE, and only when a delay is present.
     */
    public final MutableState2 enabledState;

    public ClampedDelayAction(Integer delay, Function1 onResult, MutableState2 enabledState, int kind) {
        this.kind = kind;
        this.delay = delay;
        this.onResult = onResult;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        core.Unit unit = core.Unit.INSTANCE;
        MutableState2 enabledState = this.enabledState;
        Function1 onResult = this.onResult;
        Integer delay = this.delay;
        // Kinds 0 and 3 clamp to 30..1800, kinds 1 and 2 to 100..500.
        switch (kind) {
            case 0:
                {
                    int unsetFlag = AppUtils.unsetFlag;
                    if (delay != null) {
                        int clamped = Ranges.clamp(delay, 30, 1800);
                        // The state is cleared before onResult runs, so a callback that reads
                        // enabledState already sees false.
                        enabledState.setValue(Boolean.FALSE);
                        // onResult receives the clamped int autoboxed to an Integer, never the
                        // original delay object.
                        onResult.invoke(clamped);
                    }
                    return unit;
                }
            case 1:
                {
                    int unsetFlag = AppUtils.unsetFlag;
                    if (delay != null) {
                        int clamped = Ranges.clamp(delay, 100, 500);
                        enabledState.setValue(Boolean.FALSE);
                        onResult.invoke(clamped);
                    }
                    return unit;
                }
            case 2:
                {
                    float fieldWidth = RalsavoScreens.FieldWidth;
                    if (delay != null) {
                        int clamped = Ranges.clamp(delay, 100, 500);
                        enabledState.setValue(Boolean.FALSE);
                        onResult.invoke(clamped);
                    }
                    return unit;
                }
            default:
                {
                    float fieldWidth = RalsavoScreens.FieldWidth;
                    if (delay != null) {
                        int clamped = Ranges.clamp(delay, 30, 1800);
                        enabledState.setValue(Boolean.FALSE);
                        onResult.invoke(clamped);
                    }
                    return unit;
                }
        }
    }
}
