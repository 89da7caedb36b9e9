/*
 * Gathers image resource ids from the current banner, category and link lists, drops blank ids and
 * any that FaviconCache already returns, removes duplicates, and prewarms the rest on the IO
 * dispatcher. Each banner adds two ids and each category or link adds one.
 */
package com.galsalin.ui.navigation

import app.ads.ImageStore as CreativeCache
import androidx.compose.runtime.State
import com.galsalin.domain.model.NavigationCategory
import com.galsalin.domain.model.NavigationLink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NavigationPortalImagePreload(
    private val viewModel: NavigationViewModel,
    private val navigationState: CreativeCache,
    private val bannersFlow: State<List<NavigationLink>>,
    private val categoriesFlow: State<List<NavigationCategory>>,
    private val linksFlow: State<List<NavigationLink>>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val images = buildList<String> {
            for (banner in bannersFlow.value) {
                add(banner.bannerResourceId)
                add(banner.logoResourceId)
            }
            for (category in categoriesFlow.value) {
                add(category.logoResourceId)
            }
            for (link in linksFlow.value) {
                add(link.logoResourceId)
            }
        }
        // Only non-blank ids that are not cached yet
        val urls = images
            .filter { !it.isBlank() && FaviconCache.INSTANCE.get(it) == null }
            .distinct()
        // An empty list skips the dispatcher switch entirely.
        if (urls.isNotEmpty()) {
            withContext(Dispatchers.IO) {
                prewarmResImages(urls, navigationState, viewModel)
            }
        }
    }
}
