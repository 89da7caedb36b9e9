package com.galsalin.ui.navigation

import app.brisanix.RemoteDataSource
import com.galsalin.domain.model.NavigationLink
import com.galsalin.domain.model.NavigationLinkMode

/**
 * Fetches the list of links for the category [catId] in the given [linkMode].
 */
internal suspend fun FetchCategoryLinksCoroutine(
    viewModel: NavigationViewModel,
    catId: Int,
    linkMode: NavigationLinkMode,
    client: RemoteDataSource,
): List<NavigationLink>? {
    // The sc value is read from the store at call time instead of being passed in, unlike the
    // other loaders.
    val sc = viewModel.navigationStore.currentSc()
    return client.getNavigationLink(sc, catId, linkMode)
}
