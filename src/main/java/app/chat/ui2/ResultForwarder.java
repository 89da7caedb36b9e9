/*
 * Forwards a derived value to callback and returns ff.i0_2.a. Kinds 0 and 1 cast the argument to
 * u1.g0_2 and then to u1.h0_2 and pass on its b(); any other kind treats it as a String and passes
 * dg.n_2.Q(200, it).
 */
package app.chat.ui2;

public final class ResultForwarder implements vf.l_2 {
    public final vf.l_2 callback;
    public final int kind;

    public ResultForwarder(vf.l_2 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        vf.l_2 function1 = this.callback;
        switch (this.kind) {
            case 0: {
                u1.g0_2 scope = (u1.g0_2) obj;
                // An argument that is a u1.g0_2 but not a u1.h0_2 throws ClassCastException here.
                function1.invoke(((u1.h0_2) scope).b());
                return ff.i0_2.a;
            }
            case 1: {
                u1.g0_2 scope = (u1.g0_2) obj;
                function1.invoke(((u1.h0_2) scope).b());
                return ff.i0_2.a;
            }
            default: {
                String it = (String) obj;
                b1.v4_2 chatLocal = ChatComposables.chatLocal;
                function1.invoke(dg.n_2.Q(200, it));
                return ff.i0_2.a;
            }
        }
    }
}
