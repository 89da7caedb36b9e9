/*
 * Holds the suspended state of NavigationViewModel.downloadResource: the url local, the resumed
 * result and the label. invokeSuspend records the result, sets the sign bit of label and calls
 * downloadResource again with a null first argument and this object.
 */
package com.galsalin.ui.navigation;

@mf.e_2(c = "com.galsalin.ui.navigation.NavigationViewModel", f = "NavigationViewModel.kt", l = {349}, m = "downloadResource", v = 2)
final class DownloadResourceContinuation extends mf.c_2 {
    public String url;
    public Object result;
    public int label;
    public final NavigationViewModel viewModel;

    public DownloadResourceContinuation(NavigationViewModel navigationViewModel, mf.c_2 continuation) {
        super(continuation);
        this.viewModel = navigationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return viewModel.downloadResource(null, this);
    }
}
