/*
 * Carries the suspended state of PricingViewModel.fetchAndMergeVouchers, including a saved
 * AppPrefs.Entry. invokeSuspend stores the resumed value in result, ORs Integer.MIN_VALUE into
 * label, and calls fetchAndMergeVouchers on the view model again with null and this object.
 */
package com.galsalin.ui.pricing;

import app.prefs.AppPrefs;

@mf.e_2(c = "com.galsalin.ui.pricing.PricingViewModel", f = "PricingViewModel.kt", l = {478}, m = "fetchAndMergeVouchers", v = 2)
final class FetchAndMergeVouchersContinuation extends mf.c_2 {
    public AppPrefs.Entry prefsEntry;
    public Object result;
    public int label;
    public final PricingViewModel viewModel;

    public FetchAndMergeVouchersContinuation(PricingViewModel pricingViewModel, mf.c_2 continuation) {
        super(continuation);
        this.viewModel = pricingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return viewModel.fetchAndMergeVouchers(null, this);
    }
}
