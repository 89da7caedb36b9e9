/*
 * Runs cacheResourceAwait for every given resource name at the same time and returns only after
 * all of them have completed.
 */
package com.galsalin.ui.navigation

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

private suspend fun NavigationViewModel.cacheResourcesAction(
    resources: ArrayList<SettingsRes>,
) {
    coroutineScope {
        resources.map { res ->
            async { cacheResourceAwait(res.name) }
        }.awaitAll()
    }
}
