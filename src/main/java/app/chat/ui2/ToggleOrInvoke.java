/*
 * Function0 that on each call either passes Boolean.TRUE to onTrue or runs onFalse with no
 * argument, then returns Unit.INSTANCE.
 */
package app.chat.ui2;

import app.functions.Function0;
import app.functions.Function1;
import app.types.Unit;

/**
 * Invokes the callback with true when the condition holds, otherwise the fallback.
 */
public final class ToggleOrInvoke implements Function0 {
    /**
     * Set once at construction, so every call takes the same branch.
     */
    public final boolean condition;
    public final Function1 onTrue;
    public final Function0 onFalse;

    public ToggleOrInvoke(boolean condition, Function1 onTrue, Function0 onFalse) {
        this.condition = condition;
        this.onTrue = onTrue;
        this.onFalse = onFalse;
    }

    @Override
    public final Object invoke() {
        if (condition) {
            onTrue.invoke(Boolean.TRUE);
        } else {
            onFalse.invoke();
        }
        return Unit.INSTANCE;
    }
}
