/*
 * Callback that calls claimVoucher, not selectVoucher, on the captured view model with its
 * captured voucher. Its effect is therefore the same as VoucherApplyAction's.
 */
package app.pricing;

import com.galsalin.domain.model.AppVoucher;
import com.galsalin.ui.pricing.PricingViewModel;

final class VoucherSelectAction implements vf.a_2 {
    public final PricingViewModel viewModel;
    public final AppVoucher voucher;

    public VoucherSelectAction(PricingViewModel viewModel2, AppVoucher voucher2) {
        this.viewModel = viewModel2;
        this.voucher = voucher2;
    }

    @Override
    public final Object invoke() {
        this.viewModel.claimVoucher(this.voucher);
        return ff.i0_2.a;
    }
}
