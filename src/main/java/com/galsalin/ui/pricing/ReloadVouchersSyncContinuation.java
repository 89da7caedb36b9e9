/*
 * Suspended state for PricingViewModel.reloadVouchersSync, holding only the resumed result and the
 * label. invokeSuspend keeps the value, sets the sign bit of label and re-enters the static
 * reloadVouchersSync with the view model and this object.
 */
package com.galsalin.ui.pricing;

@mf.e_2(c = "com.galsalin.ui.pricing.PricingViewModel", f = "PricingViewModel.kt", l = {623}, m = "reloadVouchersSync", v = 2)
final class ReloadVouchersSyncContinuation extends mf.c_2 {
    public Object result;
    public int label;
    public final PricingViewModel viewModel;

    public ReloadVouchersSyncContinuation(PricingViewModel pricingViewModel, mf.c_2 continuation) {
        super(continuation);
        this.viewModel = pricingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return PricingViewModel.reloadVouchersSync(viewModel, this);
    }
}
