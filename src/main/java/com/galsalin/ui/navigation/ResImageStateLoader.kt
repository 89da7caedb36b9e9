package com.galsalin.ui.navigation

import app.flow.s2_2
import app.ads.CreativeCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import w1.p0_2

private suspend fun resImageStateLoader(
    state: s2_2<p0_2?>,
    resName: String,
    model: NavigationViewModel,
    store: CreativeCache,
) {
    // Skip when an image is already present.
    if (state.value != null) return
    // Disk work runs on IO; a null result leaves state unset for a retry.
    val loaded = withContext(Dispatchers.IO) { resImageLoader(resName, model, store) }
    if (loaded != null) {
        FaviconCache.put(resName, loaded)
        state.value = loaded
    }
}
