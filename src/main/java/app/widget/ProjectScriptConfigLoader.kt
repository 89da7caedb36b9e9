package app.widget

import com.cymera.chatwidget.api.CymeraConfig
import com.cymera.chatwidget.api.CymeraSetting
import json.JsonHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import okhttp3.Call
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

/** The loader CymeraChat names PluginInfoFetcher. */
typealias PluginInfoFetcher = ProjectScriptConfigLoader

/**
 * Loads the project script and reads the widget config (license and settings) from the JSON object it assigns.
 * [scriptHost], when set, replaces the scheme, host and port of the script URL (the base URL setting of a run).
 */
class ProjectScriptConfigLoader {
    @JvmField
    val client: Call.Factory = OkHttpClient()

    suspend fun loadConfig(url: String): CymeraConfig? {
        val target = scriptHost?.let { base ->
            val b = base.toHttpUrl()
            url.toHttpUrl().newBuilder().scheme(b.scheme).host(b.host).port(b.port).build().toString()
        } ?: url
        @Suppress("UNCHECKED_CAST")
        val body = LoadConfigCoroutine(target, this, null) as suspend CoroutineScope.() -> CymeraConfig
        return withContext(Dispatchers.IO, body)
    }

    companion object {
        /** Starts from the system property `cymera.scriptHost`, so a run or test can point the script at this machine. */
        @JvmStatic
        var scriptHost: String? = System.getProperty("cymera.scriptHost")

        /** Reads `{"license": …, "setting": {…}}` from the script text; unknown setting keys are skipped. */
        @JvmStatic
        fun parseConfig(script: String): CymeraConfig {
            val start = script.indexOf('{')
            val end = script.lastIndexOf('}')
            require(start >= 0 && end > start) { "No config object in project script" }
            val root = JsonHolder.json.parseToJsonElement(script.substring(start, end + 1)).jsonObject
            val license = (root["license"] as? JsonPrimitive)?.contentOrNull
            require(!license.isNullOrEmpty()) { "Project script has no license" }
            val s = root["setting"] as? JsonObject ?: JsonObject(emptyMap())
            fun str(key: String) = (s[key] as? JsonPrimitive)?.contentOrNull ?: ""
            fun flag(key: String, default: Boolean) = (s[key] as? JsonPrimitive)?.booleanOrNull ?: default
            val defaults = CymeraSetting()
            return CymeraConfig(
                license,
                CymeraSetting(
                    mode = str("mode").ifEmpty { defaults.mode },
                    hideIcon = flag("hideIcon", defaults.hideIcon),
                    flowId = str("flowId"),
                    r_o_url = str("r_o_url"),
                    showNotification = flag("showNotification", defaults.showNotification),
                    widgetHost = str("widgetHost"),
                ),
            )
        }
    }
}
