/*
 * Saves the state of a suspended PricingViewModel.fetchPaymentMethods call, keeping the
 * PaymentMethodOption being handled in method. Resuming writes the result field, sets the top bit
 * of label and re-enters the static fetchPaymentMethods with the view model, null and this object.
 */
package com.galsalin.ui.pricing;

import com.galsalin.domain.model.PaymentMethodOption;

@mf.e_2(c = "com.galsalin.ui.pricing.PricingViewModel", f = "PricingViewModel.kt", l = {241}, m = "fetchPaymentMethods", v = 2)
final class FetchPaymentMethodsContinuation extends mf.c_2 {
    public PaymentMethodOption method;
    public Object result;
    public int label;
    public final PricingViewModel viewModel;

    public FetchPaymentMethodsContinuation(PricingViewModel pricingViewModel, mf.c_2 continuation) {
        super(continuation);
        this.viewModel = pricingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return PricingViewModel.fetchPaymentMethods(viewModel, null, this);
    }
}
