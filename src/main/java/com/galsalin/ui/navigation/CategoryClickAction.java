/*
 * Click handler that takes the clicked NavigationCategory, asks the view model to select its id
 * under the stored link mode, and then switches the shared tab state to CATEGORY_ALL.
 */
package com.galsalin.ui.navigation;

import app.flow.MutableState;

import com.galsalin.domain.model.NavigationCategory;
import com.galsalin.domain.model.NavigationLinkMode;

import ff.Unit;

import java.util.List;

import vf.Function1;

public final class CategoryClickAction implements Function1 {
    public final NavigationViewModel viewModel;
    public final NavigationLinkMode linkMode;
    public final MutableState selectedTab;

    public CategoryClickAction(NavigationViewModel viewModel, NavigationLinkMode linkMode, MutableState selectedTab) {
        this.viewModel = viewModel;
        this.linkMode = linkMode;
        this.selectedTab = selectedTab;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a NavigationCategory; any other type fails this cast.
        NavigationCategory category = (NavigationCategory) o;
        List gradientColors = NavigationScreens.GradientColors;
        int id = category.getId();
        viewModel.selectCategory(id, linkMode);
        NavigationTab tab = NavigationTab.CATEGORY_ALL;
        // The tab changes only after the selection call has returned.
        selectedTab.setValue(tab);
        return Unit.INSTANCE;
    }
}
