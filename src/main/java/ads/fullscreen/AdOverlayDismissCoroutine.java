/*
 * Coroutine body that calls the stored callback once and returns unit. invoke builds a new
 * instance through create and runs invokeSuspend directly. Because the body never suspends, the
 * callback finishes before invoke returns.
 */
package ads.fullscreen;

import ff.i0_2;
import ff.u_2;

import gg.d0_2;

import vf.p_2;

@mf.e_2(c = "com.galsalin.ui.ads.AdFullScreenOverlayKt$AdFullScreenOverlay$1$1", f = "AdFullScreenOverlay.kt", l = {}, m = "invokeSuspend", v = 2)
final class AdOverlayDismissCoroutine extends mf.i implements p_2<d0_2, kf.d_2<? super i0_2>, Object> {
    public final vf.a_2 callback;

    public AdOverlayDismissCoroutine(vf.a_2 callback, kf.d_2 continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final kf.d_2 create(Object obj, kf.d_2 continuation) {
        return new AdOverlayDismissCoroutine(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AdOverlayDismissCoroutine adOverlayDismissCoroutine = (AdOverlayDismissCoroutine) create((d0_2) obj, (kf.d_2) obj2);
        i0_2 unit = i0_2.a;
        adOverlayDismissCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lf.a_2 coroutineSingletons = lf.a_2.COROUTINE_SUSPENDED;
        u_2.b(obj);
        // This is the whole effect; no result from the callback is kept.
        this.callback.invoke();
        return i0_2.a;
    }
}
