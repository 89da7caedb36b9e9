/*
 * Fills an empty ad state with an app-open ad when the host asks for one. It acts only when no ad
 * is held and the show flag is true. It then asks AdSelector for a SCREEN-position ad and writes
 * the result, or null, into the ad state. invoke builds a fresh copy through create and runs
 * invokeSuspend directly, returning unit; the body has no suspension point.
 */
package ads.fullscreen;

import app.ads.AdSelector;
import app.ads.AdsManager;

import app.flow.u1_2;

import com.galsalin.domain.model.Ad;
import com.galsalin.domain.model.AdPosition;

import ff.i0_2;
import ff.u_2;

import gg.d0_2;

import java.util.List;

import vf.p_2;

@mf.e_2(c = "com.galsalin.ui.ads.AdFullScreenOverlayKt$AdAppOpenHost$2$1", f = "AdFullScreenOverlay.kt", l = {}, m = "invokeSuspend", v = 2)
final class AdAppOpenCoroutine extends mf.i implements p_2<d0_2, kf.d_2<? super i0_2>, Object> {
    public final AdsManager adsManager;
    public final u1_2 adState;
    public final u1_2 shouldShowState;

    public AdAppOpenCoroutine(AdsManager adsManager, u1_2 adState, u1_2 shouldShowState, kf.d_2 continuation) {
        super(2, continuation);
        this.adsManager = adsManager;
        this.adState = adState;
        this.shouldShowState = shouldShowState;
    }

    @Override
    public final kf.d_2 create(Object obj, kf.d_2 continuation) {
        return new AdAppOpenCoroutine(this.adsManager, this.adState, this.shouldShowState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AdAppOpenCoroutine adAppOpenCoroutine = (AdAppOpenCoroutine) create((d0_2) obj, (kf.d_2) obj2);
        i0_2 unit = i0_2.a;
        adAppOpenCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lf.a_2 coroutineSingletons = lf.a_2.COROUTINE_SUSPENDED;
        u_2.b(obj);
        // Both checks keep a displayed ad from being replaced and keep selection from running
        // while the host does not want an ad.
        if ((Ad) this.adState.getValue() == null && ((Boolean) this.shouldShowState.getValue()).booleanValue()) {
            u1_2 mutableState2 = this.adState;
            AdsManager manager = this.adsManager;
            boolean enabled = manager.isAdsEnabled();
            Ad ad = null;
            // The app-open ad is shown at most once
            if (enabled && !manager.appOpenAdShown) {
                // The selector gets the current time in whole seconds, for example 1700000000500
                // ms becomes 1700000000.
                Ad candidate = AdSelector.selectAd((List) manager.adsState.getValue(), AdPosition.SCREEN, System.currentTimeMillis() / 1000);
                if (candidate != null) {
                    // The flag is set only when a candidate exists, so a run that finds no
                    // eligible ad leaves a later run free to try again.
                    manager.appOpenAdShown = true;
                    ad = candidate;
                }
            }
            // Null is written when ads are disabled, the flag is already set, or nothing
            // qualifies, so the host shows no overlay.
            mutableState2.setValue(ad);
        }
        return i0_2.a;
    }
}
