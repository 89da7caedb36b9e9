package com.galsalin.i18n

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** Puts the chosen app language into effect: the default locale and the resources of the context and of the app. */
object AppLocaleManager {
    @Suppress("DEPRECATION")
    fun applyLanguage(context: Context, language: AppLanguage) {
        val locale = language.toLocale()
        Locale.setDefault(locale)
        for (resources in listOf(context.resources, context.applicationContext.resources).distinct()) {
            val config = Configuration(resources.configuration)
            config.setLocale(locale)
            resources.updateConfiguration(config, resources.displayMetrics)
        }
    }
}
