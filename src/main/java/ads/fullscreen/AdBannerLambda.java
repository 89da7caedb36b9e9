/*
 * Captures the arguments of one AdBannerKt.AdBannerContent call so that call can run again later
 * with a new composer. invoke casts its first argument to b1.p_2, ignores the second, forwards the
 * stored values with $$default, and returns i0_2.a.
 */
package ads.fullscreen;

import app.flow.z2_2;

import ff.i0_2;

import vf.a_2;
import vf.p_2;

public final class AdBannerLambda implements p_2 {
    public final a_2 $onClick;
    public final p1.l_2 $modifier;
    public final float $bottomSafeOffset;
    public final j1.g_2 $customOverlayContent;
    public final int $$changed;
    public final int $$default;

    public AdBannerLambda(a_2 $onClick, p1.l_2 $modifier, float $bottomSafeOffset, j1.g_2 $customOverlayContent, int $changed, int $default) {
        this.$onClick = $onClick;
        this.$modifier = $modifier;
        this.$bottomSafeOffset = $bottomSafeOffset;
        this.$customOverlayContent = $customOverlayContent;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        b1.p_2 composer = (b1.p_2) composerArg;
        // ORing 1 into $$changed sets bit 1 before z2_2.a is applied, whatever the captured value;
        // for example, a stored 0 is passed on as z2_2.a(1).
        int changed = z2_2.a($$changed | 1);
        AdBannerKt.AdBannerContent($onClick, $modifier, $bottomSafeOffset, $customOverlayContent, composer, changed, $$default);
        return i0_2.a;
    }
}
