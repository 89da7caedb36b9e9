/*
 * Downloads a named resource, saves it to the image store and reads it back as a bitmap. Returns
 * null if any of these steps fails.
 */
package com.galsalin.ui.navigation

import androidx.compose.ui.graphics.ImageBitmap as p0_2
import androidx.compose.ui.graphics.asImageBitmap
import app.ads.ImageStore as CreativeCache

internal suspend fun resImageLoader(
    resName: String,
    model: NavigationViewModel,
    store: CreativeCache,
): p0_2? {
    val bytes = model.downloadResource(resName) ?: return null
    if (!store.save(resName, "", bytes)) return null
    val bmp = store.loadBitmap(resName) ?: return null
    return bmp.asImageBitmap()
}
