package com.galsalin.ui.navigation

import app.ads.CreativeCache
import w1.p0_2

internal suspend fun resImageLoader(
    resName: String,
    model: NavigationViewModel,
    store: CreativeCache,
): p0_2? {
    // Any failing step (download, save or reload) yields null.
    val bytes = model.downloadResource(resName) ?: return null
    if (!store.save(resName, "", bytes)) return null
    val bmp = store.loadBitmap(resName) ?: return null
    return w1.i(bmp)
}
