/*
 * A Function0 whose job depends on kind. Kind 0 removes the captured handle from
 * MediaPlayerRegistry's active handles. Any other kind runs the captured Function0.
 */
package app.chat.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoveListenerAction implements Function0 {
    public final int kind;
    public final Object value;

    public RemoveListenerAction(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A kind-0 instance built with something other than a Handle fails here with
                // ClassCastException.
                MediaPlayerRegistry.Handle handle = (MediaPlayerRegistry.Handle) this.value;
                MediaPlayerRegistry.INSTANCE.getActiveHandles().remove(handle);
                return Unit.INSTANCE;
            default:
                Function0 action = (Function0) this.value;
                Object defaultValue = ChatScreenKt.defaultValue;
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
