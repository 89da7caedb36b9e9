/*
 * Builds the tunnel engine's JSON config by filtering nodes to the chosen zone and group, turning
 * them into outbounds, loading a template, and then patching it in place. The patches cover DNS,
 * the tun inbound, outbounds, routing rules, rule-set paths and log level. Each patch reads and
 * mutates the same JSONObject and silently skips a section the template lacks. Any failing
 * prerequisite returns null instead of a partial config: no matching nodes, no usable outbound, a
 * missing or invalid template, or unavailable rule-set paths.
 */
package com.galsalin.vpn

import android.content.Context
import com.galsalin.domain.model.VpnNode
import com.galsalin.domain.model.VpsGroup
import org.json.JSONArray
import org.json.JSONObject

private const val ROUTING_RULE_RULE = "Rule"

object DynamicRalsavoConfigBuilder {
    fun build(
        appContext: Context,
        selectedZoneId: String,
        selectedGroup: VpsGroup?,
        sessionToken: String,
        nodes: List<VpnNode>,
        grpcHosts: List<String>,
        _routingRule: String = ROUTING_RULE_RULE,
        enableDebugLogs: Boolean = false
    ): String? {
        // Null when the token has 20 or fewer non-dash characters; then vless/xless nodes without
        // their own password are dropped by the factory.
        val uuid = toUuidFromToken(sessionToken)
        val isCnZone = selectedZoneId.equals("cn", ignoreCase = true)
        // Zone matching ignores case; a null group keeps every node in the zone.
        val selectedNodes = nodes.asSequence()
            .filter { it.zoneId.equals(selectedZoneId, ignoreCase = true) }
            .filter { selectedGroup == null || it.zoneIndex == selectedGroup.zoneIndex }
            .toList()
        if (selectedNodes.isEmpty()) return null

        // Nodes with unsupported protocols or missing credentials map to null; if none survive,
        // the whole build returns null.
        val dynamicOutbounds = selectedNodes
            .mapNotNull { RalsavoOutboundFactory.make(it, uuid) }
            .takeIf { it.isNotEmpty() }
            ?: return null

        // Trimmed, blank-free and de-duplicated in first-seen order, e.g. [" a ", "a", ""] becomes
        // ["a"].
        val normalizedHosts = grpcHosts
            .asSequence()
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .distinct()
            .toList()

        val baseConfigJson = RalsavoTemplateLoader.load(appContext) ?: return null
        // A template that is not valid JSON yields null rather than an exception.
        val config = runCatching { JSONObject(baseConfigJson) }.getOrElse { return null }

        val ruleSetPaths = RalsavoRuleSetManager.ensureLocalPaths(appContext) ?: return null

        applyDnsProfile(config = config, isChinaZone = isCnZone)
        applyInbound(config = config, hosts = normalizedHosts)
        applyOutbounds(config = config, dynamicOutbounds = dynamicOutbounds, isChinaZone = isCnZone)
        applyRoute(config = config, hosts = normalizedHosts, isChinaZone = isCnZone)
        applyRuleSetSources(config = config, bundledRuleSetPaths = ruleSetPaths)
        applyLogLevel(config = config, enableDebugLogs = enableDebugLogs)

        return config.toString()
    }
}

/**
 * In the cn zone the remote DNS server goes direct and the local one through the selector;
 * elsewhere this is reversed. Rules with clash_mode "direct" are pointed at remote in cn and at
 * local elsewhere.
 */
private fun applyDnsProfile(config: JSONObject, isChinaZone: Boolean) {
    val dns = config.optJSONObject("dns") ?: return
    val servers = dns.optJSONArray("servers") ?: return
    findByTag(servers, "remote")?.put("detour", if (isChinaZone) "direct" else "selector")
    findByTag(servers, "local")?.put("detour", if (isChinaZone) "selector" else "direct")

    val dnsRules = dns.optJSONArray("rules") ?: return
    for (index in 0 until dnsRules.length()) {
        val rule = dnsRules.optJSONObject(index) ?: continue
        if (rule.optString("clash_mode") == "direct") {
            rule.put("server", if (isChinaZone) "remote" else "local")
        }
    }
}

private fun applyInbound(config: JSONObject, hosts: List<String>) {
    val inbounds = config.optJSONArray("inbounds") ?: return
    val tunIn = findByTag(inbounds, "tun-in") ?: return
    val routeExclude = JSONArray().apply {
        hosts.forEach { host -> put("$host/32") }
    }
    tunIn.put("route_exclude_address", routeExclude)
    tunIn.put("mtu", Defaults.MTU)
}

/**
 * The urltest group's member list is replaced with the dynamic tags, and those outbounds are
 * appended after the template's own entries. getString cannot fail, because every factory outbound
 * carries a tag.
 */
private fun applyOutbounds(config: JSONObject, dynamicOutbounds: List<JSONObject>, isChinaZone: Boolean) {
    val outbounds = config.optJSONArray("outbounds") ?: return
    val urltest = findByTag(outbounds, "urltest") ?: return
    val tags = JSONArray().apply {
        dynamicOutbounds.forEach { outbound -> put(outbound.getString("tag")) }
    }
    urltest.put("outbounds", tags)
    urltest.put("interval", Defaults.INTERVAL)
    urltest.put("tolerance", Defaults.TOLERANCE)
    urltest.put("url", if (isChinaZone) Defaults.PING_URL_CN else Defaults.PING_URL_OVERSEA)

    dynamicOutbounds.forEach { outbounds.put(it) }
}

/**
 * Every rule that has ip_cidr gets the full host list, without /32 suffixes. A rule referencing
 * all three rule sets goes through the selector in cn and direct elsewhere.
 */
private fun applyRoute(config: JSONObject, hosts: List<String>, isChinaZone: Boolean) {
    val route = config.optJSONObject("route") ?: return
    val routeRules = route.optJSONArray("rules") ?: return
    val grpcHosts = JSONArray().apply { hosts.forEach { put(it) } }

    for (index in 0 until routeRules.length()) {
        val rule = routeRules.optJSONObject(index) ?: continue
        if (rule.has("ip_cidr")) {
            rule.put("ip_cidr", grpcHosts)
        }

        if (hasRuleSet(rule, "geosite-cn") &&
            hasRuleSet(rule, "geoip-cn") &&
            hasRuleSet(rule, "bypass-proxy")
        ) {
            rule.put("outbound", if (isChinaZone) "selector" else "direct")
        }
    }

    // Drops every bare {"outbound":"direct"} rule; only in the cn zone is one appended back as the
    // last, catch-all rule.
    val updatedRules = JSONArray()
    for (index in 0 until routeRules.length()) {
        val rule = routeRules.optJSONObject(index) ?: continue
        if (isFallbackDirectRule(rule)) continue
        updatedRules.put(rule)
    }
    if (isChinaZone) {
        updatedRules.put(JSONObject().put("outbound", "direct"))
    }

    route.put("rules", updatedRules)
}

/**
 * Only geosite-cn and geoip-cn entries get a local path; their other fields and other rule sets
 * stay as in the template.
 */
private fun applyRuleSetSources(
    config: JSONObject,
    bundledRuleSetPaths: BundledRuleSetPaths
) {
    val route = config.optJSONObject("route") ?: return
    val ruleSets = route.optJSONArray("rule_set") ?: return

    for (index in 0 until ruleSets.length()) {
        val ruleSet = ruleSets.optJSONObject(index) ?: continue
        when (ruleSet.optString("tag")) {
            "geosite-cn" -> rewriteAsLocalRuleSet(ruleSet, bundledRuleSetPaths.geositeCn)
            "geoip-cn" -> rewriteAsLocalRuleSet(ruleSet, bundledRuleSetPaths.geoipCn)
        }
    }
}

private fun rewriteAsLocalRuleSet(item: JSONObject, path: String) {
    item.put("path", path)
}

private fun applyLogLevel(config: JSONObject, enableDebugLogs: Boolean) {
    val log = config.optJSONObject("log") ?: return
    // Logs at debug when enabled; otherwise only errors.
    log.put("level", if (enableDebugLogs) "debug" else "error")
}

/**
 * Returns the first object with a matching tag; non-object entries are skipped.
 */
private fun findByTag(items: JSONArray, tag: String): JSONObject? {
    for (index in 0 until items.length()) {
        val item = items.optJSONObject(index) ?: continue
        if (item.optString("tag") == tag) {
            return item
        }
    }
    return null
}

private fun hasRuleSet(rule: JSONObject, tag: String): Boolean {
    // A rule_set given as a single string instead of an array counts as not containing the tag.
    val ruleSets = rule.optJSONArray("rule_set") ?: return false
    for (index in 0 until ruleSets.length()) {
        if (ruleSets.optString(index) == tag) return true
    }
    return false
}

// A rule consisting only of {"outbound": "direct"}.
private fun isFallbackDirectRule(rule: JSONObject): Boolean {
    return rule.length() == 1 && rule.optString("outbound") == "direct"
}

// Reformats the token (dashes removed) into 8-4-4-4-rest UUID layout; null if too short.
private fun toUuidFromToken(token: String): String? {
    val raw = token.filterNot { it == '-' }
    // For example, a 32-character hex token becomes 8-4-4-4-12 groups, while a 21-character one
    // leaves a one-character final group.
    if (raw.length <= 20) return null
    return "${raw.substring(0, 8)}-${raw.substring(8, 12)}-${raw.substring(12, 16)}-${raw.substring(16, 20)}-${raw.substring(20)}"
}
