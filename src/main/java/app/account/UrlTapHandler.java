/*
 * Pointer-input handler that waits on u.k4_2.f with a ClipboardCopyAction built from onTap and
 * selector 2. It does so only when the url is usable; otherwise it finishes at once.
 */
package app.account;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

final class UrlTapHandler implements PointerInputEventHandler {
    public final String url;
    public final vf.a_2 onTap;

    public UrlTapHandler(String str, vf.a_2 function0) {
        this.url = str;
        this.onTap = function0;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(j2.i0_2 pointerScope, kf.d_2 continuation) {
        String str = this.url;
        // Taps are only detected while there is a non-blank value to act on
        if (str != null && !dg.n_2.u(str)) {
            Object result = u.k4_2.f(pointerScope, new ClipboardCopyAction(this.onTap, 2), continuation);
            // A suspended result is returned unchanged so the coroutine resumes later; any other
            // outcome ends with ff.i0_2.a.
            if (result == lf.a_2.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return ff.i0_2.a;
    }
}
