package com.galsalin.ui.navigation

import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * The semaphore caps how many downloads run at once.
 */
internal suspend fun NavigationViewModel.cacheResourcesAwaitAction(
    semaphore: Semaphore,
    resName: String,
): Result<Boolean?> = semaphore.withPermit {
    // Download and save while holding a permit; failures are returned, not thrown.
    runCatching {
        val raw = downloadResource(resName)
        // Null means nothing was downloaded; otherwise this is save's result.
        if (raw != null) configProvider.save(resName, "", raw) else null
    }
}
