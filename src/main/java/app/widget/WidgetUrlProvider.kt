package app.widget

import com.cymera.chatwidget.api.CymeraConfig
import okio.ByteString.Companion.decodeBase64

/** Gives the widget's service hosts, worked out from the config's settings. */
class WidgetUrlProvider(config: CymeraConfig) {
    @JvmField
    val endpoints = WidgetEndpoints(config)
}

/**
 * The api and msg hosts come from the Base64 `r_o_url` setting: its leading `http(s)://app` names the service
 * (`app` → `api`, `msg`); a URL without that prefix serves every service itself.
 */
class WidgetEndpoints(@JvmField val config: CymeraConfig) {
    fun hostFor(service: String): String {
        val origin = config.setting.r_o_url.decodeBase64()?.utf8()
        if (origin.isNullOrBlank()) return "https://example.invalid/"
        return UrlResolver.ensureTrailingSlash(Regex("^(http(s)?://)app").replace(origin) { it.groupValues[1] + service })
    }

    fun urlFor(service: String): String = hostFor(service)
}
