/*
 * Loads categories, trending links and, when forceRefresh is set, ad-only links concurrently with
 * one session and language, each call capped at 10 seconds. It then writes the results into the
 * view model, saves a snapshot and caches the images those lists reference. refreshing is set
 * false on entry and true on exit, even after a load failure. A failure other than cancellation is
 * only logged, and image caching still runs on whatever the lists hold.
 */
package com.galsalin.ui.navigation

import android.util.Log
import com.galsalin.domain.model.NavigationLinkMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

class NavigationPrefetch(
    private val viewModel: NavigationViewModel,
    private val forceRefresh: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val store = viewModel.navigationStore
        val refreshing = viewModel.refreshing
        refreshing.value = false
        val session = store.getSession()
        val apiLanguage = store.getApiLanguage()
        // Inside coroutineScope, the first failing request cancels its siblings and is rethrown
        // here. Any values already assigned, such as categories before a links failure, stay in
        // place.
        val failure: Throwable? = try {
            kotlinx.coroutines.coroutineScope {
                val deferredNav = async {
                    viewModel.apiClient.runWithTimeout(session, 10000L) { api ->
                        api.categoryService.getCategories(apiLanguage)
                    }
                }
                val deferredRecommend = async {
                    viewModel.apiClient.runWithTimeout(session, 10000L) { api ->
                        api.getLinks(apiLanguage, mode = NavigationLinkMode.TRENDY)
                    }
                }
                // Without forceRefresh, bannerLinks keeps its previous value and still feeds the
                // image list below.
                val deferredAds = if (forceRefresh) async {
                    viewModel.apiClient.runWithTimeout(session, 10000L) { api ->
                        api.getLinks(apiLanguage, mode = NavigationLinkMode.ADS_ONLY)
                    }
                } else null

                val categories = deferredNav.await()
                viewModel.categories.value = categories
                viewModel.links.value = deferredRecommend.await()
                if (deferredAds != null) {
                    viewModel.bannerLinks.value = deferredAds.await()
                }
                // This line and the snapshot are reached only when every awaited request succeeds.
                viewModel.loadAllowed = true
                NavigationViewModel.saveSnapshot(viewModel)
            }
            null
        } catch (t: Throwable) {
            // If the caller itself was cancelled, this throws again, so cancellation is not logged
            // as an ordinary failure.
            currentCoroutineContext().ensureActive()
            t
        }
        if (failure != null) {
            Log.w("NavigationVM", "navigation prefetch failed: ${failure.message}")
        }

        // The list is read from view model state after the load, so a failed load reuses the
        // earlier lists.
        val payloadImages = buildList<String> {
            for (banner in viewModel.bannerLinks.value) {
                add(banner.bannerResourceId)
                add(banner.logoResourceId)
            }
            for (category in viewModel.categories.value) {
                add(category.logoResourceId)
            }
            for (link in viewModel.links.value) {
                add(link.logoResourceId)
            }
        }
        // coroutineScope waits for every child started in it, so refreshing is set only after
        // caching finishes.
        kotlinx.coroutines.coroutineScope {
            CacheResourcesCoroutine(payloadImages, viewModel)(this)
        }
        refreshing.value = true
    }
}
