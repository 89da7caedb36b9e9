/*
 * Reads a captured MutableState. Kind 0 returns its value cast to List, or null when the state
 * reference itself is null. Every other kind returns the value as a Boolean.
 */
package app.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import java.util.List;

public final class ValueLambda implements Function0 {
    public final int kind;
    public final MutableState state;

    public ValueLambda(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    State state = this.state;
                    return state != null ? (List) state.getValue() : null;
                }
            default:
                {
                    Boolean value = (Boolean) this.state.getValue();
                    // Unboxing here makes a null value throw instead of being returned.
                    value.booleanValue();
                    return value;
                }
        }
    }
}
