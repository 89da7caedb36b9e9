/*
 * A two-argument composable callback. It re-renders VoucherComposables.VoucherActionButton with
 * the voucher, state, four flags and click action it captured. The first argument is cast to the
 * composer, and the second is ignored.
 */
package app.pricing;

import app.flow.z2_2;

import com.galsalin.domain.model.AppVoucher;

public final class VoucherListLambda implements vf.p_2 {
    public final AppVoucher voucher;
    public final PricingState state;
    public final boolean claimed;
    public final boolean enabled;
    public final boolean selected;
    public final boolean expired;
    public final vf.a_2 onClick;
    public final int changedFlags;

    public VoucherListLambda(AppVoucher voucher, PricingState pricingState, boolean claimed, boolean enabled, boolean selected, boolean expired, vf.a_2 onClick, int changedFlags) {
        this.voucher = voucher;
        this.state = pricingState;
        this.claimed = claimed;
        this.enabled = enabled;
        this.selected = selected;
        this.expired = expired;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b1.p_2 composer = (b1.p_2) obj;
        // Bit 0 is ORed into the stored flags before they are derived and passed on, so 4 becomes
        // 5.
        int changed = z2_2.a(this.changedFlags | 1);
        VoucherComposables.VoucherActionButton(this.voucher, this.state, this.claimed, this.enabled, this.selected, this.expired, this.onClick, composer, changed);
        return ff.i0_2.a;
    }
}
