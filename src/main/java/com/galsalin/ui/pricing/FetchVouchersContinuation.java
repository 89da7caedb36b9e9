/*
 * Suspended state for PricingViewModel.fetchVouchers, with no saved locals beyond result and
 * label. On resume it stores the value, sets the sign bit of label and calls the static
 * fetchVouchers with the view model, null and this object.
 */
package com.galsalin.ui.pricing;

@mf.e_2(c = "com.galsalin.ui.pricing.PricingViewModel", f = "PricingViewModel.kt", l = {285}, m = "fetchVouchers", v = 2)
final class FetchVouchersContinuation extends mf.c_2 {
    public Object result;
    public int label;
    public final PricingViewModel viewModel;

    public FetchVouchersContinuation(PricingViewModel pricingViewModel, mf.c_2 continuation) {
        super(continuation);
        this.viewModel = pricingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return PricingViewModel.fetchVouchers(viewModel, null, this);
    }
}
