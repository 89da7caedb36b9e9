/*
 * Loads node metadata for the signed-in session, keeps the chosen zone, group and label in a UI
 * state flow, and turns that choice into a JSON client config. The init collector reacts to
 * session changes: a null session clears everything, while any other session goes through
 * refreshSelection, which restores the saved choice and starts refreshNodes. refreshNodes runs
 * under refreshMutex and skips the fetch while the last one is under three minutes old. It then
 * checks the requested selection against the new metadata and persists the result. prepareConfig
 * forces a refresh before calling buildRalsavoConfig. Unless a full config override is stored,
 * buildRalsavoConfig loads a base template and rewrites its dns, inbounds, outbounds, route rules
 * and rule sets in that order, using the plain nodes and lastFetchMillis fields that these paths
 * share.
 */
package com.galsalin.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galsalin.backend.GrpcHostManager
import app.log.ErrorMessages
import app.nodes.NodeCache
import app.nodes.NodeListingService
import app.nodes.NodeSeedInstaller
import app.prefs.AppPrefs
import app.routing.BaseConfig
import app.routing.BundledRuleSetPaths
import app.routing.ProtocolSets
import app.routing.RuleSetJson
import app.routing.RuleSetManager
import app.log.ErrorMessages as VoucherText
import com.galsalin.domain.model.NodeListingTier
import com.galsalin.domain.model.NodeSnapshotSource
import com.galsalin.domain.model.VpnNode
import com.galsalin.domain.model.VpsGroup
import com.galsalin.domain.model.displayName
import com.galsalin.domain.model.localizedName
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

/**
 * zoneSource supplies the host lists whose addresses end up excluded from the tunnel and routed
 * direct. snapshotCache performs the metadata fetch and exposes the listing tier, its file cache
 * and the attempts list.
 */
class NodeMetadataViewModel(
    internal val sessionStore: GrpcFailoverExecutor,
    private val zoneSource: GrpcHostManager,
    val settings: AppPrefs,
    internal val appContext: Context,
    val snapshotCache: NodeListingService
) : ViewModel() {
    /**
     * Full resets assign a fresh NodeMetadataUiState to value, while partial changes go through
     * update so they copy the latest state. uiStateFlow is a read-only view of this same flow.
     */
    val uiState = MutableStateFlow(NodeMetadataUiState())
    val uiStateFlow: StateFlow<NodeMetadataUiState> = uiState.asStateFlow()
    /**
     * No replay and a buffer of one: a message emitted while no collector is subscribed is lost.
     * When the buffer is full, tryEmit returns false and that message is dropped rather than
     * suspending.
     */
    private val events = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val eventFlow: SharedFlow<String> = events.asSharedFlow()

    /**
     * Holds every node from the last successful fetch. buildRalsavoConfig filters it by zone and
     * group. It is emptied on logout, on an account switch and in reset.
     */
    private var nodes: List<VpnNode> = emptyList()
    /**
     * Zero means no successful fetch yet, and isStale treats that as stale, so the next non-forced
     * refresh fetches.
     */
    private var lastFetchMillis: Long = 0L
    /**
     * Only the refresh launched by refreshSelection is tracked here. The coroutines launched by
     * loadNodes and prepareConfigAsync are not, and they rely on refreshMutex instead.
     */
    private var job: Job? = null
    /**
     * Account seen by the last refreshSelection call. Null after init, logout or reset, so the
     * next session always counts as an account change.
     */
    private var lastAccountId: String? = null
    /**
     * Serializes the fetch and the state write in refreshNodes, so two concurrent refreshes cannot
     * interleave their updates to nodes and uiState.
     */
    private val refreshMutex = Mutex()

    /**
     * Values that win over both the UI state and the saved prefs when refreshNodes picks the
     * selection. With preserveGroupSelectionOnMissing, the group id survives even if the new
     * metadata lacks it, as long as the zone was kept.
     */
    data class SelectionOverride(
        val zoneId: String?,
        val groupId: String?,
        val displayLabel: String?,
        val preserveGroupSelectionOnMissing: Boolean
    )

    /**
     * Collects the session flow for as long as viewModelScope lives, so every login, logout or
     * session re-emission passes through here.
     */
    init {
        viewModelScope.launch {
            sessionFlow(appContext, settings).collect { session ->
                if (session == null) {
                    // On logout the running refresh is cancelled and all in-memory data is
                    // dropped. Clearing lastAccountId makes the next login take the
                    // account-changed path in refreshSelection.
                    job?.cancel()
                    lastAccountId = null
                    nodes = emptyList()
                    lastFetchMillis = 0L
                    uiState.value = NodeMetadataUiState()
                } else {
                    // Runs for every non-null emission, including a repeat of the same account.
                    // refreshSelection itself decides whether anything must be cleared.
                    refreshSelection()
                }
            }
        }
    }

    override fun onCleared() {
        // Cancels the tracked refresh and drops the reference so no finished job is held.
        job?.cancel()
        job = null
    }

    fun refreshSelection() {
        // Returns without effect when there is no session. The saved selection is read directly
        // from the three preference keys.
        val session = settings.getSession() ?: return
        val accountId = session.userId
        val prefs = com.galsalin.prefs.AppPrefs(appContext).prefs
        val selection = AppPrefs.Selection(
            prefs.getString("selected_zone_id", null),
            prefs.getString("selected_group_id", null),
            prefs.getString("selected_label", null)
        )
        // Compares against the previous account before overwriting it. This means the first call
        // after init, logout or reset always takes the reset branch.
        val accountChanged = lastAccountId != accountId
        lastAccountId = accountId
        if (accountChanged) {
            // A cancelled refresh cannot store the old account's nodes, because refreshNodes calls
            // ensureActive after its fetch. The new state carries only the saved selection and has
            // isMetadataLoaded false, which forces the next refresh to fetch.
            job?.cancel()
            nodes = emptyList()
            lastFetchMillis = 0L
            uiState.value = NodeMetadataUiState(
                isMetadataLoaded = false,
                selectedCountryId = selection.zoneId,
                selectedGroupId = selection.groupId,
                selectedDisplayLabel = selection.label
            )
        } else if (uiState.value.selectedCountryId == null && selection.zoneId != null) {
            uiState.update {
                it.copy(
                    selectedCountryId = selection.zoneId,
                    selectedGroupId = selection.groupId,
                    selectedDisplayLabel = selection.label
                )
            }
        }
        // A new refresh starts only when none is tracked or the last one has finished. Its
        // arguments mean no forced fetch, loading shown, no report flag, no notice and no
        // override. A failure still sets errorMessage, because showLoading is true.
        val jobValue = job
        if (jobValue == null || jobValue.isActive.not()) {
            job = viewModelScope.launch { refreshNodes(false, true, false, false, null) }
        }
    }

    /**
     * Delegates straight to the listing service; this view model keeps no tier of its own.
     */
    fun getTier(): NodeListingTier? {
        return snapshotCache.currentTier()
    }

    /**
     * Size of the last fetched list, or 0 before any fetch and after a reset.
     */
    fun getNodeCount(): Int {
        return nodes.size
    }

    /**
     * Builds from the current UI selection without refreshing first, unlike prepareConfig. The
     * nodeId and reportError values are passed through to buildRalsavoConfig.
     */
    fun buildConfigJson(nodeId: String, reportError: Boolean): String? {
        var allHosts = zoneSource.candidates()
        val ossHosts = emptyList<com.galsalin.backend.GrpcHost>() // the host manager keeps OSS hosts among its dynamic ones
        allHosts = ossHosts + allHosts
        // Dynamic hosts come first, then candidates, and distinct keeps only the first occurrence
        // of each. Only the host strings are kept; trimming and blank removal happen later in
        // buildRalsavoConfig.
        val dynamicHosts = (zoneSource.dynamicHosts().distinct() + allHosts).distinct()
        val hostAddresses = ArrayList<String>(dynamicHosts.size)
        for (host in dynamicHosts) {
            hostAddresses.add(host.host)
        }
        val state = uiState.value
        return buildRalsavoConfig(
            zoneId = state.selectedCountryId,
            groupId = state.selectedGroupId,
            hostAddresses = hostAddresses,
            nodeId = nodeId,
            debug = reportError
        )
    }

    /**
     * Returns the config string or null. Every null path sets errorMessage and success clears it.
     * Checks run in order: metadata loaded, zone and account present, then the selected group
     * still existing.
     */
    fun buildRalsavoConfig(
        zoneId: String?,
        groupId: String?,
        hostAddresses: ArrayList<String>,
        nodeId: String,
        debug: Boolean
    ): String? {
        val state = uiState.value
        // Without loaded metadata, nodes and groups would be empty, so the caller is told to load
        // the list first. The second localized argument is the alternate-language text.
        if (state.isMetadataLoaded.not()) {
            uiState.update {
                it.copy(
                    errorMessage = VoucherText.localized(
                        "Open node list first to load nodes.",
                        "\u8bf7\u5148\u6253\u5f00\u8282\u70b9\u5217\u8868\u4ee5\u52a0\u8f7d\u8282\u70b9\u3002"
                    )
                )
            }
            return null
        }
        val accountId = settings.getSession()?.userId
        // Blank values are rejected the same way as null ones, for both the zone and the session's
        // user id.
        if (zoneId == null || zoneId.isBlank() || accountId == null || accountId.isBlank()) {
            uiState.update {
                it.copy(
                    errorMessage = VoucherText.localized(
                        "Missing login session or selected zone.",
                        "\u7f3a\u5c11\u767b\u5f55\u4f1a\u8bdd\u6216\u6240\u9009\u5730\u533a\u3002"
                    )
                )
            }
            return null
        }
        // The group must match both id and zone. A null or blank groupId leaves selectedGroup
        // null, and groupMatches then accepts every node of the zone.
        val selectedGroup = state.groups.firstOrNull { group -> group.id == groupId && group.zoneId == zoneId }
        // A non-blank group id with no match means the group vanished. This is the error that
        // prepareConfig's preserve flag is meant to reach instead of widening to the whole zone.
        if (groupId.isNullOrBlank().not() && selectedGroup == null) {
            uiState.update {
                it.copy(
                    errorMessage = VoucherText.localized(
                        "Selected node is no longer available. Please choose another node.",
                        "\u5f53\u524d\u8282\u70b9\u5df2\u4e0d\u53ef\u7528\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9\u5176\u4ed6\u8282\u70b9\u3002"
                    )
                )
            }
            return null
        }

        // Settings and the node list are read once into locals, so the build below works on a
        // single snapshot of them.
        val allNodes = nodes
        val urltestIntervalSeconds = settings.urltestIntervalSeconds
        val urltestToleranceMs = settings.urltestToleranceMs
        val interruptExistConnections = settings.interruptExistConnections
        val dnsStrategy = settings.strategy
        val tunInIpv6 = settings.tunIpv6
        val dnsCacheCapacity = settings.dnsCacheCapacity
        val tunInMtu = settings.tunMtu
        val experimentalSniffOverrideDestination = settings.sniffOverrideDestination
        val urlTestPingUrlOversea = settings.pingUrlOversea
        val urlTestPingUrlInCn = settings.pingUrlCn
        val experimentalConfig = settings.getConfigOverride()

        // A non-blank full config stored in the settings replaces the generated one.
        val config = experimentalConfig?.takeIf { !it.isBlank() } ?: run build@{
            // Nodes without their own password fall back to the account id reshaped as a UUID.
            val compactAccountId = accountId.filter { it != '-' }
            // Dashes are stripped first. Twenty or fewer characters gives null; longer values are
            // cut 8-4-4-4-rest. For example, 0123456789abcdef0123456789abcdef becomes
            // 01234567-89ab-cdef-0123-456789abcdef.
            val accountUuid = if (compactAccountId.length <= 20) {
                null
            } else {
                compactAccountId.substring(0, 8) + "-" + compactAccountId.substring(8, 12) + "-" +
                        compactAccountId.substring(12, 16) + "-" + compactAccountId.substring(16, 20) + "-" +
                        compactAccountId.substring(20)
            }
            // Case-insensitive, so both cn and CN select the inverted detours in the DNS, route
            // and urltest rewrites.
            val isCnZone = zoneId.equals("cn", ignoreCase = true)
            val matchingNodes = allNodes.asSequence()
                .filter { node -> node.zoneId == zoneId && groupMatches(node, selectedGroup) }
                .toList()
            // Any return@build null ends in the generic "No supported nodes" message below,
            // whatever the reason was.
            if (matchingNodes.isEmpty()) {
                return@build null
            }
            // Protocols are trimmed and lowercased before the allowed-set check. Nodes with any
            // other protocol are dropped silently.
            val outboundNodes = matchingNodes.mapNotNull { node ->
                val protocol = node.protocol.trim().lowercase(Locale.ROOT)
                if (protocol !in ProtocolSets.allowedProtocols) {
                    return@mapNotNull null
                }
                // Reality needs a flow-capable protocol and all four of flow, sni, public key and
                // short id. If any is blank, the node falls back to plain TLS over websocket.
                val isRealityNode = protocol in ProtocolSets.flowProtocols &&
                        node.flow.isNullOrBlank().not() &&
                        node.sni.isNullOrBlank().not() &&
                        node.realityPublicKey.isNullOrBlank().not() &&
                        node.realityShortId.isNullOrBlank().not()
                // The o- prefixed tag is the same string that rewriteOutbounds lists in the
                // urltest group, so the two must stay in step.
                val outbound = JSONObject()
                    .put("tag", "o-" + node.id)
                    .put("type", protocol)
                    .put("server", node.serverHost)
                    .put("server_port", node.serverPort)
                // Reality TLS carries the SNI and the key pair, and below it gets no transport
                // block.
                val tls = if (isRealityNode) {
                    JSONObject()
                        .put("enabled", true)
                        .put("server_name", node.sni)
                        .put(
                            "utls",
                            JSONObject()
                                .put("enabled", true)
                                .put("fingerprint", "chrome")
                        )
                        .put(
                            "reality",
                            JSONObject()
                                .put("enabled", true)
                                .put("public_key", node.realityPublicKey)
                                .put("short_id", node.realityShortId)
                        )
                } else {
                    // Non-reality TLS sets ALPN and the uTLS fingerprint but no server_name.
                    JSONObject()
                        .put("alpn", JSONArray(listOf("http/1.1", "h2")))
                        .put("enabled", true)
                        .put(
                            "utls",
                            JSONObject()
                                .put("enabled", true)
                                .put("fingerprint", "chrome")
                        )
                }
                outbound.put("tls", tls)
                if (isRealityNode.not()) {
                    // A blank websocket path falls back to /websocket.
                    val wsPath = if (node.wsPath.isBlank()) "/websocket" else node.wsPath
                    outbound.put(
                        "transport",
                        JSONObject()
                            .put("type", "ws")
                            .put("path", wsPath)
                    )
                }
                // Only vless, xless and trojan get credentials here. Other allowed protocols pass
                // through without any.
                when (protocol) {
                    "vless", "xless" -> {
                        // The node's password is used first, then the account-derived UUID. If
                        // both are missing, the node is dropped.
                        val uuid = if (!node.password.isBlank()) {
                            node.password
                        } else {
                            accountUuid ?: return@mapNotNull null
                        }
                        outbound.put("uuid", uuid)
                        // Reality nodes always carry their flow, and non-reality xless carries it
                        // only when set. Non-reality vless never does.
                        if (isRealityNode) {
                            outbound.put("flow", node.flow)
                        } else if (protocol == "xless") {
                            val flow = node.flow
                            if (flow != null && flow.isBlank().not()) {
                                outbound.put("flow", flow)
                            }
                        }
                    }

                    "trojan" -> {
                        // A trojan node without a password cannot authenticate, so it is dropped.
                        if (node.password.isBlank()) {
                            return@mapNotNull null
                        }
                        outbound.put("password", node.password)
                    }
                }
                outbound
            }

            // This is reached when every matching node was filtered out by protocol or
            // credentials.
            if (outboundNodes.isEmpty()) {
                return@build null
            }

            // The same trimmed, non-empty, deduplicated list feeds both the tun exclusion list and
            // the route ip_cidr direct rule.
            val directIps = hostAddresses.asSequence()
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .distinct()
                .toList()
            // A missing template, unparseable JSON or unresolved rule-set paths each end the build
            // with null.
            val templateJson = resolveTemplate().first ?: return@build null
            val root = runCatching { JSONObject(templateJson) }.getOrNull() ?: return@build null
            val ruleSetPaths = RuleSetManager.resolvePaths(appContext) ?: return@build null

            // Each rewrite mutates root in place and silently skips a section the template lacks.
            rewriteDns(root, dnsStrategy, dnsCacheCapacity, isCnZone)
            rewriteInbounds(root, dnsStrategy, experimentalSniffOverrideDestination, tunInMtu, tunInIpv6, directIps)
            rewriteOutbounds(
                root = root,
                outboundNodes = outboundNodes,
                urlTestIntervalSeconds = urltestIntervalSeconds,
                urlTestToleranceMs = urltestToleranceMs,
                interruptExistConnections = interruptExistConnections,
                isCnZone = isCnZone,
                urlTestPingUrlInCn = urlTestPingUrlInCn,
                urlTestPingUrlOversea = urlTestPingUrlOversea
            )
            rewriteRouteRules(root, directIps, isCnZone)
            rewriteRuleSets(root, ruleSetPaths)
            // A log object is created if the template has none. The level follows the debug flag.
            val routeLog = root.optJSONObject("log") ?: JSONObject().also { root.put("log", it) }
            routeLog.put("level", if (debug) "debug" else "error")
            root.toString()
        }

        // Null covers both no usable nodes and the template or rule-set failures above.
        if (config == null) {
            uiState.update {
                it.copy(
                    errorMessage = VoucherText.localized(
                        "No supported nodes for the selected zone/group.",
                        "\u6240\u9009\u5730\u533a\u6216\u5206\u7ec4\u6ca1\u6709\u53ef\u7528\u8282\u70b9\u3002"
                    )
                )
            }
            return null
        }
        // Success clears any earlier error, so a previous failure message does not linger.
        uiState.update { it.copy(errorMessage = null) }
        return config
    }

    /**
     * Nodes are tied to a group through zoneId and zoneIndex, not through the group id. A null
     * group matches every node.
     */
    private fun groupMatches(node: VpnNode, group: VpsGroup?): Boolean {
        if (group == null) {
            return true
        }
        return node.zoneId == group.zoneId && node.zoneIndex == group.zoneIndex
    }

    // Returns the base template together with the source it was taken from.
    private fun resolveTemplate(): Pair<String?, String> {
        // Uses remote when it is stored and custom when its trimmed text is non-empty. Any other
        // source, or an empty remote or custom one, falls through to the bundled config.
        // buildRalsavoConfig uses only the first element.
        val templatePrefs = AppPrefs(appContext.applicationContext)
        when (templatePrefs.templateSource) {
            "remote" -> {
                val remoteTemplate = templatePrefs.getRemoteTemplate()
                if (remoteTemplate != null) {
                    return remoteTemplate to "remote"
                }
            }

            "custom" -> {
                val customRalsavoBaseTemplate =
                    com.galsalin.prefs.AppPrefs(appContext).prefs.getString("custom_ralsavo_base_template", null)?.trim()
                if (!customRalsavoBaseTemplate.isNullOrEmpty()) {
                    return customRalsavoBaseTemplate to "custom"
                }
            }
        }
        return BaseConfig.loadBaseConfig(appContext) to "bundled"
    }

    /**
     * The early returns matter: a template without servers also skips the rules rebuild below.
     */
    private fun rewriteDns(root: JSONObject, strategy: String, cacheCapacity: Int, isCnZone: Boolean) {
        val dns = root.optJSONObject("dns") ?: return
        dns.put("strategy", strategy)
        dns.put("cache_capacity", cacheCapacity)
        val servers = dns.optJSONArray("servers") ?: return
        // Detours swap by zone. In cn, remote goes direct and local goes through the selector;
        // elsewhere the reverse applies.
        RuleSetJson.findRuleByTag(servers, "remote")?.put("detour", if (isCnZone) "direct" else "selector")
        RuleSetJson.findRuleByTag(servers, "local")?.put("detour", if (isCnZone) "selector" else "direct")
        val rules = dns.optJSONArray("rules") ?: return
        for (i in 0 until rules.length()) {
            val rule = rules.optJSONObject(i) ?: continue
            // Direct-mode lookups go to remote in cn and to local elsewhere.
            if (rule.optString("clash_mode") == "direct") {
                rule.put("server", if (isCnZone) "remote" else "local")
            }
        }
        // Global-mode rules and rules generated by an earlier rewrite are rebuilt below.
        val keptRules = ArrayList<JSONObject>()
        for (i in 0 until rules.length()) {
            val rule = rules.optJSONObject(i) ?: continue
            if (rule.optString("clash_mode") != "global" && !RuleSetJson.hasDefaultDomainSuffix(rule)) {
                keptRules.add(rule)
            }
        }
        // Only when route.rule_set defines bypass-proxy: an existing bypass DNS rule is repointed,
        // otherwise a new one is put first.
        val bypassServer = if (isCnZone) "remote" else "local"
        val ruleSets = root.optJSONObject("route")?.optJSONArray("rule_set")
        if (ruleSets != null && RuleSetJson.findRuleByTag(ruleSets, "bypass-proxy") != null) {
            val bypassIndex = keptRules.indexOfFirst { RuleSetJson.containsRuleSetItem("bypass-proxy", it) }
            if (bypassIndex >= 0) {
                keptRules[bypassIndex].put("server", bypassServer)
            } else {
                keptRules.add(
                    0,
                    JSONObject()
                        .put("rule_set", JSONArray().put("bypass-proxy"))
                        .put("server", bypassServer)
                )
            }
        }
        // The suffix rule goes right after the bypass rule, or at index 0 when there is none,
        // since indexOfFirst returns -1 and -1 + 1 is 0. It is added only if the named server
        // exists.
        val directServer = if (isCnZone) "local" else "remote"
        val directServerEntry = root.optJSONObject("dns")
            ?.optJSONArray("servers")
            ?.let { RuleSetJson.findRuleByTag(it, directServer) }
        if (directServerEntry != null) {
            val bypassIndex = keptRules.indexOfFirst { RuleSetJson.containsRuleSetItem("bypass-proxy", it) }
            keptRules.add(
                (bypassIndex + 1).coerceIn(0, keptRules.size),
                RuleSetJson.buildDomainSuffixJson().put("server", directServer)
            )
        }
        // The global rule follows the last clash_mode rule, else the last bypass rule, else goes
        // first. For example, kept rules [bypass, suffix, clash-direct] put it at index 3, at the
        // end.
        val clashIndex = keptRules.indexOfLast { it.has("clash_mode") }.takeIf { it >= 0 }
        val anchorIndex = clashIndex
            ?: keptRules.indexOfLast { RuleSetJson.containsRuleSetItem("bypass-proxy", it) }
        keptRules.add(
            (anchorIndex + 1).coerceIn(0, keptRules.size),
            JSONObject()
                .put("clash_mode", "global")
                .put("server", if (isCnZone) "local" else "remote")
        )
        // A new array replaces the old one because the list was rebuilt with insertions.
        val newRules = JSONArray()
        for (rule in keptRules) {
            newRules.put(rule)
        }
        dns.put("rules", newRules)
    }

    /**
     * Every inbound gets the domain strategy. The sniff override is set or removed so that no
     * stale template value survives.
     */
    private fun rewriteInbounds(
        root: JSONObject,
        strategy: String,
        sniffOverride: Boolean,
        mtu: Int,
        ipv6: Boolean,
        directIps: List<String>
    ) {
        val inbounds = root.optJSONArray("inbounds") ?: return
        for (i in 0 until inbounds.length()) {
            val inbound = inbounds.optJSONObject(i) ?: continue
            inbound.put("domain_strategy", strategy)
            if (sniffOverride) {
                inbound.put("sniff_override_destination", true)
            } else {
                inbound.remove("sniff_override_destination")
            }
        }
        // Only the tun-in inbound gets the exclusion, stack, MTU and address settings. A template
        // without it keeps the rest of the changes.
        val tunInbound = RuleSetJson.findRuleByTag(inbounds, "tun-in") ?: return
        val excludeArray = JSONArray()
        for (hostAddress in directIps) {
            // Each direct host string gets a /32 suffix so traffic to the backend hosts bypasses
            // the tunnel.
            excludeArray.put("$hostAddress/32")
        }
        tunInbound.put("route_exclude_address", excludeArray)
        tunInbound.put("stack", "mixed")
        tunInbound.put("mtu", mtu)
        // The address list is replaced outright. The IPv6 entry is present only when the tun IPv6
        // setting is on.
        val addressArray = JSONArray()
        addressArray.put("172.19.0.1/30")
        if (ipv6) {
            addressArray.put("2001:0470:f9da:fdfa::1/64")
        }
        tunInbound.put("address", addressArray)
    }

    private fun rewriteOutbounds(
        root: JSONObject,
        outboundNodes: List<JSONObject>,
        urlTestIntervalSeconds: Int,
        urlTestToleranceMs: Int,
        interruptExistConnections: Boolean,
        isCnZone: Boolean,
        urlTestPingUrlInCn: String,
        urlTestPingUrlOversea: String
    ) {
        // Without an outbounds array or a urltest entry, nothing is added, not even the node
        // outbounds.
        val outbounds = root.optJSONArray("outbounds") ?: return
        val urltest = RuleSetJson.findRuleByTag(outbounds, "urltest") ?: return
        val urltestOutbounds = JSONArray()
        for (outboundNode in outboundNodes) {
            urltestOutbounds.put(outboundNode.getString("tag"))
        }
        // The urltest member list is replaced by the node tags. The interval gets an s suffix, so
        // 300 becomes 300s.
        urltest.put("outbounds", urltestOutbounds)
        urltest.put("interval", "${urlTestIntervalSeconds}s")
        urltest.put("tolerance", urlTestToleranceMs)
        urltest.put("interrupt_exist_connections", interruptExistConnections)
        // The probe URL follows the zone, using the CN setting only for the cn zone.
        urltest.put("url", if (isCnZone) urlTestPingUrlInCn else urlTestPingUrlOversea)
        // Node outbounds are appended after the template's own, so the template entries keep their
        // positions.
        outboundNodes.forEach { outbounds.put(it) }
    }

    private fun rewriteRouteRules(root: JSONObject, directIps: List<String>, isCnZone: Boolean) {
        val route = root.optJSONObject("route") ?: return
        val rules = route.optJSONArray("rules") ?: return
        for (i in 0 until rules.length()) {
            val rule = rules.optJSONObject(i) ?: continue
            // A rule holding all three rule sets goes through the selector in cn and direct
            // elsewhere.
            if (
                RuleSetJson.containsRuleSetItem("geosite-cn", rule) &&
                RuleSetJson.containsRuleSetItem("geoip-cn", rule) &&
                RuleSetJson.containsRuleSetItem("bypass-proxy", rule)
            ) {
                rule.put("outbound", if (isCnZone) "selector" else "direct")
            }
        }
        val dynamicDirectIpArray = JSONArray()
        for (hostAddress in directIps) {
            dynamicDirectIpArray.put(hostAddress)
        }
        val directIpRule = JSONObject()
            .put("ip_cidr", dynamicDirectIpArray)
            .put("outbound", "direct")
        // Index of the first clash_mode rule, or -1. The bypass and selector insertions below need
        // it to exist.
        var clashIndex = -1
        for (i in 0 until rules.length()) {
            val rule = rules.optJSONObject(i)
            if (rule != null && rule.has("clash_mode")) {
                clashIndex = i
                break
            }
        }
        val ruleSets = root.optJSONObject("route")?.optJSONArray("rule_set")
        val hasBypassRuleSet = ruleSets != null && RuleSetJson.findRuleByTag(ruleSets, "bypass-proxy") != null
        // A bypass rule is looked for only before the first clash rule, and one found there is
        // forced to go direct.
        var bypassIndex = -1
        if (clashIndex >= 0) {
            for (i in 0 until minOf(rules.length(), clashIndex)) {
                val rule = rules.optJSONObject(i)
                if (rule != null && RuleSetJson.containsRuleSetItem("bypass-proxy", rule)) {
                    bypassIndex = i
                    break
                }
            }
        }
        if (hasBypassRuleSet && bypassIndex >= 0) {
            rules.optJSONObject(bypassIndex)?.put("outbound", "direct")
        }
        // A bypass rule is inserted only when there is a clash rule, the rule set exists, and no
        // bypass rule precedes the clash rule.
        val insertBypassRule = clashIndex >= 0 && hasBypassRuleSet && bypassIndex < 0
        val hasSelector = root.optJSONArray("outbounds")
            ?.let { RuleSetJson.findRuleByTag(it, "selector") } != null
        // The selector suffix rule is inserted before the first clash rule, and only if a selector
        // outbound exists.
        val insertSelectorRule = clashIndex >= 0 && hasSelector
        val newRules = JSONArray()
        var directIpRuleAdded = false
        var bypassRuleAdded = false
        var selectorRuleAdded = false
        // Rebuilding yields, for example, [sniff, clash] → [sniff, ipRule, bypass, suffix, clash].
        // If the clash rule comes first, the result is [bypass, suffix, clash, ipRule].
        for (i in 0 until rules.length()) {
            val rule = rules.optJSONObject(i) ?: continue
            // Bare catch-all direct rules and rules generated by an earlier rewrite are dropped.
            if ((rule.length() == 1 && rule.optString("outbound") == "direct") || RuleSetJson.hasDefaultDomainSuffix(rule)) {
                continue
            }
            if (insertBypassRule && !bypassRuleAdded && rule.has("clash_mode")) {
                newRules.put(
                    JSONObject()
                        .put("rule_set", JSONArray().put("bypass-proxy"))
                        .put("outbound", "direct")
                )
                bypassRuleAdded = true
            }
            if (insertSelectorRule && !selectorRuleAdded && rule.has("clash_mode")) {
                newRules.put(RuleSetJson.buildDomainSuffixJson().put("outbound", "selector"))
                selectorRuleAdded = true
            }
            newRules.put(rule)
            // The direct IP rule always sits right after the first kept rule, so only that rule is
            // matched before it.
            if (!directIpRuleAdded) {
                newRules.put(directIpRule)
                directIpRuleAdded = true
            }
        }
        // With no kept rules, the direct IP rule becomes the only one.
        if (!directIpRuleAdded) {
            newRules.put(directIpRule)
        }
        // Only cn gets a final catch-all direct rule, since bare direct rules were all dropped in
        // the loop.
        if (isCnZone) {
            newRules.put(JSONObject().put("outbound", "direct"))
        }
        route.put("rules", newRules)
    }

    /**
     * Known tags are pointed at local bundled files. Any other tag keeps its template source.
     */
    private fun rewriteRuleSets(root: JSONObject, localPaths: BundledRuleSetPaths) {
        val route = root.optJSONObject("route") ?: return
        val ruleSets = route.optJSONArray("rule_set") ?: return
        for (i in 0 until ruleSets.length()) {
            val ruleSet = ruleSets.optJSONObject(i) ?: continue
            when (ruleSet.optString("tag")) {
                "geosite-direct" -> RuleSetJson.setLocalPath(localPaths.geositeDirect, ruleSet)
                "geosite-cn" -> RuleSetJson.setLocalPath(localPaths.geositeCn, ruleSet)
                "geosite-block" -> RuleSetJson.setLocalPath(localPaths.geositeBlock, ruleSet)
                "geosite-proxy" -> RuleSetJson.setLocalPath(localPaths.geositeProxy, ruleSet)
                "geoip-cn" -> RuleSetJson.setLocalPath(localPaths.geoipCn, ruleSet)
                "geosite-payment" -> RuleSetJson.setLocalPath(localPaths.geositePayment, ruleSet)
            }
        }
    }

    /**
     * Clears memory and deletes only the cache files of network-sourced snapshots, then reseeds.
     * It works on the calling thread and leaves the saved selection prefs alone.
     */
    fun reset() {
        job?.cancel()
        job = null
        lastAccountId = null
        nodes = emptyList()
        lastFetchMillis = 0L
        val cache = snapshotCache.cache
        for (tier in NodeListingTier.entries) {
            val snapshot = cache.read(tier)
            if (snapshot?.source == NodeSnapshotSource.NETWORK) {
                cache.fileFor(tier).delete()
            }
        }
        NodeSeedInstaller.seedAll(appContext, NodeCache(appContext), settings)
        uiState.value = NodeMetadataUiState()
    }

    /**
     * Returns true when cached metadata is fresh or the fetch succeeds. It returns false with no
     * session or on failure.
     */
    suspend fun refreshNodes(
        forceFetch: Boolean,
        showLoading: Boolean,
        reportError: Boolean,
        notifyUpdated: Boolean,
        selectionOverride: SelectionOverride?
    ): Boolean {
        val session = settings.getSession() ?: return false
        if (showLoading) {
            uiState.update { it.copy(isLoading = true, errorMessage = null) }
        }
        // A fast check happens before the lock, and the same check is repeated inside it.
        if (!forceFetch && uiState.value.isMetadataLoaded && !isStale(this)) {
            if (showLoading) {
                uiState.update { it.copy(isLoading = false) }
            }
            return true
        }
        return refreshMutex.withLock {
            // Another caller may have refreshed the metadata while this one waited for the lock.
            if (!forceFetch && uiState.value.isMetadataLoaded && !isStale(this)) {
                if (showLoading) {
                    uiState.update { it.copy(isLoading = false) }
                }
                return@withLock true
            }
            // runCatching also catches cancellation. ensureActive then rethrows if this coroutine
            // was cancelled, so a cancelled refresh writes no state.
            val result = runCatching {
                snapshotCache.fetchMetadata { fetchMetadataResult(session) }
            }
            currentCoroutineContext().ensureActive()
            result.onSuccess { listing ->
                val metadata = listing.metadata
                nodes = metadata.nodes
                lastFetchMillis = System.currentTimeMillis()
                val prefs = com.galsalin.prefs.AppPrefs(appContext).prefs
                val savedZoneId = prefs.getString("selected_zone_id", null)
                val savedGroupId = prefs.getString("selected_group_id", null)
                var label = prefs.getString("selected_label", null)
                val current = uiState.value
                // Precedence for zone, group and label alike: the override first, then the current
                // state, then the saved prefs.
                val requestedZoneId = selectionOverride?.zoneId ?: current.selectedCountryId ?: savedZoneId
                var groupId = selectionOverride?.groupId ?: current.selectedGroupId ?: savedGroupId
                label = selectionOverride?.displayLabel ?: current.selectedDisplayLabel ?: label
                // Only zones that own at least one group can stay selected.
                val zonesWithGroups = metadata.vpsGroups
                    .groupBy { it.zoneId }
                    .filterValues { it.isNotEmpty() }
                    .keys
                // A zone missing from countries, or one without groups, becomes null. That also
                // clears the group, because groupValid requires a matching zone.
                val zoneId = if (
                    requestedZoneId != null &&
                    metadata.countries.any { it.id == requestedZoneId } &&
                    requestedZoneId in zonesWithGroups
                ) {
                    requestedZoneId
                } else {
                    null
                }
                val groupValid = groupId != null &&
                        metadata.vpsGroups.any { it.id == groupId && it.zoneId == zoneId }
                // This holds only for a non-blank override group whose zone survived. For example,
                // zone jp with a vanished group g7 keeps g7 and its old label.
                val preserveGroup = selectionOverride != null &&
                        selectionOverride.preserveGroupSelectionOnMissing &&
                        groupId != null && !groupId.isBlank() &&
                        zoneId == requestedZoneId
                if (!groupValid && !preserveGroup) {
                    groupId = null
                }
                val countryName = metadata.countries.firstOrNull { it.id == zoneId }?.localizedName()
                val groupName = metadata.vpsGroups.firstOrNull { it.id == groupId }?.displayName()
                // A valid group gives its display name as the label. Otherwise the country name is
                // used unless the group is preserved, in which case the earlier label stays.
                if (groupValid && groupName != null) {
                    label = groupName
                } else if (!preserveGroup) {
                    label = countryName
                }
                // Tags are trimmed, lowercased, non-blank and distinct, per zone and per
                // zoneId:zoneIndex key such as jp:2.
                val tagsByZone = metadata.nodes.groupBy { it.zoneId }.mapValues { (_, zoneNodes) ->
                    zoneNodes.flatMap { it.tags }
                        .map { it.trim().lowercase(Locale.ROOT) }
                        .filter { !it.isBlank() }
                        .distinct()
                }
                val tagsByZoneIndex = metadata.nodes.groupBy { "${it.zoneId}:${it.zoneIndex}" }.mapValues { (_, zoneNodes) ->
                    zoneNodes.flatMap { it.tags }
                        .map { it.trim().lowercase(Locale.ROOT) }
                        .filter { !it.isBlank() }
                        .distinct()
                }
                // The reconciled selection is persisted before the UI sees it.
                settings.saveSelection(zoneId, groupId, label)
                uiState.update {
                    it.copy(
                        isLoading = if (showLoading) false else it.isLoading,
                        isMetadataLoaded = true,
                        countries = metadata.countries,
                        groups = metadata.vpsGroups,
                        selectedCountryId = zoneId,
                        selectedGroupId = groupId,
                        selectedDisplayLabel = label,
                        countryAggregatedTags = tagsByZone,
                        groupAggregatedTags = tagsByZoneIndex,
                        nodesSnapshotId = metadata.snapshotId,
                        nodesSvipSnapshotId = metadata.svipSnapshotId,
                        listingOrigin = listing.origin,
                        errorMessage = null
                    )
                }
                // tryEmit may drop this notice if the one-slot buffer is full.
                if (notifyUpdated) {
                    events.tryEmit(VoucherText.localized("Nodes updated.", "\u8282\u70b9\u5df2\u66f4\u65b0\u3002"))
                }
            }
            // On failure, nodes and the earlier metadata stay untouched. Only isLoading and
            // errorMessage can change.
            val error = result.exceptionOrNull()
            if (error != null) {
                if (!showLoading && !reportError) {
                    if (showLoading) {
                        uiState.update { it.copy(isLoading = false) }
                    }
                } else {
                    uiState.update {
                        it.copy(
                            isLoading = if (showLoading) false else it.isLoading,
                            errorMessage = ErrorMessages.friendlyMessage(
                                VoucherText.localized(
                                    "Failed to load node list.",
                                    "\u52a0\u8f7d\u8282\u70b9\u5217\u8868\u5931\u8d25\u3002"
                                ),
                                error
                            )
                        )
                    }
                }
            }
            // Both the fresh-cache return and this result leave the lock through withLock.
            result.isSuccess
        }
    }

    /**
     * Fire-and-forget refresh that shows loading and reports errors. The result is not returned.
     */
    fun loadNodes(forceFetch: Boolean, notifyUpdated: Boolean) {
        viewModelScope.launch {
            refreshNodes(forceFetch, true, true, notifyUpdated, null)
        }
    }

    /**
     * The callback runs inside viewModelScope once prepareConfig completes, including with null.
     */
    fun prepareConfigAsync(nodeId: String, onResult: (String?) -> Unit, debug: Boolean) {
        viewModelScope.launch {
            onResult(prepareConfig(nodeId, debug))
        }
    }

    /**
     * Copies the list while holding the list's own monitor, so the caller gets a snapshot that
     * later attempts won't change.
     */
    fun fetchLogSnapshot() = synchronized(snapshotCache.attempts) {
        snapshotCache.attempts.toList()
    }

    suspend fun prepareConfig(nodeId: String, debug: Boolean): String? {
        val state = uiState.value
        // The group is preserved across the forced refresh whenever one is selected. If it
        // vanished, buildRalsavoConfig then reports it as unavailable instead of silently
        // switching to the whole zone.
        val override = SelectionOverride(
            state.selectedCountryId,
            state.selectedGroupId,
            state.selectedDisplayLabel,
            state.selectedGroupId.isNullOrBlank().not()
        )
        // A forced fetch with no loading indicator. On failure, errorMessage is already set
        // because reportError is true.
        if (refreshNodes(true, false, true, false, override).not()) {
            return null
        }
        var allHosts = zoneSource.candidates()
        val ossHosts = emptyList<com.galsalin.backend.GrpcHost>() // the host manager keeps OSS hosts among its dynamic ones
        allHosts = ossHosts + allHosts
        val dynamicHosts = (zoneSource.dynamicHosts().distinct() + allHosts).distinct()
        val hostAddresses = ArrayList<String>(dynamicHosts.size)
        for (host in dynamicHosts) {
            hostAddresses.add(host.host)
        }
        // Uses the zone and group captured before the refresh, not the ones refreshNodes stored. A
        // group dropped by the refresh is therefore reported as unavailable.
        return buildRalsavoConfig(override.zoneId, override.groupId, hostAddresses, nodeId, debug)
    }

    /** Reloads the nodes, keeping the current choice, and builds its config (the retry of the current selection). */
    suspend fun refreshConfigForCurrentSelectionWithHosts(routingMode: String, developerMode: Boolean): String? =
        prepareConfig(routingMode, developerMode)

    companion object {
        // Stale once 180000 ms, that is three minutes, have passed. For example, a fetch at t=1000
        // is stale from t=181000. Never having fetched counts as stale.
        private fun isStale(ctx: NodeMetadataViewModel): Boolean {
            val currentTimeMillis = System.currentTimeMillis()
            val lastFetchMillis = ctx.lastFetchMillis
            if (lastFetchMillis > 0) {
                return currentTimeMillis - lastFetchMillis >= 180000
            }
            return true
        }
    }
}
