/*
 * Fills the state with a favicon only once: it returns early if an image is already set, and
 * otherwise fetches one on the IO dispatcher.
 */
package com.galsalin.ui.navigation

import androidx.compose.runtime.MutableState as s2_2
import app.ads.ImageStore as CreativeCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.ui.graphics.ImageBitmap as p0_2

internal suspend fun faviconImageLoader(
    state: s2_2<p0_2?>,
    cacheKey: String,
    remoteUrl: String,
    creativeCache: CreativeCache,
    fileNamePrefix: String,
) {
    if (state.value != null) return
    val loaded = withContext(Dispatchers.IO,
        FaviconFetcher(remoteUrl, creativeCache, fileNamePrefix, null) as suspend CoroutineScope.() -> p0_2?
    )
    // A fetched image goes into FaviconCache under cacheKey and then into the state. A null result
    // changes neither, so a later call tries again.
    if (loaded != null) {
        FaviconCache.INSTANCE.put(cacheKey, loaded)
        state.value = loaded
    }
}
