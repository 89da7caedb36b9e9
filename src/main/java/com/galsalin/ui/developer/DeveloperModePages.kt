package com.galsalin.ui.developer

import android.content.Context
import android.widget.Toast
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

@Composable
private fun CardText(text: String) {
    Text(
        text,
        Modifier.fillMaxWidth().background(CardColor, RoundedCornerShape(10.dp)).padding(10.dp),
        fontSize = 12.sp, fontFamily = FontFamily.Monospace,
    )
}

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
    val seed = remember { AdSeedInstaller.loadSeedIndex(context) }
    val nav = remember { NavSeedLoader.languages.mapNotNull { lang -> NavSeedLoader.load(context, lang)?.let { lang to it } } }
    PageColumn {
        if (seed == null && nav.isEmpty()) {
            Text("No seed bundles in this build.", color = MutedColor)
            return@PageColumn
        }
        SectionTitle("Ads")
        if (seed == null || seed.ads.isEmpty()) {
            Text("No ads seed in this build.", color = MutedColor, fontSize = 13.sp)
        } else {
            val cache = remember { CreativeCache(context, "ads/res") }
            InfoRow("Ads / unique creatives", "${seed.ads.size} / ${seed.ads.map { it.resourceId }.distinct().size}")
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
        nav.forEach { (lang, snapshot) ->
            InfoRow(lang, "${snapshot.categories.size} categories · ${snapshot.trending.size} trending · ${snapshot.banners.size} banners")
        }
    }
}

/** Node listing: each tier slot's persisted snapshot against the bundled capture, and clearing the slots. */
@Composable
internal fun NodeListingPage() {
    val context = LocalContext.current
    var generation by remember { mutableStateOf(0) }
    key(generation) {
        val slots by collectNodeSeeds(context)
        PageColumn {
            slots.forEach { slot ->
                SectionTitle("Tier slot ${slot.tier.slot}")
                InfoRow("Persisted", slot.persisted?.let { "${it.source} · ${it.metadata.nodes.size} nodes · ${slot.persistedBytes} B" } ?: "empty")
                InfoRow("Saved at", slot.persisted?.let { formatTime(it.savedAtMs) } ?: "Never")
                InfoRow("Bundled", if (slot.bundledBytes == 0L) "not bundled" else "${slot.bundledBytes} B")
                InfoRow("Seed hash", slot.bundledHash ?: "None")
                InfoRow("Verdict", slot.bundledVerdict)
            }
            OutlinedButton(onClick = {
                clearNodeSnapshots(context)
                Toast.makeText(context, "Node snapshots cleared", Toast.LENGTH_SHORT).show()
                generation++
            }) { Text("Clear node snapshots") }
        }
    }
}

/** Deletes the persisted snapshot of every tier slot; the next listing falls back to the seed. */
internal fun clearNodeSnapshots(context: Context) {
    val cache = NodeCache(context)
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
            InfoRow(name, if (health.initFailed) "ERROR" else if (last == null) "OK" else "${health.errorCount} failed · ${last.operation}: ${last.message}")
        }
        SectionTitle("Send test calls")
        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            listOf(3 to "Event", 4 to "Purchase", 5 to "Non-fatal", 7 to "Purchase ¥ (CNY)", 2 to "Flush Meta now", 6 to "Clear").forEach { (id, label) ->
                OutlinedButton(onClick = { DeveloperActionRunner2(id, context) }) { Text(label, fontSize = 13.sp) }
            }
        }
        SectionTitle("SDK calls")
        if (calls.isEmpty()) Text("No calls recorded yet. Tap a test button, or drive a funnel (connect, open paywall, sign in).", color = MutedColor, fontSize = 12.sp)
        calls.asReversed().forEach { call: SinkSendEntry ->
            CardText("[${formatTime(call.timestampMs)}] ${call.providerId} · ${call.operation}\n${call.detail}\n${if (call.handedToSdk) "queued" else "suppressed"}")
        }
        SectionTitle("Feed")
        events.asReversed().forEach { e -> CardText("[${formatTime(e.timestampMs)}] ${e.kind} · ${e.label}\n${e.detail}") }
    }
}

/** Utilities: the ads display override, popup notifications and the update snooze. */
@Composable
internal fun UtilitiesPage() {
    val context = LocalContext.current
    val prefs = remember { AppPrefs(context) }
    val ads = remember { AdsManager.getInstance(context) }
    var adsEnabled by remember { mutableStateOf(ads.isAdsEnabled()) }
    var popupEnabled by remember { mutableStateOf(prefs.prefs.getBoolean("dev_popup_enabled", true)) }
    PageColumn {
        SwitchRow("Ad display", "Show in-house ads (app-open, banners, connect/disconnect)", adsEnabled) { enabled ->
            // DeveloperDispatchLambda case 5: the manager takes the override before it is stored.
            adsEnabled = enabled
            ads.devAdsOverride = enabled
            prefs.prefs.edit().putBoolean("dev_ads_display_override", enabled).apply()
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
