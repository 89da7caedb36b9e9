/*
 * Fills the state only once with a resource image from resImageLoader, which runs on the IO
 * dispatcher.
 */
package com.galsalin.ui.navigation

import androidx.compose.runtime.MutableState as s2_2
import app.ads.ImageStore as CreativeCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.ui.graphics.ImageBitmap as p0_2

internal suspend fun resImageStateLoader(
    state: s2_2<p0_2?>,
    resName: String,
    model: NavigationViewModel,
    store: CreativeCache,
) {
    if (state.value != null) return
    val loaded = withContext(Dispatchers.IO) { resImageLoader(resName, model, store) }
    // Only a non-null image is cached under resName and put into the state. A null result leaves
    // the state empty so a later call can retry.
    if (loaded != null) {
        FaviconCache.INSTANCE.put(resName, loaded)
        state.value = loaded
    }
}
