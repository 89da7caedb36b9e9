/*
 * A two-argument composable callback. It re-renders VoucherComposables.VoucherCard with the
 * voucher, key, state, four flags and click action it captured. The first argument is cast to the
 * composer, and the second is ignored.
 */
package app.pricing;

import app.flow.z2_2;

import com.galsalin.domain.model.AppVoucher;

public final class PricingContentLambda implements vf.p_2 {
    public final AppVoucher voucher;
    public final long key;
    public final PricingState state;
    public final boolean enabled;
    public final boolean selected;
    public final boolean active;
    public final boolean highlighted;
    public final vf.a_2 onClick;
    /**
     * Changed flags from the original call. invoke sets bit 0 before passing them on.
     */
    public final int changedFlags;

    public PricingContentLambda(AppVoucher voucher, long key, PricingState pricingState, boolean enabled, boolean selected, boolean active, boolean highlighted, vf.a_2 onClick, int changedFlags) {
        this.voucher = voucher;
        this.key = key;
        this.state = pricingState;
        this.enabled = enabled;
        this.selected = selected;
        this.active = active;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b1.p_2 composer = (b1.p_2) obj;
        // ORing in 1 sets the lowest bit first, so stored flags of 6 become 7 before they are
        // derived and passed to VoucherCard.
        int changed = z2_2.a(this.changedFlags | 1);
        VoucherComposables.VoucherCard(this.voucher, this.key, this.state, this.enabled, this.selected, this.active, this.highlighted, this.onClick, composer, changed);
        return ff.i0_2.a;
    }
}
