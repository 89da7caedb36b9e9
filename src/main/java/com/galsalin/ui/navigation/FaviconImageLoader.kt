package com.galsalin.ui.navigation

import app.flow.s2_2
import app.ads.CreativeCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import w1.p0_2

private suspend fun faviconImageLoader(
    state: s2_2<p0_2?>,
    cacheKey: String,
    remoteUrl: String,
    creativeCache: CreativeCache,
    fileNamePrefix: String,
) {
    // Already loaded: no fetch.
    if (state.value != null) return
    // The fetch runs on the IO dispatcher.
    val loaded = withContext(Dispatchers.IO) {
        FaviconFetcher(
            url = remoteUrl,
            creativeCache = creativeCache,
            fileNamePrefix = fileNamePrefix,
        )
    }
    // A null result leaves state null, so a later call retries.
    if (loaded != null) {
        FaviconCache.put(cacheKey, loaded)
        state.value = loaded
    }
}
