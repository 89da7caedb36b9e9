package com.galsalin.vpn

import android.content.Context

internal object RalsavoTemplateLoader {
    private const val BASE_TEMPLATE_ASSET = "ralsavo.base.json"

    @Volatile
    private var cachedTemplate: String? = null

    /**
     * Null when the asset can't be read; concurrent first calls may each read it before one result
     * is cached.
     */
    fun load(appContext: Context): String? {
        cachedTemplate?.let { return it }
        // A failed read is not cached, so the next call tries again.
        val loaded = runCatching {
            appContext.assets.open(BASE_TEMPLATE_ASSET).bufferedReader().use { it.readText() }
        }.getOrNull() ?: return null
        cachedTemplate = loaded
        return loaded
    }
}
