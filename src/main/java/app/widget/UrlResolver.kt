package app.widget

import com.cymera.chatwidget.api.CymeraConfig

/** URL helpers of the widget's clients. */
class UrlResolver(val config: CymeraConfig) {
    companion object {
        /** Native SDK log hosts by widget host; none are known, so same-day load reports are not sent. */
        @JvmField
        val hostMappings: Map<String, String> = emptyMap()

        @JvmStatic
        fun ensureTrailingSlash(url: String): String = if (url.endsWith("/")) url else "$url/"
    }
}
