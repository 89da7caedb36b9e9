/*
 * Builds the developer screen as a Compose tab row with one tab per DeveloperPage entry, and
 * renders the composable for the selected tab below it. The selected page is a MutableState owned
 * by DeveloperModeScreen and passed into each log page, so FollowTracker can tell whether that
 * page is on screen. The gRPC, network and connection pages work the same way: collect a StateFlow
 * of entries, filter by a search query and a chip filter, show the result in a keyed LazyColumn,
 * and let a follow flag drive auto-scroll. The config page edits JSON text, validates it, and
 * stores it through AppPrefs as an override before any apply.
 */
package com.galsalin.ui.developer

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Switch
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.diagnostics.DeveloperActionRunner2
import app.diagnostics.DeveloperGrpcLogsAutoScroll
import app.diagnostics.NetworkLogsAutoScrollEffect
import app.log.LogFlows
import app.prefs.AppPrefs
import com.galsalin.brisanix.util.GrpcLogEntry
import com.galsalin.coreengine.debug.RalsaVoConnectionSnapshot
import com.galsalin.coreengine.debug.RalsaVoDebugBridge
import com.galsalin.coreengine.debug.RalsaVoOutboundGroupSnapshot
import com.galsalin.corevpn.log.VpnLogStore
import com.galsalin.corevpn.state.VpnState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged


/**
 * The developer screen: one tab per DeveloperPage. The host snapshot is reloaded whenever the
 * dashboard or app info page is shown, and the engine debug bridge is attached while it is on screen.
 */
@Composable
fun DeveloperModeScreen(
    appName: String,
    appVersion: String,
    userId: String?,
    routingRule: String,
    vpnState: VpnState,
    isMetadataLoaded: Boolean,
    isLoading: Boolean,
    isFindingBestHost: Boolean,
    selectedCountryId: String?,
    selectedGroupId: String?,
    selectedDisplayLabel: String?,
    nodesSnapshotId: String?,
    countryCount: Int,
    groupCount: Int,
    currentConfig: String,
    readCurrentConfig: () -> String,
    onApplyConfig: (String) -> Unit,
    onRefreshNodes: () -> Unit,
    onDeveloperModeChange: (Boolean) -> Unit,
    loadGrpcHostSnapshot: () -> GrpcHostSnapshot,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    // Kept as a MutableState, not a delegated var, so the log pages can both read it and compare
    // it with their own page. The screen opens on DASHBOARD.
    val page = remember { mutableStateOf(DeveloperPage.DASHBOARD) }
    // Stays null until the first load finishes. After that it keeps the last loaded value while
    // other tabs are shown.
    var hostSnapshot by remember { mutableStateOf<GrpcHostSnapshot?>(null) }

    // Keyed on Unit, so attach runs once when the screen enters composition. The returned
    // DebugBridgeDisposer is the DisposableEffectResult that Compose disposes when the screen
    // leaves.
    DisposableEffect(Unit) {
        RalsaVoDebugBridge.attach()
        DebugBridgeDisposer()
    }
    // Keyed on page.value, so this restarts on every tab change. The loader is called directly
    // inside the effect's coroutine.
    LaunchedEffect(page.value) {
        // Only the dashboard and app info pages show the host snapshot.
        if (page.value == DeveloperPage.DASHBOARD || page.value == DeveloperPage.APP_INFO) {
            // Only APP_INFO passes hostSnapshot on. Switching to DASHBOARD still reloads it, so
            // the value is fresh when APP_INFO is opened next.
            hostSnapshot = loadGrpcHostSnapshot()
        }
    }

    Column(Modifier.fillMaxSize().background(Color.White)) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text("Back") }
            Text("Developer mode", Modifier.weight(1f), fontWeight = FontWeight.SemiBold, fontSize = 18.sp)
            // The developer-mode flag is cleared before navigating back, so the caller's state is
            // updated first.
            TextButton(onClick = {
                onDeveloperModeChange(false)
                onBack()
            }) { Text("Turn off") }
        }
        // The ordinal can serve as the tab index because the tabs below are emitted in
        // DeveloperPage.entries order. The tab at index i is therefore the entry with ordinal i.
        ScrollableTabRow(selectedTabIndex = page.value.ordinal, edgePadding = 8.dp) {
            DeveloperPage.entries.forEach { p ->
                Tab(selected = page.value == p, onClick = { page.value = p }, text = { Text(p.title) })
            }
        }
        // A new DeveloperPage entry gets a tab from the loop above, but it shows content only once
        // it has a branch here.
        when (page.value) {
            DeveloperPage.DASHBOARD -> DashboardPage(
                vpnState, routingRule, isMetadataLoaded, isLoading, isFindingBestHost, selectedCountryId,
                selectedGroupId, selectedDisplayLabel, nodesSnapshotId, countryCount, groupCount, onRefreshNodes,
            )
            // Only the VpnState.Running subtype counts as running for the config page. Every other
            // state disables Apply & Reconnect.
            DeveloperPage.CONFIG -> ConfigPage(currentConfig, readCurrentConfig, vpnState is VpnState.Running, onApplyConfig)
            // The log pages receive the page state itself, not its current value, so their
            // trackers see later tab changes.
            DeveloperPage.GRPC_LOGS -> GrpcLogsPage(page)
            DeveloperPage.NETWORK_LOGS -> NetworkLogsPage(page)
            DeveloperPage.CONNECTION_LOGS -> ConnectionLogsPage(page)
            DeveloperPage.OUTBOUND_NODES -> OutboundNodesPage()
            DeveloperPage.GRPC_HOSTS -> GrpcHostsPage(loadGrpcHostSnapshot)
            DeveloperPage.OSS_DISCOVERY -> OssDiscoveryPage()
            // On the first frame after switching here, hostSnapshot can still be null or stale.
            // That is because the effect loads it after composition; setting it recomposes this
            // list.
            DeveloperPage.APP_INFO -> InfoPage(appInfoItems(appName, appVersion, userId, routingRule, nodesSnapshotId, hostSnapshot))
            DeveloperPage.DEVICE_INFO -> InfoPage(deviceInfoItems(context))
            DeveloperPage.SRS_INFO -> SrsInfoPage()
            DeveloperPage.SEED_BUNDLES -> SeedBundlesPage()
            DeveloperPage.NODE_LISTING -> NodeListingPage()
            DeveloperPage.ANALYTICS -> AnalyticsPage()
            DeveloperPage.UTILITIES -> UtilitiesPage()
        }
    }
}

/**
 * Combines the values passed in from the caller with live engine figures from
 * RalsaVoDebugBridge.runtimeStatus into one scrolling list of rows.
 */
@Composable
private fun DashboardPage(
    vpnState: VpnState,
    routingRule: String,
    isMetadataLoaded: Boolean,
    isLoading: Boolean,
    isFindingBestHost: Boolean,
    selectedCountryId: String?,
    selectedGroupId: String?,
    selectedDisplayLabel: String?,
    nodesSnapshotId: String?,
    countryCount: Int,
    groupCount: Int,
    onRefreshNodes: () -> Unit,
) {
    val context = LocalContext.current
    // Each new runtimeStatus value recomposes the page, which rebuilds the rows below.
    val status by RalsaVoDebugBridge.runtimeStatus.collectAsState()
    // The persisted flag is read once, when the page first composes. After that the local state
    // and the stored flag are changed together by the switch.
    var forceFailure by remember { mutableStateOf(isForceNodeFetchFailure(context)) }
    // Null selections show as empty text through orEmpty. Traffic shows raw byte totals with a B
    // suffix only when trafficAvailable is true, and "-" otherwise.
    val items = listOf<Pair<String, CharSequence>>(
        "VPN state" to vpnState.toString(),
        "Routing" to routingRule,
        "Metadata loaded" to isMetadataLoaded.toString(),
        "Loading" to isLoading.toString(),
        "Finding best host" to isFindingBestHost.toString(),
        "Selected country" to selectedCountryId.orEmpty(),
        "Selected group" to selectedGroupId.orEmpty(),
        "Selected label" to selectedDisplayLabel.orEmpty(),
        "Nodes snapshot" to nodesSnapshotId.orEmpty(),
        "Countries / groups" to "$countryCount / $groupCount",
        "Engine command" to if (status.commandConnected) "connected" else "not connected",
        "Memory" to android.text.format.Formatter.formatShortFileSize(context, status.memoryBytes),
        "Goroutines" to status.goroutines.toString(),
        "Connections in / out" to "${status.connectionsIn} / ${status.connectionsOut}",
        "Traffic ↑ / ↓" to if (status.trafficAvailable) "${status.uplinkTotalBytes} / ${status.downlinkTotalBytes} B" else "-",
    )
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        items.forEach { (k, v) -> InfoRow(k, v) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Force node-fetch failure", Modifier.weight(1f))
            // The local state is updated together with the stored flag, so the switch and the
            // preference stay in step.
            Switch(checked = forceFailure, onCheckedChange = {
                forceFailure = it
                setForceNodeFetchFailure(context, it)
            })
        }
        OutlinedButton(onClick = onRefreshNodes) { Text("Refresh Nodes") }
    }
}

/**
 * Edits the config JSON in a text field. Saving, applying, copying and exporting all use the
 * editor's current text.
 */
@Composable
private fun ConfigPage(currentConfig: String, readCurrentConfig: () -> String, vpnRunning: Boolean, onApplyConfig: (String) -> Unit) {
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    // One AppPrefs instance is kept for the life of the page.
    val prefs = remember { AppPrefs(context) }
    // The editor starts from the saved override if there is one, otherwise from currentConfig,
    // pretty-printed. Because remember has no keys, later changes to currentConfig do not replace
    // text the user is editing.
    var text by remember { mutableStateOf(prettyJson(prefs.getConfigOverride() ?: currentConfig)) }
    var error by remember { mutableStateOf<String?>(null) }
    // Read from prefs once. After that only Save, Clear and Apply change it.
    var hasOverride by remember { mutableStateOf(prefs.getConfigOverride() != null) }
    // The uri is null when the document picker is cancelled. Blank text is skipped without a
    // toast.
    val exporter = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { uri ->
        if (uri != null && text.isNotBlank()) {
            if (writeTextToUri(context, uri, text)) showDevToast(context, "Config exported", "配置已导出")
            else showDevToast(context, "Failed to export config", "导出配置失败")
        }
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (hasOverride) Text("A manual config override is active; it replaces the generated config.", color = ErrorColor, fontSize = 12.sp)
        // Any edit clears the previous validation error, so the red state never describes stale
        // text.
        OutlinedTextField(
            value = text,
            onValueChange = { text = it; error = null },
            modifier = Modifier.fillMaxWidth().heightIn(min = 240.dp),
            textStyle = androidx.compose.ui.text.TextStyle(fontFamily = FontFamily.Monospace, fontSize = 11.sp),
            isError = error != null,
            supportingText = error?.let { { Text(it) } },
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Regenerate replaces the editor text with a freshly generated config. It does not
            // remove a saved override.
            OutlinedButton(onClick = { text = prettyJson(readCurrentConfig()); error = null }) { Text("Regenerate") }
            // validateJson returns null for valid text, which leaves error null and clears the
            // error display.
            OutlinedButton(onClick = { error = validateJson(text)?.let { "Invalid JSON: $it" } }) { Text("Validate") }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Invalid JSON leaves the stored override unchanged and only shows the error.
            OutlinedButton(onClick = {
                val problem = validateJson(text)
                if (problem != null) error = "Invalid JSON: $problem" else {
                    prefs.saveConfigOverride(text)
                    hasOverride = true
                    showDevToast(context, "Override saved", "已保存覆盖配置")
                }
            }) { Text("Save Override") }
            // Passing null clears the stored override. The editor then falls back to the generated
            // config so it matches what will be used.
            OutlinedButton(onClick = {
                prefs.saveConfigOverride(null)
                hasOverride = false
                text = prettyJson(readCurrentConfig())
                showDevToast(context, "Override cleared", "已清除覆盖配置")
            }) { Text("Clear Override") }
        }
        // Apply saves the edit as the override and reconnects the running tunnel with it.
        Text(if (vpnRunning) "Apply override + reconnect" else "VPN must be running to apply edits", color = MutedColor, fontSize = 12.sp)
        // Requires a running tunnel and a non-blank generated config. The text is saved as the
        // override before onApplyConfig runs, so the reconnect and later sessions use the same
        // text.
        OutlinedButton(enabled = vpnRunning && currentConfig.isNotBlank(), onClick = {
            val problem = validateJson(text)
            if (problem != null) error = "Invalid JSON: $problem" else {
                prefs.saveConfigOverride(text)
                hasOverride = true
                onApplyConfig(text)
            }
        }) { Text("Apply & Reconnect") }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = {
                clipboard.setText(AnnotatedString(text))
                showDevToast(context, "Config copied", "配置已复制")
            }) { Text("Copy") }
            // This is only the suggested file name; the user can change it in the picker.
            OutlinedButton(onClick = { exporter.launch("ralsavo-config.json") }) { Text("Export") }
        }
        BaseTemplateSection()
    }
}

/** Follow stays on while the shown list sits at its newest row (the top); scrolling away turns it off. */
@Composable
private fun FollowTracker(
    page: MutableState<DeveloperPage>,
    own: DeveloperPage,
    listState: LazyListState,
    collector: FlowCollector<Pair<Boolean, Boolean>>,
) {
    // Keyed on listState, so the flow is set up once per list. distinctUntilChanged means the
    // collector only sees transitions. For example, (true, true) becomes (true, false) when the
    // user scrolls down from the top row.
    LaunchedEffect(listState) {
        snapshotFlow { (page.value == own) to (listState.firstVisibleItemIndex == 0) }
            .distinctUntilChanged()
            .collect(collector)
    }
}

/**
 * Query and follow are MutableState so the owning page reads the same values the toolbar writes.
 * The filters slot is the trailing lambda, and extra defaults to nothing.
 */
@Composable
private fun LogToolbar(
    query: MutableState<String>,
    hint: String,
    follow: MutableState<Boolean>,
    onCopy: () -> Unit,
    onExport: () -> Unit,
    onClear: () -> Unit,
    extra: @Composable () -> Unit = {},
    filters: @Composable () -> Unit,
) {
    Column(Modifier.padding(horizontal = 12.dp, vertical = 6.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        OutlinedTextField(value = query.value, onValueChange = { query.value = it }, modifier = Modifier.fillMaxWidth(), singleLine = true, placeholder = { Text(hint) })
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) { filters() }
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Follow", fontSize = 12.sp)
            Switch(checked = follow.value, onCheckedChange = { follow.value = it })
            TextButton(onClick = onCopy) { Text("Copy") }
            TextButton(onClick = onExport) { Text("Export") }
            TextButton(onClick = onClear) { Text("Clear") }
            extra()
        }
    }
}

@Composable
private fun LogFilterChips(filter: MutableState<LogFilter>, options: List<LogFilter>) {
    options.forEach { f ->
        FilterChip(selected = filter.value == f, onClick = { filter.value = f }, label = { Text(f.label, fontSize = 12.sp) })
    }
}

/**
 * The ColumnScope receiver limits this to use inside a Column, as on each log page.
 */
@Composable
private fun ColumnScope.EmptyText(text: String) {
    Text(text, Modifier.padding(16.dp), color = MutedColor, fontSize = 13.sp)
}

@Composable
private fun GrpcLogsPage(page: MutableState<DeveloperPage>) {
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    @Suppress("UNCHECKED_CAST")
    val entries by (LogFlows.entriesFlow as StateFlow<List<GrpcLogEntry>>).collectAsState()
    val query = remember { mutableStateOf("") }
    val filter = remember { mutableStateOf(LogFilter.ALL) }
    val follow = remember { mutableStateOf(true) }
    // Loaded from storage once. After that it is replaced with whatever toggleMutedGrpcMethod
    // returns.
    var muted by remember { mutableStateOf(loadMutedGrpcMethods(context)) }
    var showMute by remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    // The filtered list is reversed so the newest entry is at index 0, which is the row
    // FollowTracker treats as the top.
    val visible = filterLogEntries(entries, query.value, filter.value).asReversed()
    val exporter = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("text/plain")) { uri ->
        if (uri != null) {
            // The export re-filters entries in their stored order, oldest first, when the file is
            // chosen. Entries that arrived while the picker was open are therefore included.
            val text = filterLogEntries(entries, query.value, filter.value).joinToString("\n\n") { formatLogEntry(it) }
            if (writeTextToUri(context, uri, text)) showDevToast(context, "gRPC logs exported", "gRPC 日志已导出")
            else showDevToast(context, "Failed to export gRPC logs", "导出 gRPC 日志失败")
        }
    }
    // remember keeps a single collector instance across recompositions for this page.
    FollowTracker(page, DeveloperPage.GRPC_LOGS, listState, remember { GrpcLogsFollowCollector(follow) })
    DeveloperGrpcLogsAutoScroll(visible, listState, follow)
    Column(Modifier.fillMaxSize()) {
        LogToolbar(
            query, "Search gRPC logs", follow,
            onCopy = {
                val text = visible.asReversed().joinToString("\n\n") { formatLogEntry(it) }
                if (text.isBlank()) showDevToast(context, "No gRPC logs to copy", "没有可复制的 gRPC 日志")
                else { clipboard.setText(AnnotatedString(text)); showDevToast(context, "gRPC logs copied", "gRPC 日志已复制") }
            },
            onExport = {
                if (visible.isEmpty()) showDevToast(context, "No gRPC logs to export", "没有可导出的 gRPC 日志")
                else exporter.launch(GRPC_LOGS_FILE)
            },
            onClear = { DeveloperActionRunner2(0, context) },
            extra = { TextButton(onClick = { showMute = true }) { Text(if (muted.isEmpty()) "Mute" else "Muted (${muted.size})") } },
        ) { LogFilterChips(filter, listOf(LogFilter.ALL, LogFilter.ERROR, LogFilter.INFO)) }
        // The empty message sits above the list; the empty LazyColumn is still composed.
        if (visible.isEmpty()) EmptyText("No gRPC calls recorded yet.")
        LazyColumn(state = listState, contentPadding = PaddingValues(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // LazyColumn keys must be unique, so each entry id must appear only once in entries.
            // Stable keys also keep item identity when new entries are prepended.
            items(visible, key = { it.id }) { GrpcLogCard(it) }
        }
    }
    if (showMute) {
        // Muted methods are merged in so they stay listed for unmuting even after no captured
        // entry uses them. The list is then deduplicated and sorted.
        val methods = (seenGrpcMethods(entries) + muted).distinct().sorted()
        AlertDialog(
            onDismissRequest = { showMute = false },
            confirmButton = { TextButton(onClick = { showMute = false }) { Text("Done") } },
            title = { Text("Mute gRPC methods") },
            text = {
                Column(Modifier.heightIn(max = 420.dp).verticalScroll(rememberScrollState())) {
                    Text(
                        "Muted methods are dropped before they are recorded, so they stop crowding the 200-entry buffer. " +
                            "Takes effect on the next call; entries already captured stay.",
                        color = MutedColor, fontSize = 12.sp,
                    )
                    if (methods.isEmpty()) Text("No gRPC methods seen yet this session.", color = MutedColor, fontSize = 12.sp)
                    methods.forEach { method ->
                        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().clickable {
                            // The toggled set is stored first, then published to
                            // LogFlows.mutedGrpcMethods while holding LogFlows.lock.
                            muted = toggleMutedGrpcMethod(context, method)
                            synchronized(LogFlows.lock) { LogFlows.mutedGrpcMethods.value = muted }
                        }) {
                            // A null onCheckedChange makes the checkbox display-only; clicking the
                            // whole row is what toggles it.
                            Checkbox(checked = method in muted, onCheckedChange = null)
                            Text(method, fontSize = 12.sp, fontFamily = FontFamily.Monospace)
                        }
                    }
                }
            },
        )
    }
}

@Composable
private fun NetworkLogsPage(page: MutableState<DeveloperPage>) {
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    val entries by VpnLogStore.entries.collectAsState()
    val query = remember { mutableStateOf("") }
    val filter = remember { mutableStateOf(LogFilter.ALL) }
    val follow = remember { mutableStateOf(true) }
    val listState = rememberLazyListState()
    // Copy and export use these strings from filterHosts. The list on screen uses visible, which
    // is filtered by matchesLogLine, so the two follow separate filter rules.
    val lines = filterHosts(entries.map { it.message }, query.value, filter.value)
    // Reversed so the newest log line is at index 0, as FollowTracker expects.
    val visible = entries.filter { matchesLogLine(it.message, query.value, filter.value) }.asReversed()
    val exporter = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("text/plain")) { uri ->
        if (uri != null) {
            if (writeTextToUri(context, uri, lines.joinToString("\n"))) showDevToast(context, "Logs exported", "日志已导出")
            else showDevToast(context, "Failed to export logs", "导出日志失败")
        }
    }
    FollowTracker(page, DeveloperPage.NETWORK_LOGS, listState, remember { NetworkLogsFollowCollector(follow) })
    NetworkLogsAutoScrollEffect(visible, listState, follow)
    Column(Modifier.fillMaxSize()) {
        LogToolbar(
            query, "Search network logs", follow,
            onCopy = {
                if (lines.isEmpty()) showDevToast(context, "No logs to copy", "没有可复制的日志")
                else { clipboard.setText(AnnotatedString(lines.joinToString("\n"))); showDevToast(context, "Logs copied", "日志已复制") }
            },
            onExport = {
                if (lines.isEmpty()) showDevToast(context, "No logs to export", "没有可导出的日志")
                else exporter.launch(NETWORK_LOGS_FILE)
            },
            onClear = { DeveloperActionRunner2(1, context) },
        ) { LogFilterChips(filter, LogFilter.entries) }
        if (visible.isEmpty()) EmptyText("No network logs yet.")
        LazyColumn(state = listState, contentPadding = PaddingValues(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // Each row's color comes from detectLogFilter run on that row's message, not from the
            // selected filter.
            items(visible, key = { it.id }) { entry ->
                Text(
                    entry.message,
                    Modifier.fillMaxWidth().background(CardColor, RoundedCornerShape(10.dp)).padding(10.dp),
                    color = logColor(detectLogFilter(entry.message)),
                    fontSize = 12.sp, fontFamily = FontFamily.Monospace, lineHeight = 18.sp,
                )
            }
        }
    }
}

@Composable
private fun ConnectionLogsPage(page: MutableState<DeveloperPage>) {
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    val connections by RalsaVoDebugBridge.connections.collectAsState()
    val query = remember { mutableStateOf("") }
    val filter = remember { mutableStateOf(ConnectionFilter.ALL) }
    val follow = remember { mutableStateOf(true) }
    val listState = rememberLazyListState()
    // Unlike the other log pages, this list is not reversed; rows appear in the order
    // filterRequests returns them.
    val visible = filterRequests(connections, query.value, filter.value)
    val exporter = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("text/plain")) { uri ->
        if (uri != null) {
            val text = filterRequests(connections, query.value, filter.value).joinToString("\n\n") { describeConnection(context, it) }
            if (writeTextToUri(context, uri, text)) showDevToast(context, "Connection logs exported", "连接日志已导出")
            else showDevToast(context, "Failed to export connection logs", "导出连接日志失败")
        }
    }
    FollowTracker(page, DeveloperPage.CONNECTION_LOGS, listState, remember { ConnectionLogsFollowCollector(follow) })
    // This page reuses the network page's auto-scroll effect with its own list and follow flag.
    NetworkLogsAutoScrollEffect(visible, listState, follow)
    Column(Modifier.fillMaxSize()) {
        LogToolbar(
            query, "Search connection logs", follow,
            onCopy = {
                val text = visible.joinToString("\n\n") { describeConnection(context, it) }
                if (text.isBlank()) showDevToast(context, "No connection logs to copy", "没有可复制的连接日志")
                else { clipboard.setText(AnnotatedString(text)); showDevToast(context, "Connection logs copied", "连接日志已复制") }
            },
            onExport = {
                if (visible.isEmpty()) showDevToast(context, "No connection logs to export", "没有可导出的连接日志")
                else exporter.launch(CONNECTION_LOGS_FILE)
            },
            onClear = { query.value = ""; filter.value = ConnectionFilter.ALL },
        ) {
            ConnectionFilter.entries.forEach { f ->
                FilterChip(selected = filter.value == f, onClick = { filter.value = f }, label = { Text(f.label, fontSize = 12.sp) })
            }
        }
        if (visible.isEmpty()) EmptyText("No connections. Connect the VPN to see them.")
        LazyColumn(state = listState, contentPadding = PaddingValues(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Uses the index-based items overload. The key maps each row to its snapshot id, so
            // ids must be unique within visible. ConnectionLogItemContent returns a function that
            // is called with the item scope and index.
            items(visible.size, key = ConnectionLogsKey({ _, c -> (c as RalsaVoConnectionSnapshot).id }, visible), contentType = ConnectionLogsContentType(visible)) { index ->
                ConnectionLogItemContent(visible, context)(this, index)
            }
        }
    }
}

@Composable
private fun OutboundNodesPage() {
    val groups by RalsaVoDebugBridge.outboundGroups.collectAsState()
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.padding(horizontal = 12.dp, vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Both buttons only send requests to the bridge, tagged "developer". The list below
            // changes when outboundGroups emits.
            OutlinedButton(onClick = { RalsaVoDebugBridge.requestGroupHealthRefresh("developer") }) { Text("URL Test") }
            OutlinedButton(onClick = { RalsaVoDebugBridge.refreshOutboundGroups("developer") }) { Text("Refresh") }
        }
        if (groups.isEmpty()) EmptyText("No outbound groups. Connect the VPN to see them.")
        LazyColumn(contentPadding = PaddingValues(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Keyed by tag, so every group tag must be unique in the list.
            items(groups, key = { it.tag }) { OutboundGroupCard(it) }
        }
    }
}

@Composable
private fun InfoPage(items: List<Pair<String, CharSequence>>) {
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // The key is the row index, so items are identified by position rather than content. Row
        // content comes from InfoItemContent.
        items(items.size, key = InfoItemsKey({ i, _ -> i }, items), contentType = InfoItemsContentType(items)) { index ->
            InfoItemContent(items)(this, index)
        }
    }
}
