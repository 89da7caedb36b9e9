/*
 * Pointer input handler that runs u.k4_2.f over the pointer scope with a ClipboardCopyAction built
 * from the stored onTap callback and selector 1.
 */
package app.account;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

final class PointerTapHandler implements PointerInputEventHandler {
    public final vf.a_2 onTap;

    public PointerTapHandler(vf.a_2 function0) {
        this.onTap = function0;
    }

    @Override
    public final Object invoke(j2.i0_2 scope, kf.d_2 continuation) {
        Object result = u.k4_2.f(scope, new ClipboardCopyAction(this.onTap, 1), continuation);
        // The suspension marker is returned as is, so the caller can wait for resumption; any
        // other result is reported as ff.i0_2.a.
        return result == lf.a_2.COROUTINE_SUSPENDED ? result : ff.i0_2.a;
    }
}
