/*
 * Reworks incoming text and hands it to callback: the String goes through dg.n_2.W and toString,
 * then through dg.n_2.Q together with the value ContactFormKt.maxLengthOf returns for source.
 */
package app.chat.ui2;

import app.chat.support.CollectionFieldState;

public final class PrefixedTextForwarder implements vf.l_2 {
    public final vf.l_2 callback;
    public final CollectionFieldState source;
    public final int kind;

    public PrefixedTextForwarder(vf.l_2 function1, CollectionFieldState collectionFieldState, int i) {
        this.kind = i;
        this.callback = function1;
        this.source = collectionFieldState;
    }

    @Override
    public final Object invoke(Object obj) {
        vf.l_2 function1 = this.callback;
        String it = (String) obj;
        // Both branches run the same call, so kind does not change the result; a non-String
        // argument throws ClassCastException before the switch.
        switch (this.kind) {
            case 0:
                function1.invoke(dg.n_2.Q(ContactFormKt.maxLengthOf(this.source), dg.n_2.W(it).toString()));
                break;
            default:
                function1.invoke(dg.n_2.Q(ContactFormKt.maxLengthOf(this.source), dg.n_2.W(it).toString()));
                break;
        }
        return ff.i0_2.a;
    }
}
