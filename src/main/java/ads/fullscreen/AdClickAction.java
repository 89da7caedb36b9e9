/*
 * Click handler for a shown ad. invoke records a CLICK event for the ad's id through the
 * repository's eventTracker, then opens the ad's target URL in the captured context. $r8$classId
 * selects a branch; every branch runs these same steps and returns i0_2.a.
 */
package ads.fullscreen;

import android.content.Context;

import app.ads.AdEventReporter;
import app.ads.AdUrls;
import app.ads.AdsManager;

import com.galsalin.domain.model.Ad;
import com.galsalin.domain.model.AdEventType;

import ff.i0_2;

import vf.a_2;

public final class AdClickAction implements a_2 {
    public final AdsManager $repository;
    public final Ad $ad;
    public final Context $context;
    public final int $r8$classId;

    public AdClickAction(AdsManager $repository, Ad $ad, Context $context, int $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.$repository = $repository;
        this.$ad = $ad;
        this.$context = $context;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                {
                    Ad ad = this.$ad;
                    long id = ad.getId();
                    // The event is reported before the URL is looked up, so a click is recorded
                    // even when AdUrls.targetUrl returns null and nothing is opened.
                    AdEventReporter.report($repository.eventTracker, id, AdEventType.CLICK);
                    String url = AdUrls.targetUrl(ad);
                    if (url != null) {
                        AdBannerKt.openUrl($context, url);
                    }
                    return i0_2.a;
                }
            default:
                {
                    Ad ad = this.$ad;
                    long id = ad.getId();
                    AdEventReporter.report($repository.eventTracker, id, AdEventType.CLICK);
                    String url = AdUrls.targetUrl(ad);
                    if (url != null) {
                        AdBannerKt.openUrl($context, url);
                    }
                    return i0_2.a;
                }
        }
    }
}
