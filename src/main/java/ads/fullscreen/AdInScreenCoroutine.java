/*
 * Picks an in-screen ad when navigation moves to a different route. It compares the incoming route
 * with the last recorded one and then stores the new route. It selects only when the route really
 * changed, in-screen ads are enabled, the show flag is true and no ad is held. The manager's
 * suppression flag can use up one such chance. The chosen ad, or null, is written to the ad state.
 * invoke builds a copy through create and runs invokeSuspend at once.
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

@mf.e_2(c = "com.galsalin.ui.ads.AdFullScreenOverlayKt$AdInScreenHost$2$1", f = "AdFullScreenOverlay.kt", l = {}, m = "invokeSuspend", v = 2)
final class AdInScreenCoroutine extends mf.i implements p_2<d0_2, kf.d_2<? super i0_2>, Object> {
    public final String route;
    public final boolean enabled;
    public final AdsManager adsManager;
    public final u1_2 lastRouteState;
    public final u1_2 shouldShowState;
    public final u1_2 adState;

    public AdInScreenCoroutine(String str, boolean z, AdsManager adsManager, u1_2 lastRouteState, u1_2 shouldShowState, u1_2 adState, kf.d_2 continuation) {
        super(2, continuation);
        this.route = str;
        this.enabled = z;
        this.adsManager = adsManager;
        this.lastRouteState = lastRouteState;
        this.shouldShowState = shouldShowState;
        this.adState = adState;
    }

    @Override
    public final kf.d_2 create(Object obj, kf.d_2 continuation) {
        return new AdInScreenCoroutine(this.route, this.enabled, this.adsManager, this.lastRouteState, this.shouldShowState, this.adState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AdInScreenCoroutine adInScreenCoroutine = (AdInScreenCoroutine) create((d0_2) obj, (kf.d_2) obj2);
        i0_2 unit = i0_2.a;
        adInScreenCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lf.a_2 coroutineSingletons = lf.a_2.COROUTINE_SUSPENDED;
        u_2.b(obj);
        // A null route throws here. A null last route counts as no change, so the first route
        // shows nothing.
        boolean zEquals = this.lastRouteState.getValue() == null || this.route.equals((String) this.lastRouteState.getValue());
        // The last route is updated before the gate, so a change that is skipped because a flag is
        // off is not retried on the next run.
        this.lastRouteState.setValue(this.route);
        // Example: last route "home" and route "settings" give zEquals false, and selection
        // proceeds if the other three conditions hold. Running again with "settings" does nothing.
        if (!zEquals && this.enabled && ((Boolean) this.shouldShowState.getValue()).booleanValue() && ((Ad) this.adState.getValue()) == null) {
            u1_2 mutableState2 = this.adState;
            AdsManager manager = this.adsManager;
            boolean adsEnabled = manager.isAdsEnabled();
            Ad ad = null;
            if (adsEnabled) {
                // A pending suppression skips exactly one in-screen ad
                if (manager.suppressNextInScreenAd) {
                    // The flag is cleared and ad stays null, so the next route change selects
                    // normally.
                    manager.suppressNextInScreenAd = false;
                } else {
                    // Ads are selected for the INSCREEN position with the current time in seconds.
                    ad = AdSelector.selectAd((List) manager.adsState.getValue(), AdPosition.INSCREEN, System.currentTimeMillis() / 1000);
                }
            }
            mutableState2.setValue(ad);
        }
        return i0_2.a;
    }
}
