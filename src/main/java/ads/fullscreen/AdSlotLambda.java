/*
 * Captures the arguments of one AdBannerKt.AdBanner call and runs that call again with the
 * composer passed to invoke. $r8$classId picks one of four branches: 0, 1, 2 or any other value.
 * Each branch makes the same call with the stored position, modifier, bottom offset and $$default,
 * and invoke then returns i0_2.a.
 */
package ads.fullscreen;

import app.flow.z2_2;

import com.galsalin.domain.model.AdPosition;

import ff.i0_2;

import vf.p_2;

public final class AdSlotLambda implements p_2 {
    public final AdPosition $position;
    public final p1.l_2 $modifier;
    public final float $bottomSafeOffset;
    public final int $$changed;
    public final int $r8$classId;
    public final int $$default;

    /**
     * $r8$classId comes last here, after $changed and $default, unlike in AdCacheLambda and
     * AdClickAction, so callers must pass the arguments in this order.
     */
    public AdSlotLambda(AdPosition $position, p1.l_2 $modifier, float $bottomSafeOffset, int $changed, int $default, int $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.$position = $position;
        this.$modifier = $modifier;
        this.$bottomSafeOffset = $bottomSafeOffset;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch ($r8$classId) {
            case 0:
                {
                    b1.p_2 composer = (b1.p_2) composerArg;
                    // ORing 1 into $$changed sets bit 1 before z2_2.a is applied, whatever the
                    // captured value; for example, a stored 6 becomes 7.
                    int changed = z2_2.a($$changed | 1);
                    AdBannerKt.AdBanner($position, $modifier, $bottomSafeOffset, composer, changed, $$default);
                    break;
                }
            case 1:
                {
                    b1.p_2 composer = (b1.p_2) composerArg;
                    int changed = z2_2.a($$changed | 1);
                    AdBannerKt.AdBanner($position, $modifier, $bottomSafeOffset, composer, changed, $$default);
                    break;
                }
            case 2:
                {
                    b1.p_2 composer = (b1.p_2) composerArg;
                    int changed = z2_2.a($$changed | 1);
                    AdBannerKt.AdBanner($position, $modifier, $bottomSafeOffset, composer, changed, $$default);
                    break;
                }
            default:
                {
                    b1.p_2 composer = (b1.p_2) composerArg;
                    int changed = z2_2.a($$changed | 1);
                    AdBannerKt.AdBanner($position, $modifier, $bottomSafeOffset, composer, changed, $$default);
                    break;
                }
        }
        return i0_2.a;
    }
}
