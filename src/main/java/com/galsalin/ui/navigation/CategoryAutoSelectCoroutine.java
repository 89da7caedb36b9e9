/*
 * When the tab state is CATEGORY_ALL and the category list is non-empty, this coroutine body makes
 * sure some category is selected and starts background prefetch jobs for the other categories
 * whose links are not yet in the view model's cache. The constructor holds the view model, link
 * mode and three state holders, and create copies them into each new instance. invoke builds a
 * fresh instance and runs invokeSuspend straight through. invokeSuspend always returns Unit and
 * never suspends. The states are read when the body runs, not when it is created.
 */
package com.galsalin.ui.navigation;

import androidx.lifecycle.y0_2;

import app.flow.MutableState;
import app.flow.State;

import com.galsalin.domain.model.NavigationCategory;
import com.galsalin.domain.model.NavigationLinkMode;

import ff.Unit;

import gf.r_2;

import gg.CoroutineScope;
import gg.g_2;

import java.util.List;

import kf.Continuation;

import lf.CoroutineSingletons;

import app.coroutines.DebugMetadata;
import app.coroutines.SuspendLambda;

import vf.Function2;

@DebugMetadata(c = "com.galsalin.ui.navigation.NavigationPortalScreenKt$NavigationPortalScreen$4$1", f = "NavigationPortalScreen.kt", l = {}, m = "invokeSuspend", v = 2)
final class CategoryAutoSelectCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final NavigationViewModel viewModel;
    public final NavigationLinkMode linkMode;
    public final MutableState tabState;
    public final MutableState categories;
    // Used only to decide whether a first selection is needed; the prefetch loop later reads
    // viewModel.selectedCategoryId instead.
    public final State selectedCategoryId;

    public CategoryAutoSelectCoroutine(NavigationViewModel viewModel, NavigationLinkMode linkMode, MutableState tabState, MutableState categories, State selectedCategoryId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.linkMode = linkMode;
        this.tabState = tabState;
        this.categories = categories;
        this.selectedCategoryId = selectedCategoryId;
    }

    @Override
    public final Continuation create(Object a, Continuation b) {
        MutableState categories = this.categories;
        State selectedCategoryId = this.selectedCategoryId;
        return new CategoryAutoSelectCoroutine(viewModel, linkMode, tabState, categories, selectedCategoryId, b);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        CategoryAutoSelectCoroutine ab = (CategoryAutoSelectCoroutine) create((CoroutineScope) a, (Continuation) b);
        Unit unit = Unit.INSTANCE;
        ab.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object a) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ff.u_2.b(a);
        List gradientColors = NavigationScreens.GradientColors;
        NavigationTab currentTab = (NavigationTab) tabState.getValue();
        // On any other tab, or with an empty list, the body does nothing and leaves the selection
        // as it is.
        if (currentTab == NavigationTab.CATEGORY_ALL) {
            MutableState categories = this.categories;
            if (!((List) categories.getValue()).isEmpty()) {
                Integer selectedId = (Integer) selectedCategoryId.getValue();
                NavigationLinkMode linkMode = this.linkMode;
                NavigationViewModel viewModel = this.viewModel;
                // A null id means nothing is selected yet, so the element given by r_2.q is
                // selected; the emptiness check above guards that call.
                if (selectedId == null) {
                    NavigationCategory first = (NavigationCategory) r_2.q((List) categories.getValue());
                    viewModel.selectCategory(first.getId(), linkMode);
                }
                Iterable categoryList = (List) categories.getValue();
                // This is read again after the possible selection above, so a category chosen just
                // now is skipped by the loop.
                Integer currentId = (Integer) viewModel.selectedCategoryId.getValue();
                // Prefetch links of every other category that is not cached yet.
                for (NavigationCategory category : (Iterable<NavigationCategory>) categoryList) {
                    int id = category.getId();
                    // Example: with ids [4, 7, 9], a current id of 7, and only 9 already in
                    // linksCache, a prefetch starts for 4 alone. With a null current id, every
                    // uncached category qualifies.
                    if ((currentId == null || id != currentId.intValue()) && !viewModel.linksCache.containsKey(category.getId())) {
                        // Each prefetch gets the same linkMode that the selection uses.
                        g_2.c(y0_2.a(viewModel), null, new CategoryPrefetcher(viewModel, category, linkMode, null), 3);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
