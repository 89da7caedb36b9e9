package com.galsalin.ui.navigation

import app.brisanix.RemoteDataSource
import com.galsalin.domain.model.NavigationLink
import com.galsalin.domain.model.NavigationLinkMode

/**
 * Fetches the trendy links section content via [RemoteDataSource.getNavigationLink]
 * with [NavigationLinkMode.TRENDY] and no category filter.
 */
internal suspend fun LoadTrendyLinksCoroutine(sc: String, client: RemoteDataSource): List<NavigationLink>? {
    // Category id 0 means no category filter, as the KDoc above states; a null result passes
    // through.
    return client.getNavigationLink(sc, 0, NavigationLinkMode.TRENDY)
}
