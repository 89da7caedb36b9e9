/*
 * Function0 that feeds a stored one-argument callback a Boolean chosen by the stored int and then
 * returns Unit.INSTANCE: 1 sends TRUE and 0 sends FALSE.
 */
package app.chat.ui2;

import app.functions.Function0;
import app.functions.Function1;
import app.types.Unit;

/**
 * Boolean callback wrapper - invokes with fixed parameter.
 */
public final class BooleanCallback implements Function0 {
    public final int $invalid;
    public final Function1 callback;

    public BooleanCallback(Function1 callback, int $invalid) {
        this.$invalid = $invalid;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int $invalid = this.$invalid;
        switch ($invalid) {
            case 0:
                callback.invoke(Boolean.FALSE);
                break;
            case 1:
                callback.invoke(Boolean.TRUE);
                break;
            // Every other value, such as 2 or -1, also sends FALSE, so only exactly 1 yields TRUE.
            default:
                callback.invoke(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
