/*
 * Builds the section list for a navigation screen. invoke takes an h0_2 scope and adds one entry
 * per section through h0_2.b, each wrapping a section lambda in j1.g_2. The popular-links section
 * is always added first. Favorites, categories and banners follow in that order, each only when
 * its state holds a non-empty list; favorites also need showFavorites. A fallback entry is added
 * last, only when loading has finished and both categories and banners are empty. State values are
 * read each time invoke runs.
 */
package app.navigation;

import app.functions.h0_2;

import android.content.Context;

import app.flow.u1_2;
import app.flow.u4_2;

import com.galsalin.domain.model.NavigationLinkMode;
import com.galsalin.ui.navigation.NavigationScreens;
import com.galsalin.ui.navigation.NavigationViewModel;

import ff.i0_2;

import java.util.List;

public final class NavigationLazyContent implements vf.l_2 {
    public final boolean showFavorites;
    public final a7.h_2 headerNavigator;
    public final u1_2 contentPadding;
    public final u1_2 links;
    public final NavigationViewModel viewModel;
    public final Context context;
    public final u4_2 isLoading;
    public final u1_2 favoriteLinks;
    public final a7.h_2 navigator;
    public final u1_2 categories;
    public final u1_2 categoryContentDir;
    public final NavigationLinkMode linkMode;
    public final u1_2 banners;
    public final u4_2 loadFinished;

    public NavigationLazyContent(boolean showFavorites, a7.h_2 headerNavigator, u1_2 contentPadding, u1_2 links,
                                 NavigationViewModel viewModel, Context context, u1_2 isLoading,
                                 u1_2 favoriteLinks, a7.h_2 navigator, u1_2 categories,
                                 u1_2 categoryContentDir, NavigationLinkMode linkMode,
                                 u1_2 banners, u1_2 loadFinished) {
        this.showFavorites = showFavorites;
        this.headerNavigator = headerNavigator;
        this.contentPadding = contentPadding;
        this.links = links;
        this.viewModel = viewModel;
        this.context = context;
        this.isLoading = isLoading;
        this.favoriteLinks = favoriteLinks;
        this.navigator = navigator;
        this.categories = categories;
        this.categoryContentDir = categoryContentDir;
        this.linkMode = linkMode;
        this.banners = banners;
        this.loadFinished = loadFinished;
    }

    @Override
    public final Object invoke(Object object) {
        h0_2 scope = (h0_2) object;
        final List colors = NavigationScreens.GradientColors;
        scope.getClass();
        NavigationViewModel viewModel;
        Context context;
        // The assignments inside the argument list copy viewModel and context into locals. The
        // favorites, categories and banners sections below reuse those locals.
        NavigationScreenRenderer popularSection = new NavigationScreenRenderer(headerNavigator, contentPadding, links,
                viewModel = this.viewModel, context = this.context, isLoading);
        // This entry does not depend on any list being non-empty, so the scope always gets at
        // least this one section.
        h0_2.b(scope, null, new j1.g_2(-1945333105, true, popularSection), 3);
        boolean showFavorites = this.showFavorites;
        a7.h_2 navigator = this.navigator;
        // Favorites need both the flag and a non-empty favoriteLinks value. The state must hold a
        // List: another type fails the cast, and null fails on isEmpty.
        if (showFavorites) {
            final u4_2 favoriteLinksState = this.favoriteLinks;
            if (!((List) favoriteLinksState.getValue()).isEmpty()) {
                NavigationLambda2 favoritesSection = new NavigationLambda2(viewModel, navigator, context,
                        favoriteLinksState, 0);
                h0_2.b(scope, null, new j1.g_2(1238100522, true, favoritesSection), 3);
            }
        }
        final u1_2 categoriesState = this.categories;
        boolean categoriesEmpty = ((List) categoriesState.getValue()).isEmpty();
        final u1_2 categoryContentDirState = this.categoryContentDir;
        u4_2 categoriesList;
        if (!categoriesEmpty) {
            // Variant 0 of NavigationSectionLambda receives linkMode here. The banners section
            // below uses variant 1 and passes context in that same position.
            NavigationSectionLambda categoriesSection = new NavigationSectionLambda(viewModel, navigator,
                    categoryContentDirState, linkMode, categoriesState, 0);
            categoriesList = categoriesState;
            h0_2.b(scope, null, new j1.g_2(-1752851999, true, categoriesSection), 3);
        } else {
            categoriesList = categoriesState;
        }
        final u1_2 bannersState = this.banners;
        if (!((List) bannersState.getValue()).isEmpty()) {
            NavigationSectionLambda bannersSection = new NavigationSectionLambda(viewModel, navigator,
                    categoryContentDirState, context, bannersState, 1);
            h0_2.b(scope, null, new j1.g_2(-119954270, true, bannersSection), 3);
        }
        // Example: with loadFinished true and both categories and banners empty, the fallback is
        // added even if favorites or popular links exist. If loadFinished is false, or either list
        // has items, nothing more is added. A null loadFinished value fails on unboxing.
        if ((Boolean) loadFinished.getValue() && ((List) categoriesList.getValue()).isEmpty()
                && ((List) bannersState.getValue()).isEmpty()) {
            h0_2.b(scope, null, LambdaConstants.firstLambda, 3);
        }
        return i0_2.a;
    }
}
