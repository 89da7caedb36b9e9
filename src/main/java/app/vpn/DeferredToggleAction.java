/*
 * Wraps a toggle callback and a captured boolean so they can be run later as a no-argument action.
 * The constructor used sets variant, and invoke uses it to decide how the callback is called.
 */
package app.vpn;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredToggleAction implements Function0 {
    /**
     * This is 1 when built with a Function0 and 0 when built with a Function1. invoke casts
     * callback according to this value, so the two must stay in step.
     */
    public final int variant;
    public final Function callback;
    public final boolean value;

    public DeferredToggleAction(boolean value, Function0 callback) {
        this.variant = 1;
        this.value = value;
        this.callback = callback;
    }

    public DeferredToggleAction(Function1 callback, boolean value) {
        this.variant = 0;
        this.callback = callback;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Function callback = this.callback;
        boolean value = this.value;
        switch (i) {
            case 0: {
                Function1 function1 = (Function1) callback;
                boolean enabled = MainActivityKt.enabled;
                // Passes the negation of the captured value: built with true, the callback
                // receives false.
                function1.invoke(Boolean.valueOf(!value));
                return unit;
            }
            default: {
                Function0 function0 = (Function0) callback;
                boolean enabled = MainActivityKt.enabled;
                // Runs the action only when the captured value is false; with true, invoke does
                // nothing and still returns Unit.
                if (!value) {
                    function0.invoke();
                }
                return unit;
            }
        }
    }
}
