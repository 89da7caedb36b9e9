package com.galsalin.ui.navigation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore

/**
 * Downloads all [resources] URLs in parallel with at most 6 concurrent requests.
 * Blank and already-cached URLs are skipped, duplicates are downloaded once.
 */
internal suspend fun CacheResourcesCoroutine(resources: Collection<String>, viewModel: NavigationViewModel) {
    val toDownload = resources
        .filterNot { url ->
            url.isBlank()                                   // nothing to download
            || viewModel.configProvider.exists(url, "")   // already in cache
        }
        .distinct()

    if (toDownload.isEmpty()) return

    // One semaphore is shared by every download task, so the cap of 6 applies across the whole
    // batch, not per task.
    val semaphore = Semaphore(6)
    // Returns only after every download finishes; if one throws, the others are cancelled and the
    // exception reaches the caller.
    coroutineScope {
        toDownload.map { url ->
            async(Dispatchers.IO) { viewModel.cacheResourcesAwaitAction(semaphore, url) }
        }.awaitAll()
    }
}
