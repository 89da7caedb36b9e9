package com.galsalin.ui.navigation

import app.brisanix.RemoteDataSource
import com.galsalin.domain.model.NavigationCategory

/**
 * Fetches the list of navigation category tab entries from the network.
 */
internal suspend fun LoadCategoriesCoroutine(sc: String, client: RemoteDataSource): List<NavigationCategory>? {
    // A null result is returned as is, not turned into an empty list.
    return client.navigationLinkApi.fetchCategories(sc)
}
