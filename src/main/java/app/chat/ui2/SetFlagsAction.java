/*
 * A Function0 that writes the same Boolean into two state holders. Kind 0 sets both to true, and
 * any other kind sets both to false.
 */
package app.chat.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFlagsAction implements Function0 {
    public final int kind;
    public final b1.u1_2 first;
    public final b1.u1_2 second;

    public SetFlagsAction(b1.u1_2 mutableState2, b1.u1_2 mutableState22, int i) {
        this.kind = i;
        this.first = mutableState2;
        this.second = mutableState22;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Boolean bool = Boolean.TRUE;
                // first is written before second, and both receive the same Boolean.TRUE instance.
                this.first.setValue(bool);
                this.second.setValue(bool);
                return Unit.INSTANCE;
            default:
                Boolean bool2 = Boolean.FALSE;
                this.first.setValue(bool2);
                this.second.setValue(bool2);
                return Unit.INSTANCE;
        }
    }
}
