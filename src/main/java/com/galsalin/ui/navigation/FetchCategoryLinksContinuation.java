/*
 * Keeps the suspended state of NavigationViewModel.fetchCategoryLinks: an int state local, the
 * resumed result and the label. On resume it stores the result, sets the sign bit of label while
 * keeping its low bits, and re-enters the static fetchCategoryLinks with 0 and null as arguments.
 */
package com.galsalin.ui.navigation;

@mf.e_2(c = "com.galsalin.ui.navigation.NavigationViewModel", f = "NavigationViewModel.kt", l = {210}, m = "fetchCategoryLinks", v = 2)
final class FetchCategoryLinksContinuation extends mf.c_2 {
    public int state;
    public Object result;
    public int label;
    public final NavigationViewModel viewModel;

    public FetchCategoryLinksContinuation(NavigationViewModel navigationViewModel, mf.c_2 continuation) {
        super(continuation);
        this.viewModel = navigationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return NavigationViewModel.fetchCategoryLinks(viewModel, 0, null, this);
    }
}
