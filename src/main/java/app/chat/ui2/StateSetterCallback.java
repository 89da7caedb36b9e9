/*
 * Updates two state holders from one incoming value, with kind choosing the rule; the first
 * constructor argument becomes state and the second becomes otherState.
 */
package app.chat.ui2;

import java.util.Map;

public final class StateSetterCallback implements vf.l_2 {
    public final b1.u1_2 otherState;
    public final b1.u1_2 state;
    public final int kind;

    public StateSetterCallback(b1.u1_2 mutableState2, b1.u1_2 mutableState22, int i) {
        this.kind = i;
        this.state = mutableState2;
        this.otherState = mutableState22;
    }

    @Override
    public final Object invoke(Object obj) {
        b1.u1_2 mutableState2 = this.otherState;
        b1.u1_2 mutableState22 = this.state;
        switch (this.kind) {
            case 0: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                mutableState22.setValue(Boolean.valueOf(booleanValue));
                // A true value also sets otherState to false; false leaves otherState as it was.
                if (booleanValue) {
                    mutableState2.setValue(Boolean.FALSE);
                }
                return ff.i0_2.a;
            }
            case 1: {
                String it = (String) obj;
                // The text goes through dg.n_2.Q with 30 before it is stored, and otherState is
                // set true on every call.
                mutableState22.setValue(dg.n_2.Q(30, it));
                mutableState2.setValue(Boolean.TRUE);
                return ff.i0_2.a;
            }
            case 2: {
                String it2 = (String) obj;
                mutableState22.setValue(it2);
                // otherState must hold a Map here or the cast throws ClassCastException; the
                // stored map is replaced by the result of ContactFormKt.withoutKey for phone.
                mutableState2.setValue(ContactFormKt.withoutKey("phone", (Map) mutableState2.getValue()));
                return ff.i0_2.a;
            }
            default: {
                String it3 = (String) obj;
                b1.v4_2 chatLocal = ChatComposables.chatLocal;
                // The text passes through dg.n_2.W, toString and dg.n_2.Q with 50, and otherState
                // is reset to an empty string.
                mutableState22.setValue(dg.n_2.Q(50, dg.n_2.W(it3).toString()));
                mutableState2.setValue("");
                return ff.i0_2.a;
            }
        }
    }
}
