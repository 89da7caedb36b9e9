package app.routing

import org.json.JSONArray
import org.json.JSONObject

/**
 * Builders and matchers for rule-set JSON entries.
 */
object RuleSetJson {
    /** Default analytics domain suffixes. */
    val domainSuffixes: List<String> =
        listOf(
            "app-measurement.com",
            "firebaseinstallations.googleapis.com",
            "firebaselogging-pa.googleapis.com",
            "crashlytics.com",
            "crashlyticsreports-pa.googleapis.com",
            "graph.facebook.com",
            "track.tenjin.com",
        )

    fun buildDomainSuffixJson(): JSONObject =
        JSONObject().apply {
            put("domain_suffix", JSONArray().apply { domainSuffixes.forEach { put(it) } })
        }

    /** Locate the rule-set entry by tag — not by array position. */
    fun findRuleByTag(
        ruleSets: JSONArray,
        tag: String,
    ): JSONObject? {
        for (i in 0 until ruleSets.length()) {
            // Non-object entries are skipped rather than failing the search, and the first entry
            // with a matching tag wins.
            val entry = ruleSets.optJSONObject(i) ?: continue
            if (entry.optString("tag") == tag) return entry
        }
        return null
    }

    fun containsRuleSetItem(
        ruleName: String,
        jsonObject: JSONObject,
    ): Boolean {
        // A missing or non-array rule_set counts as no match rather than an error.
        val items = jsonObject.optJSONArray("rule_set") ?: return false
        for (i in 0 until items.length()) {
            if (items.optString(i) == ruleName) return true
        }
        return false
    }

    /** True when the JSON carries exactly the default analytics domain_suffix set — regardless of order. */
    fun hasDefaultDomainSuffix(jsonObject: JSONObject): Boolean {
        val items = jsonObject.optJSONArray("domain_suffix") ?: return false
        // Count first, because a longer array with a repeated entry, such as eight items for the
        // seven defaults, still yields the same set.
        if (items.length() != domainSuffixes.size) return false
        val actual = (0 until items.length()).map(items::optString).toSet()
        return actual == domainSuffixes.toSet()
    }

    /** Rewrite the rule-set entry to reference a local file. */
    fun setLocalPath(
        filePath: String,
        jsonObject: JSONObject,
    ) {
        jsonObject.put("type", "local")
        jsonObject.put("path", filePath)
        // The remote fields are dropped so the rewritten entry carries only the local path, with
        // no leftover URL or download setting.
        jsonObject.remove("url")
        jsonObject.remove("download_detour")
    }
}
