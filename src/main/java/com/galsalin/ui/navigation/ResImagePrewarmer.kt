/*
 * Warms FaviconCache for each resource name. It uses the stored bitmap when one exists, and
 * otherwise downloads, saves and reloads the image.
 */
package com.galsalin.ui.navigation

import androidx.compose.ui.graphics.asImageBitmap
import app.ads.ImageStore as CreativeCache

internal suspend fun prewarmResImages(
    names: List<String>,
    store: CreativeCache,
    model: NavigationViewModel,
) {
    names.forEach { res ->
        val cached = store.loadBitmap(res)?.let { bmp ->
            bmp.asImageBitmap()
        }
        if (cached != null) {
            FaviconCache.INSTANCE.put(res, cached)
        } else {
            // Not stored locally yet: download, save, then load it back.
            val bytes = model.downloadResource(res)
            // If the download, save or reload fails, only this name is skipped and the loop goes
            // on with the rest.
            if (bytes != null && store.save(res, "", bytes)) {
                store.loadBitmap(res)?.let {
                    FaviconCache.INSTANCE.put(res, it.asImageBitmap())
                }
            }
        }
    }
}
