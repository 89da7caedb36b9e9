/*
 * Composable lambda that draws the held ad through AdBannerKt.showAdImage, with the stored manager
 * and dismiss callback. Both kind branches render the same way, and the constructor's fourth int
 * is not kept.
 */
package ads.fullscreen;

import app.ads.AdsManager;

import app.flow.z2_2;

import com.galsalin.domain.model.Ad;

import ff.i0_2;

import vf.p_2;

public final class AdHostComposable implements p_2 {
    public final int kind;
    public final Ad ad;
    public final AdsManager adsManager;
    public final vf.a_2 onDismiss;

    public AdHostComposable(Ad ad, AdsManager adsManager, vf.a_2 onDismiss, int i, int i2) {
        this.kind = i2;
        this.ad = ad;
        this.adsManager = adsManager;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Change flags come from a fixed value on every call rather than from obj2, so showAdImage
        // always gets the same flags.
        int changed = z2_2.a(385);
        switch (this.kind) {
            case 0:
                b1.p_2 composer = (b1.p_2) obj;
                ((Integer) obj2).getClass();
                AdBannerKt.showAdImage(this.ad, this.adsManager, this.onDismiss, composer, changed);
                return i0_2.a;
            default:
                b1.p_2 composer2 = (b1.p_2) obj;
                ((Integer) obj2).getClass();
                AdBannerKt.showAdImage(this.ad, this.adsManager, this.onDismiss, composer2, changed);
                return i0_2.a;
        }
    }
}
