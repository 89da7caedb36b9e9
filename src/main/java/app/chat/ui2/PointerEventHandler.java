/*
 * Pointer input handler that runs a TapObserverCoroutine around onTap through u.a2_2.b. It returns
 * the suspension marker when that call suspends, and ff.i0_2.a once the call completes.
 */
package app.chat.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

final class PointerEventHandler implements PointerInputEventHandler {
    public final vf.l_2 onTap;

    public PointerEventHandler(vf.l_2 onTap) {
        super();
        this.onTap = onTap;
    }

    @Override
    public final Object invoke(j2.i0_2 pointerScope, kf.d_2 continuation) {
        TapObserverCoroutine observer = new TapObserverCoroutine(this.onTap, null);
        Object v1 = u.a2_2.b(pointerScope, observer, continuation);
        return v1 == lf.a_2.COROUTINE_SUSPENDED ? v1 : ff.i0_2.a;
    }
}
