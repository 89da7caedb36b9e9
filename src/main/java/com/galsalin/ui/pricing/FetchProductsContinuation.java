/*
 * Stores the suspended state of PricingViewModel.fetchProducts: a saved prefs entry, an int page
 * index, a buffer object, the resumed result and the label. invokeSuspend records the result, sets
 * the sign bit of label and calls the static fetchProducts with the view model, null and itself.
 */
package com.galsalin.ui.pricing;

import app.prefs.AppPrefs;

@mf.e_2(c = "com.galsalin.ui.pricing.PricingViewModel", f = "PricingViewModel.kt", l = {1094, 205}, m = "fetchProducts", v = 2)
final class FetchProductsContinuation extends mf.c_2 {
    public AppPrefs.Entry prefsEntry;
    public int pageIndex;
    public og.a_2 productBuffer;
    public Object result;
    public int label;
    public final PricingViewModel viewModel;

    public FetchProductsContinuation(PricingViewModel pricingViewModel, mf.c_2 continuation) {
        super(continuation);
        this.viewModel = pricingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return PricingViewModel.fetchProducts(viewModel, null, this);
    }
}
