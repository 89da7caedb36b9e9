/*
 * Confirm callback that does nothing unless enabled. When enabled, it either clears the selected
 * voucher or selects the captured voucher and hands that voucher to onDone.
 */
package app.pricing;

import com.galsalin.domain.model.AppVoucher;
import com.galsalin.ui.pricing.PricingViewModel;

final class VoucherConfirmAction implements vf.a_2 {
    public final boolean enabled;
    public final boolean clearRequested;
    public final PricingViewModel viewModel;
    public final AppVoucher voucher;
    public final vf.l_2 onDone;

    public VoucherConfirmAction(boolean enabled2, boolean clearRequested2, PricingViewModel viewModel2, AppVoucher voucher2, vf.l_2 callback) {
        this.enabled = enabled2;
        this.clearRequested = clearRequested2;
        this.viewModel = viewModel2;
        this.voucher = voucher2;
        this.onDone = callback;
    }

    @Override
    public final Object invoke() {
        if (this.enabled) {
            boolean clear = this.clearRequested;
            PricingViewModel viewModel2 = this.viewModel;
            // clearRequested takes precedence: when it is set, the voucher and onDone are ignored
            // even if both are non-null.
            if (clear) {
                viewModel2.selectedVoucherState.setValue(null);
                // Only the clear path writes voucherCleared; the select path leaves it unchanged.
                viewModel2.voucherCleared = false;
            } else {
                AppVoucher voucher2 = this.voucher;
                viewModel2.selectVoucher(voucher2);
                vf.l_2 function1 = this.onDone;
                // onDone runs after selectVoucher and receives the same voucher; without a
                // callback the selection still happens.
                if (function1 != null) {
                    function1.invoke(voucher2);
                }
            }
        }
        return ff.i0_2.a;
    }
}
