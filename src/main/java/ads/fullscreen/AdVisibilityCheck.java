/*
 * Suspend block that decides which ad a banner slot shows. It reads the current ad from $adState
 * and the ad list from $adsState. If the list still holds an active entry with the current ad's id
 * at this position, the current ad stays. Otherwise the choice from AdSelector.selectAd for the
 * position is written back to $adState. invoke runs the block at once through create and
 * invokeSuspend, and it never suspends.
 */
package ads.fullscreen;

import app.ads.AdSelector;

import app.flow.u1_2;
import app.flow.u4_2;

import com.galsalin.domain.model.Ad;
import com.galsalin.domain.model.AdPosition;

import ff.i0_2;
import ff.u_2;

import gg.d0_2;

import java.util.Iterator;
import java.util.List;

import vf.p_2;

@mf.e_2(c = "com.galsalin.ui.ads.AdBannerKt$AdBanner$3$1", f = "AdBanner.kt", l = {}, m = "invokeSuspend", v = 2)
final class AdVisibilityCheck extends mf.i implements p_2<d0_2, kf.d_2<? super i0_2>, Object> {
    public final AdPosition $position;
    public final u1_2 $adState;
    public final u1_2 $adsState;

    public AdVisibilityCheck(AdPosition $position, u1_2 $adState, u1_2 $adsState, kf.d_2 $completion) {
        super(2, $completion);
        this.$position = $position;
        this.$adState = $adState;
        this.$adsState = $adsState;
    }

    @Override
    public final kf.d_2 create(Object value, kf.d_2 $completion) {
        u1_2 adState = this.$adState;
        u1_2 adsState = this.$adsState;
        return new AdVisibilityCheck($position, adState, adsState, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        AdVisibilityCheck check = (AdVisibilityCheck) create(scope, (kf.d_2) completion);
        i0_2 unit = i0_2.a;
        check.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        lf.a_2 suspended = lf.a_2.COROUTINE_SUSPENDED;
        u_2.b(result);
        // Whole seconds, truncated; for example, 12 345 ms gives 12 s. This one value is used for
        // every isActive and selectAd check in this run.
        long nowSeconds = System.currentTimeMillis() / 1000;
        u1_2 adState = this.$adState;
        Ad current = (Ad) adState.getValue();
        AdPosition position = this.$position;
        u4_2 adsState = this.$adsState;
        // Keep the shown ad while it is still listed for this position and active.
        if (current != null) {
            List ads = (List) adsState.getValue();
            if (ads != null && !ads.isEmpty()) {
                Iterator iterator = ads.iterator();
                Ad ad;
                do {
                    if (!iterator.hasNext()) {
                        adState.setValue(AdSelector.selectAd((List) adsState.getValue(), position, nowSeconds));
                        return i0_2.a;
                    }
                    ad = (Ad) iterator.next();
                } while (ad.getId() != current.getId() || ad.getPosition() != position || !AdSelector.isActive(ad, nowSeconds));
                return i0_2.a;
            }
        }
        // Reached when no ad is shown or the list is null or empty.
        adState.setValue(AdSelector.selectAd((List) adsState.getValue(), position, nowSeconds));
        return i0_2.a;
    }
}
