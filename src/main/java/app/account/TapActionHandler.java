/*
 * Acts as a pointer-input handler. When url is non-null and dg.n_2.u returns false for it, the
 * handler gives a ClipboardCopyAction wrapping onAction to u.k4_2.f; otherwise it returns Unit
 * without waiting for input.
 */
package app.account;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import ff.Unit;
import j2.PointerInputScope;
import kf.Continuation;
import lf.CoroutineSingletons;
import vf.Function0;

final class TapActionHandler implements PointerInputEventHandler {
    public final String url;
    public final Function0 onAction;

    public TapActionHandler(String str, Function0 function0) {
        this.url = str;
        this.onAction = function0;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation<? super Unit> continuation) {
        String str = this.url;
        // Only listen for taps when there is something to act on
        if (str != null && !dg.n_2.u(str)) {
            Object awaitGesture = u.k4_2.f(pointerInputScope, new ClipboardCopyAction(this.onAction, 0), continuation);
            // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends too. Any other
            // result is dropped and Unit is returned.
            if (awaitGesture == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return awaitGesture;
            }
        }
        return Unit.INSTANCE;
    }
}
