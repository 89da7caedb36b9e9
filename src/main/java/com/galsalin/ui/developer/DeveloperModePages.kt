/*
 * Builds the developer screen's pages; each is a scrolling PageColumn of titles, InfoRows and
 * cards. The data comes from managers, caches and preferences outside the UI. The gRPC host, OSS
 * and rule-set pages read their data once into remembered state and read it again only on Refresh
 * or after an action. The analytics page and the node listing's view model follow StateFlows
 * instead. Actions write straight to shared preferences or the host manager and then reload what
 * they show; the node page rebuilds its slot section by bumping a generation key.
 */
package com.galsalin.ui.developer

import android.content.Context
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import app.routing.BaseConfig
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.backend.GrpcHostProvider
import app.routing.RuleSetEntryStatus
import app.routing.RuleSetManager
import com.galsalin.backend.GrpcGatewayFactory
import com.galsalin.backend.GrpcHostManager
import com.galsalin.ui.GrpcFailoverExecutor
import com.galsalin.ui.NodeMetadataViewModel
import com.galsalin.ui.NodeMetadataViewModelFactory
import com.galsalin.ui.parseHost
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import analytics.AnalyticsLogEntry
import analytics.ApplicationScopes
import analytics.EventLog
import analytics.EventLog2
import analytics.SinkHealth
import analytics.SinkSendEntry
import app.ads.AdSeedInstaller
import app.ads.AdsManager
import app.ads.CreativeCache
import app.diagnostics.DeveloperActionRunner2
import app.diagnostics.collectNodeSeeds
import app.nodes.NodeCache
import app.prefs.AppPrefs
import com.galsalin.domain.model.AdPosition
import com.galsalin.domain.model.NodeListingTier
import kotlinx.coroutines.flow.StateFlow
import nav.NavSeedLoader

// The developer screen's pages of the first commit's diagnostics panels (app/diagnostics): seed
// bundles with the ad inspector, node listing sources and seeds, analytics SDK calls, utilities.

/** The ad positions in display order with their labels (AdsScreenKt.adPositionLabels). */
internal val adPositionLabels = listOf(
    AdPosition.SCREEN to "App-open ad (cold launch)",
    AdPosition.INSCREEN to "In-screen ad (after VPN disconnect)",
    AdPosition.HOME to "Home banner",
    AdPosition.SELECT to "Node-list banner",
    AdPosition.UNSPECIFIED to "Unspecified — never displayed",
)

/**
 * Shared page frame: fills the page, scrolls vertically and spaces children 8 dp apart. Callers
 * lay out their rows directly in content.
 */
@Composable
private fun PageColumn(content: @Composable () -> Unit) {
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) { content() }
}

@Composable
private fun SectionTitle(text: String) {
    Text(text, fontWeight = FontWeight.SemiBold, fontSize = 15.sp)
}

/**
 * Monospace text on the card background, the same look as the connection cards.
 */
@Composable
private fun CardText(text: String) {
    Text(
        text,
        Modifier.fillMaxWidth().background(CardColor, RoundedCornerShape(10.dp)).padding(10.dp),
        fontSize = 12.sp, fontFamily = FontFamily.Monospace,
    )
}

/**
 * The switch only reports the new value through onChange. The caller owns checked and must update
 * it, or the switch will not move.
 */
@Composable
private fun SwitchRow(title: String, subtitle: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title)
            Text(subtitle, color = MutedColor, fontSize = 12.sp)
        }
        Switch(checked = checked, onCheckedChange = onChange)
    }
}

/** Seed bundles: the bundled ads seed (each ad with its creative) and the bundled portal seeds. */
@Composable
internal fun SeedBundlesPage() {
    val context = LocalContext.current
    // Read once for the page's lifetime. A null index means no ads seed is bundled.
    val seed = remember { AdSeedInstaller.loadSeedIndex(context) }
    // Each language whose portal seed loads, paired with its snapshot. Languages that load as null
    // are dropped.
    val nav = remember { NavSeedLoader.languages.mapNotNull { lang -> NavSeedLoader.load(context, lang)?.let { lang to it } } }
    PageColumn {
        // Only when both seeds are missing does one message replace both sections; returning from
        // the lambda ends the page there.
        if (seed == null && nav.isEmpty()) {
            Text("No seed bundles in this build.", color = MutedColor)
            return@PageColumn
        }
        SectionTitle("Ads")
        if (seed == null || seed.ads.isEmpty()) {
            Text("No ads seed in this build.", color = MutedColor, fontSize = 13.sp)
        } else {
            // Used only to tell whether each creative is already in the ads/res cache and passes
            // isValid against its sha256.
            val cache = remember { CreativeCache(context, "ads/res") }
            // For example, three ads using two creatives show "3 / 2".
            InfoRow("Ads / unique creatives", "${seed.ads.size} / ${seed.ads.map { it.resourceId }.distinct().size}")
            // Ads are grouped in adPositionLabels order. A position with no seeded ad gets no
            // heading, and an ad whose position is not in that list does not appear.
            adPositionLabels.forEach { (position, label) ->
                val ads = seed.ads.filter { it.position == position }
                if (ads.isNotEmpty()) {
                    Text(label, color = AccentColor, fontSize = 13.sp)
                    ads.forEach { ad ->
                        val shared = seed.ads.filter { it.resourceId == ad.resourceId && it.id != ad.id }.map { it.id }
                        CardText(buildString {
                            append("Ad #").append(ad.id).append(" · ").append(ad.position.name).append(" · weight ").append(ad.weightage)
                            append("\n").append(ad.resourceId).append(" · ").append(ad.resourceMimeType.ifBlank { "unknown mime" })
                            append("\n").append(if (cache.isValid(ad.resourceId, ad.resourceSha256)) "in cache" else "seed only")
                            if (shared.isNotEmpty()) append(" · creative shared with ad ").append(shared.joinToString())
                            append("\n").append(ad.actionUrl.ifBlank { "no action (display-only)" })
                        })
                    }
                }
            }
        }
        SectionTitle("Discover portal")
        if (nav.isEmpty()) Text("No portal seed in this build.", color = MutedColor, fontSize = 13.sp)
        // One row per loaded language, with its category, trending and banner counts.
        nav.forEach { (lang, snapshot) ->
            InfoRow(lang, "${snapshot.categories.size} categories · ${snapshot.trending.size} trending · ${snapshot.banners.size} banners")
        }
    }
}

/** Node listing: each tier slot's persisted snapshot against the bundled capture, and clearing the slots. */
@Composable
internal fun NodeListingPage() {
    val context = LocalContext.current
    // Bumped after clearing; see the key below.
    var generation by remember { mutableStateOf(0) }
    // The view model the node page shows: the activity's own, or one made as the activity makes it.
    val listingModel: NodeMetadataViewModel = viewModel(factory = object : ViewModelProvider.Factory {
        // Runs only when the owner has no model stored yet. It builds its own prefs, gateway and
        // host manager on the application context.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val prefs = com.galsalin.prefs.AppPrefs(context.applicationContext)
            return NodeMetadataViewModelFactory(context.applicationContext, GrpcGatewayFactory(context.applicationContext), GrpcHostManager(prefs), prefs).create(modelClass)
        }
    })
    // The listing state comes from a flow; each new value recomposes the rows and renews the
    // fetch-attempt copy below.
    val listing by listingModel.uiStateFlow.collectAsState()
    // The slot whose export is pending. The launcher callback reads it, because the picked
    // document alone does not say which slot to write.
    var exportTier by remember { mutableStateOf<NodeListingTier?>(null) }
    // The picker returns null when cancelled. A missing or blank snapshot file writes nothing and
    // shows no toast.
    val exporter = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { uri ->
        val text = exportTier?.let { NodeCache(context).fileFor(it) }?.takeIf { it.exists() }?.readText().orEmpty()
        if (uri != null && text.isNotBlank()) {
            if (writeTextToUri(context, uri, text)) Toast.makeText(context, "Node snapshot exported", Toast.LENGTH_SHORT).show()
            else Toast.makeText(context, "Failed to export node snapshot", Toast.LENGTH_SHORT).show()
        }
    }
    // Everything inside is dropped and recomposed when generation changes, which calls
    // collectNodeSeeds again for fresh slot rows.
    key(generation) {
        val slots by collectNodeSeeds(context)
        PageColumn {
            SectionTitle("Active listing")
            // Tier and node count come from the model's getters rather than the flow, so they are
            // read again only when this section recomposes.
            activeListingRows(
                listing.listingOrigin, listingModel.getTier(), listingModel.getNodeCount(), listing.countries.size,
                listing.nodesSnapshotId, listing.nodesSvipSnapshotId,
            ).forEach { (k, v) -> InfoRow(k, v) }
            SectionTitle("Recent fetch attempts")
            // The attempt log is taken once per listing value; until the listing changes, the list
            // shown stays as it is.
            fetchAttemptRows(remember(listing) { listingModel.fetchLogSnapshot() }).forEach { (k, v) -> InfoRow(k, v) }
            slots.forEach { slot ->
                SectionTitle("Tier slot ${slot.tier.slot}")
                // A persisted slot shows "source · N nodes · size B"; an empty slot shows "empty"
                // and gets no Export button.
                InfoRow("Persisted", slot.persisted?.let { "${it.source} · ${it.metadata.nodes.size} nodes · ${slot.persistedBytes} B" } ?: "empty")
                InfoRow("Saved at", slot.persisted?.let { formatTime(it.savedAtMs) } ?: "Never")
                // A bundled size of 0 means the slot has no seed in this build.
                InfoRow("Bundled", if (slot.bundledBytes == 0L) "not bundled" else "${slot.bundledBytes} B")
                InfoRow("Seed hash", slot.bundledHash ?: "None")
                InfoRow("Verdict", slot.bundledVerdict)
                // The tier is set before the picker opens, so the callback can find it.
                if (slot.persisted != null) OutlinedButton(onClick = {
                    exportTier = slot.tier
                    exporter.launch("node-snapshot-${slot.tier.slot}.json")
                }) { Text("Export") }
            }
            // Deletes every tier's file, then bumps generation so the slot rows reload.
            OutlinedButton(onClick = {
                clearNodeSnapshots(context)
                Toast.makeText(context, "Node snapshots cleared", Toast.LENGTH_SHORT).show()
                generation++
            }) { Text("Clear node snapshots") }
        }
    }
}

/** gRPC hosts: the fail-over host snapshot (fixed and dynamic) and the hosts found via OSS; a tapped host becomes the primary. */
@Composable
internal fun GrpcHostsPage(loadGrpcHostSnapshot: () -> GrpcHostSnapshot) {
    val context = LocalContext.current
    // Comes from the caller's loader; it is reloaded only by a host tap or Refresh.
    var snapshot by remember { mutableStateOf(loadGrpcHostSnapshot()) }
    // Re-read whenever the snapshot changes, as "host:port" strings. Items that are not GrpcHost
    // are dropped by filterIsInstance.
    val ossHosts = remember(snapshot) { GrpcHostProvider(AppPrefs(context)).ossHosts.filterIsInstance<com.galsalin.backend.GrpcHost>().map { "${it.host}:${it.port}" } }
    PageColumn {
        SectionTitle("gRPC Host Snapshot")
        InfoRow("Primary host", snapshot.primaryHost ?: "None")
        listOf(
            "Fixed hosts" to snapshot.fixedHosts,
            "Discovered via GetApiServers" to snapshot.dynamicFetchedHosts,
            "Discovered via OSS" to ossHosts,
        ).forEach { (title, hosts) ->
            Text(title, color = AccentColor, fontSize = 13.sp)
            // Each of the three lists keeps its heading even when empty.
            if (hosts.isEmpty()) Text("No host discovered yet.", color = MutedColor, fontSize = 12.sp)
            hosts.forEach { host ->
                Text(
                    if (host == snapshot.primaryHost) "$host \u00b7 primary" else host,
                    Modifier.fillMaxWidth().clickable {
                        // The host is saved as the last good one, which the fail-over tries first.
                        parseHost(host)?.let { GrpcHostManager(com.galsalin.prefs.AppPrefs(context)).markSuccess(it) }
                        // Reloaded after marking so the primary tag follows the tapped host.
                        snapshot = loadGrpcHostSnapshot()
                        showDevToast(context, "Primary host set to $host", "\u5df2\u5c06\u4e3b\u673a\u8bbe\u4e3a $host")
                    }.background(CardColor, RoundedCornerShape(10.dp)).padding(10.dp),
                    fontSize = 12.sp, fontFamily = FontFamily.Monospace,
                )
            }
        }
        InfoRow("Dynamic same as fixed", if (snapshot.dynamicExactSameAsFixed) "yes" else "no")
        OutlinedButton(onClick = {
            snapshot = loadGrpcHostSnapshot()
            showDevToast(context, "Host snapshot refreshed", "\u4e3b\u673a\u5feb\u7167\u5df2\u5237\u65b0")
        }) { Text("Refresh") }
    }
}

/** OSS Discovery: the fallback gRPC host fetch via OSS, as the last refresh left it (GrpcFailoverExecutor.hostState). */
@Composable
internal fun OssDiscoveryPage() {
    val context = LocalContext.current
    val clipboard = androidx.compose.ui.platform.LocalClipboardManager.current
    // The executor's host state as read at first composition; the page reads it again only when
    // Refresh is tapped.
    var state by remember { mutableStateOf(GrpcFailoverExecutor.hostState) }
    PageColumn {
        SectionTitle("Fallback gRPC host fetch via OSS")
        // A null refresh time becomes 0, which formatDateTimeOrNever shows as "Never".
        InfoRow("Last refresh", formatDateTimeOrNever(state.lastRefreshedAt ?: 0L))
        InfoRow("Config source", state.configSource?.name ?: "None")
        // Shown as bucket.endpoint/filepath with the region in brackets; with no config used it
        // shows "None".
        InfoRow("Object", state.configUsed?.let { "${it.bucket}.${it.endpoint}/${it.filepath} (${it.region})" } ?: "None")
        InfoRow("Error", state.error ?: "None")
        Text("Parsed hosts", color = AccentColor, fontSize = 13.sp)
        if (state.parsedHosts.isEmpty()) Text("No host discovered yet.", color = MutedColor, fontSize = 12.sp)
        state.parsedHosts.forEach { Text("${it.host}:${it.port}", fontSize = 12.sp, fontFamily = FontFamily.Monospace) }
        // The response block and its copy button appear only when a raw response was kept.
        state.rawApiResponse?.let { raw ->
            Text("Response", color = AccentColor, fontSize = 13.sp)
            Text(raw, Modifier.fillMaxWidth().background(CardColor, RoundedCornerShape(10.dp)).padding(10.dp), fontSize = 12.sp, fontFamily = FontFamily.Monospace)
            OutlinedButton(onClick = {
                clipboard.setText(androidx.compose.ui.text.AnnotatedString(raw))
                showDevToast(context, "OSS response copied", "OSS \u54cd\u5e94\u5df2\u590d\u5236")
            }) { Text("Copy response") }
        }
        OutlinedButton(onClick = { state = GrpcFailoverExecutor.hostState }) { Text("Refresh") }
    }
}

/** SRS info: the rule-set files and their refresh status. */
@Composable
internal fun SrsInfoPage() {
    val context = LocalContext.current
    // Read once; the Refresh button reads it again.
    var status by remember { mutableStateOf(RuleSetManager.getStatus(context)) }
    PageColumn {
        InfoRow("Last refresh attempt", formatDateTimeOrNever(status.lastRefreshAttemptAt))
        InfoRow("Last refresh success", formatDateTimeOrNever(status.lastRefreshSuccessAt))
        InfoRow("Seeded versionCode", status.seededVersionCode.toString())
        InfoRow("Rule-set dir", status.ruleSetDir)
        // Only RuleSetEntryStatus items get a section; anything else in the list is skipped.
        status.entries.filterIsInstance<RuleSetEntryStatus>().forEach { e ->
            SectionTitle("${e.key} \u00b7 ${if (e.exists) "Present" else "Missing"}")
            // A size of 0 or less shows "-"; otherwise the platform's short human-readable file
            // size.
            InfoRow("Size", if (e.sizeBytes > 0L) android.text.format.Formatter.formatShortFileSize(context, e.sizeBytes) else "-")
            // Times of 0 or less show a dash here, not formatDateTimeOrNever's "Never".
            InfoRow("Modified", if (e.modifiedAt > 0L) formatDateTimeOrNever(e.modifiedAt) else "\u2014")
            InfoRow("Path", e.path)
            InfoRow("URL", e.remoteUrl)
            // A null or blank ETag shows a dash.
            InfoRow("ETag", e.etag?.takeIf { it.isNotBlank() } ?: "\u2014")
            InfoRow("Last-Modified", if (e.lastModifiedHeader > 0L) formatDateTimeOrNever(e.lastModifiedHeader) else "\u2014")
        }
        OutlinedButton(onClick = { status = RuleSetManager.getStatus(context) }) { Text("Refresh") }
    }
}

/**
 * The base template the config is built from: its source (bundled, remote or custom) and the
 * custom template, which may be imported from the bundled or the cached remote one.
 */
@Composable
internal fun BaseTemplateSection() {
    val context = LocalContext.current
    val prefs = remember { AppPrefs(context) }
    // Re-read from templateSource after each chip write, so the selected chip follows what the
    // property returns for the stored key.
    var source by remember { mutableStateOf(prefs.templateSource) }
    // The stored custom template, indented. Text that is not JSON is shown as stored, and none
    // gives an empty field.
    var custom by remember { mutableStateOf(prettyJson(prefs.prefs.getString("custom_ralsavo_base_template", null).orEmpty())) }
    var error by remember { mutableStateOf<String?>(null) }
    SectionTitle("Base template")
    FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        listOf("bundled", "remote", "custom").forEach { s ->
            FilterChip(selected = source == s, onClick = {
                prefs.prefs.edit().putString("ralsavo_template_source", s).apply()
                source = prefs.templateSource
            }, label = { Text(s, fontSize = 12.sp) })
        }
    }
    // Only the length of the cached remote template is shown; with none cached it shows "none".
    InfoRow("Remote template", prefs.getRemoteTemplate()?.let { "${it.length} chars" } ?: "none")
    OutlinedTextField(
        value = custom,
        onValueChange = { custom = it; error = null },
        modifier = Modifier.fillMaxWidth().heightIn(min = 160.dp),
        textStyle = androidx.compose.ui.text.TextStyle(fontFamily = FontFamily.Monospace, fontSize = 11.sp),
        isError = error != null,
        supportingText = error?.let { { Text(it) } },
        placeholder = { Text("Custom template") },
    )
    FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // A missing bundled config imports as empty text.
        OutlinedButton(onClick = { custom = prettyJson(BaseConfig.loadBaseConfig(context).orEmpty()); error = null }) { Text("Import bundled") }
        OutlinedButton(onClick = {
            val remote = prefs.getRemoteTemplate()
            if (remote == null) showDevToast(context, "No remote template cached", "\u6ca1\u6709\u7f13\u5b58\u7684\u8fdc\u7a0b\u6a21\u677f")
            else { custom = prettyJson(remote); error = null }
        }) { Text("Import remote") }
        // When saveCustomTemplate returns false, the text stays and the field is marked "Invalid
        // JSON".
        OutlinedButton(onClick = {
            if (!prefs.saveCustomTemplate(custom)) error = "Invalid JSON" else {
                showDevToast(context, "Custom template saved", "\u81ea\u5b9a\u4e49\u6a21\u677f\u5df2\u4fdd\u5b58")
            }
        }) { Text("Save") }
        // Saving null clears the stored template and empties the field; the error flag is left as
        // it is.
        OutlinedButton(onClick = {
            prefs.saveCustomTemplate(null)
            custom = ""
            showDevToast(context, "Custom template cleared", "\u81ea\u5b9a\u4e49\u6a21\u677f\u5df2\u6e05\u9664")
        }) { Text("Clear custom") }
    }
}

/** Deletes the persisted snapshot of every tier slot; the next listing falls back to the seed. */
internal fun clearNodeSnapshots(context: Context) {
    val cache = NodeCache(context)
    // Covers every tier, whether or not its file exists. File.delete on a missing file returns
    // false and throws nothing.
    NodeListingTier.entries.forEach { cache.fileFor(it).delete() }
}

/** Analytics: each sink's health, the SDK calls the sinks made, the event feed and the test triggers. */
@Composable
internal fun AnalyticsPage() {
    val context = LocalContext.current
    @Suppress("UNCHECKED_CAST")
    val sinks by (ApplicationScopes.appScopeFlow as StateFlow<Map<String, SinkHealth>>).collectAsState()
    val calls by EventLog2.entriesFlow.collectAsState()
    @Suppress("UNCHECKED_CAST")
    val events by (EventLog.entriesFlow as StateFlow<List<AnalyticsLogEntry>>).collectAsState()
    PageColumn {
        SectionTitle("Sinks")
        if (sinks.isEmpty()) Text("No sink reported yet.", color = MutedColor, fontSize = 13.sp)
        sinks.forEach { (name, health) ->
            val last = health.recentErrors.lastOrNull()
            // A failed init shows ERROR whatever the error list holds. With no recent error it
            // shows OK. Otherwise it gives the count and the last listed error, e.g. "2 failed ·
            // send: timeout".
            InfoRow(name, if (health.initFailed) "ERROR" else if (last == null) "OK" else "${health.errorCount} failed · ${last.operation}: ${last.message}")
        }
        SectionTitle("Send test calls")
        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // Each button passes its paired id and the context to DeveloperActionRunner2, which
            // decides what that id does.
            listOf(3 to "Event", 4 to "Purchase", 5 to "Non-fatal", 7 to "Purchase ¥ (CNY)", 2 to "Flush Meta now", 6 to "Clear").forEach { (id, label) ->
                OutlinedButton(onClick = { DeveloperActionRunner2(id, context) }) { Text(label, fontSize = 13.sp) }
            }
        }
        SectionTitle("SDK calls")
        if (calls.isEmpty()) Text("No calls recorded yet. Tap a test button, or drive a funnel (connect, open paywall, sign in).", color = MutedColor, fontSize = 12.sp)
        // Last entry first; "queued" when handedToSdk, else "suppressed".
        calls.asReversed().forEach { call: SinkSendEntry ->
            CardText("[${formatTime(call.timestampMs)}] ${call.providerId} · ${call.operation}\n${call.detail}\n${if (call.handedToSdk) "queued" else "suppressed"}")
        }
        SectionTitle("Feed")
        // The event feed, also last entry first.
        events.asReversed().forEach { e -> CardText("[${formatTime(e.timestampMs)}] ${e.kind} · ${e.label}\n${e.detail}") }
    }
}

/** Utilities: the ads display override, popup notifications and the update snooze. */
@Composable
internal fun UtilitiesPage() {
    val context = LocalContext.current
    val prefs = remember { AppPrefs(context) }
    val ads = remember { AdsManager.getInstance(context) }
    // Starts from the manager's current answer, not from the stored override key.
    var adsEnabled by remember { mutableStateOf(ads.isAdsEnabled()) }
    // Popups count as on when the key was never stored.
    var popupEnabled by remember { mutableStateOf(prefs.prefs.getBoolean("dev_popup_enabled", true)) }
    PageColumn {
        SwitchRow("Ad display", "Show in-house ads (app-open, banners, connect/disconnect)", adsEnabled) { enabled ->
            // DeveloperDispatchLambda case 5: the manager takes the override before it is stored.
            adsEnabled = enabled
            ads.devAdsOverride = enabled
            prefs.prefs.edit().putBoolean("dev_ads_display_override", enabled).apply()
            // Readiness is recomputed with the new override; the manager is started only if ads
            // then come out enabled.
            ads.updateReadyState()
            if (ads.isAdsEnabled()) ads.start()
        }
        SwitchRow("Popup notifications", "Show popup overlays on app open / VPN state changes", popupEnabled) { enabled ->
            popupEnabled = enabled
            prefs.prefs.edit().putBoolean("dev_popup_enabled", enabled).apply()
        }
        OutlinedButton(onClick = {
            prefs.clearUpdateSnooze()
            Toast.makeText(context, "Update snooze cleared", Toast.LENGTH_SHORT).show()
        }) { Text("Clear update snooze") }
    }
}
