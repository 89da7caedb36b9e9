package e8

import android.content.Context
import android.content.res.Configuration
import com.galsalin.i18n.AppLanguage
import java.util.Locale

/**
 * Puts the app language [variant] into effect for [context] (the default locale and its
 * resources) and returns a context whose configuration carries that locale.
 */
fun wrap(context: Context, variant: AppLanguage): Context {
    val locale = variant.toLocale()
    Locale.setDefault(locale)
    val config = Configuration(context.resources.configuration)
    config.setLocale(locale)
    @Suppress("DEPRECATION")
    context.resources.updateConfiguration(config, context.resources.displayMetrics)
    return context.createConfigurationContext(config)
}
