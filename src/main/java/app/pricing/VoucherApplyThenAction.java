/*
 * Callback that calls selectVoucher with its captured voucher and then runs onDone, which may be
 * null.
 */
package app.pricing;

import com.galsalin.domain.model.AppVoucher;
import com.galsalin.ui.pricing.PricingViewModel;

final class VoucherApplyThenAction implements vf.a_2 {
    public final PricingViewModel viewModel;
    public final AppVoucher voucher;
    public final vf.a_2 onDone;

    public VoucherApplyThenAction(PricingViewModel viewModel2, AppVoucher voucher2, vf.a_2 function0) {
        this.viewModel = viewModel2;
        this.voucher = voucher2;
        this.onDone = function0;
    }

    @Override
    public final Object invoke() {
        // Selection comes first, so onDone always runs after selectVoucher has returned.
        this.viewModel.selectVoucher(this.voucher);
        vf.a_2 function0 = this.onDone;
        // A null onDone is allowed and only skips the follow-up.
        if (function0 != null) {
            function0.invoke();
        }
        return ff.i0_2.a;
    }
}
