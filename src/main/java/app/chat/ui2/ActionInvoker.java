/*
 * Casts its four arguments to a text, an action JSON string, a send callback and a dismiss
 * callback, then invokes only the dismiss callback and returns Unit.
 */
package app.chat.ui2;

import ff.Unit;
import vf.Function0;
import vf.Function1;
import vf.Function4;

public final class ActionInvoker implements Function4 {
    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        String text = (String) first;
        String actionJson = (String) second;
        Function1 onSend = (Function1) third;
        Function0 onDismiss = (Function0) fourth;
        b1.v4_2 contentColorLocal = ChatComposables2.ContentColorLocal;
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
