/*
 * Suspend block that records one IMPRESSION event for the captured ad through the repository's
 * eventTracker. invoke builds a fresh instance with create and runs its invokeSuspend at once.
 * That method never suspends, so the event is reported before invoke returns i0_2.a.
 */
package ads.fullscreen;

import app.ads.AdEventReporter;
import app.ads.AdsManager;

import com.galsalin.domain.model.Ad;
import com.galsalin.domain.model.AdEventType;

import ff.i0_2;
import ff.u_2;

import gg.d0_2;

import vf.p_2;

@mf.e_2(c = "com.galsalin.ui.ads.AdBannerKt$AdBanner$4$1", f = "AdBanner.kt", l = {}, m = "invokeSuspend", v = 2)
final class AdImpressionLogger extends mf.i implements p_2<d0_2, kf.d_2<? super i0_2>, Object> {
    public final AdsManager $repository;
    public final Ad $ad;

    public AdImpressionLogger(AdsManager $repository, Ad $ad, kf.d_2 $completion) {
        super(2, $completion);
        this.$repository = $repository;
        this.$ad = $ad;
    }

    @Override
    public final kf.d_2 create(Object value, kf.d_2 $completion) {
        return new AdImpressionLogger($repository, $ad, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create ignores its value argument, so each call gets a new block holding only the
        // repository, the ad and the given completion.
        AdImpressionLogger logger = (AdImpressionLogger) create(scope, (kf.d_2) completion);
        i0_2 unit = i0_2.a;
        logger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        lf.a_2 suspended = lf.a_2.COROUTINE_SUSPENDED;
        u_2.b(result);
        long id = $ad.getId();
        AdEventReporter.report($repository.eventTracker, id, AdEventType.IMPRESSION);
        return i0_2.a;
    }
}
