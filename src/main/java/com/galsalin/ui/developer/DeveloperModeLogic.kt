package com.galsalin.ui.developer

import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.format.Formatter
import android.widget.Toast
import app.nodes.NodeFetchAttempt
import com.galsalin.brisanix.util.GrpcLogEntry
import com.galsalin.coreengine.debug.RalsaVoConnectionSnapshot
import com.galsalin.domain.model.NodeListingOrigin
import com.galsalin.domain.model.NodeListingTier
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

// The rules behind the developer screen: log filters, muting, export, node-fetch failure and config checks.

internal const val DEV_PREFS = "galsalin_prefs"
internal const val KEY_MUTED_GRPC_METHODS = "muted_grpc_methods"
internal const val KEY_FORCE_NODE_FETCH_FAILURE = "dev_force_node_fetch_failure"
internal const val KEY_DEVELOPER_MODE_UNLOCKED = "developer_mode_unlocked"
internal const val GRPC_LOGS_FILE = "examplevpn-grpc-logs.txt"
internal const val NETWORK_LOGS_FILE = "examplevpn-network-logs.txt"
internal const val CONNECTION_LOGS_FILE = "examplevpn-connection-logs.txt"

private fun devPrefs(context: Context) = context.getSharedPreferences(DEV_PREFS, Context.MODE_PRIVATE)

/** The level a log line shows; a line naming no level is ALL, which gets the plain colour. */
internal fun detectLogFilter(message: String): LogFilter {
    val upper = message.uppercase(Locale.US)
    return when {
        "ERROR" in upper || "FATAL" in upper || "PANIC" in upper -> LogFilter.ERROR
        "WARN" in upper -> LogFilter.WARN
        "INFO" in upper -> LogFilter.INFO
        "DEBUG" in upper || "TRACE" in upper -> LogFilter.DEBUG
        else -> LogFilter.ALL
    }
}

/** Network (engine) log lines matching the query (case-insensitive) and the level filter. */
internal fun filterHosts(lines: List<String>, query: String, filter: LogFilter): List<String> =
    lines.filter { matchesLogLine(it, query, filter) }

internal fun matchesLogLine(line: String, query: String, filter: LogFilter): Boolean =
    (filter == LogFilter.ALL || detectLogFilter(line) == filter) &&
        (query.isBlank() || line.contains(query.trim(), ignoreCase = true))

/** A gRPC call counts as ERROR when it failed and as INFO otherwise. */
internal fun grpcLogLevel(entry: GrpcLogEntry): LogFilter = if (entry.isError) LogFilter.ERROR else LogFilter.INFO

/** gRPC calls matching the level filter and a query over method, host and error text. */
internal fun filterLogEntries(entries: List<GrpcLogEntry>, query: String, filter: LogFilter): List<GrpcLogEntry> =
    entries.filter { entry ->
        val q = query.trim()
        (filter == LogFilter.ALL || grpcLogLevel(entry) == filter) &&
            (q.isEmpty() || entry.method.contains(q, true) || entry.host.contains(q, true) ||
                entry.errorSummary.orEmpty().contains(q, true))
    }

internal fun formatTime(ms: Long): String = SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(Date(ms))

/** The text one gRPC call is copied and exported as. */
internal fun formatLogEntry(entry: GrpcLogEntry): String = buildString {
    append("[").append(formatTime(entry.timestampMs)).append("] ")
    append(if (entry.isError) "FAILED " else "OK ").append(entry.method)
    entry.durationMs?.let { append(" (").append(it).append("ms)") }
    append("\nhost: ").append(entry.host)
    entry.errorSummary?.let { append("\nerror: ").append(it) }
    if (entry.requestHeaders.isNotEmpty()) append("\nrequest headers:\n").append(entry.requestHeaders.joinToString("\n"))
    if (entry.requestBody.isNotBlank()) append("\nrequest:\n").append(entry.requestBody)
    if (entry.responseHeaders.isNotEmpty()) append("\nresponse headers:\n").append(entry.responseHeaders.joinToString("\n"))
    if (entry.responseBody.isNotBlank()) append("\nresponse:\n").append(entry.responseBody)
    if (entry.trailers.isNotEmpty()) append("\ntrailers:\n").append(entry.trailers.joinToString("\n"))
}

/** Engine connections passing the open/closed filter and a query over destination, rule and outbound. */
internal fun filterRequests(
    connections: List<RalsaVoConnectionSnapshot>,
    query: String,
    filter: ConnectionFilter,
): List<RalsaVoConnectionSnapshot> =
    connections.filter { c ->
        val q = query.trim()
        when (filter) {
            ConnectionFilter.ALL -> true
            ConnectionFilter.ACTIVE -> !c.isClosed
            ConnectionFilter.CLOSED -> c.isClosed
        } && (q.isEmpty() || listOf(c.destination, c.rule, c.outbound, c.protocol, c.inbound).any { it.contains(q, true) })
    }

internal fun describeConnection(context: Context, c: RalsaVoConnectionSnapshot): String = buildString {
    append(c.network.uppercase(Locale.US)).append(' ').append(c.destination)
    if (c.protocol.isNotEmpty()) append(" [").append(c.protocol).append(']')
    append("\nrule: ").append(c.rule.ifEmpty { "-" }).append("  outbound: ").append(c.outbound.ifEmpty { "-" })
    if (c.chain.isNotEmpty()) append("\nchain: ").append(c.chain.joinToString(" -> "))
    append("\n↑ ").append(Formatter.formatShortFileSize(context, c.uplinkTotalBytes))
    append("  ↓ ").append(Formatter.formatShortFileSize(context, c.downlinkTotalBytes))
    append(if (c.isClosed) "  closed" else "  active")
}

/** The gRPC methods whose calls are not recorded, as stored. */
internal fun loadMutedGrpcMethods(context: Context): Set<String> =
    devPrefs(context).getStringSet(KEY_MUTED_GRPC_METHODS, emptySet())?.toSet() ?: emptySet()

internal fun saveMutedGrpcMethods(context: Context, methods: Set<String>) {
    devPrefs(context).edit().putStringSet(KEY_MUTED_GRPC_METHODS, methods.toSet()).apply()
}

/** Mutes the method when it is not muted, else unmutes it; returns the stored set. */
internal fun toggleMutedGrpcMethod(context: Context, method: String): Set<String> {
    val current = loadMutedGrpcMethods(context)
    val next = if (method in current) current - method else current + method
    saveMutedGrpcMethods(context, next)
    return next
}

/** The distinct methods seen in the log, sorted, for the mute list. */
internal fun seenGrpcMethods(entries: List<GrpcLogEntry>): List<String> = entries.map { it.method }.distinct().sorted()

internal fun isForceNodeFetchFailure(context: Context): Boolean =
    devPrefs(context).getBoolean(KEY_FORCE_NODE_FETCH_FAILURE, false)

internal fun setForceNodeFetchFailure(context: Context, enabled: Boolean) {
    devPrefs(context).edit().putBoolean(KEY_FORCE_NODE_FETCH_FAILURE, enabled).apply()
}

/** Writes text to a document the user picked; false when it could not be written. Blank text writes nothing. */
internal fun writeTextToUri(context: Context, uri: Uri?, text: String): Boolean {
    if (uri == null || text.isBlank()) return false
    return runCatching {
        val stream = context.contentResolver.openOutputStream(uri) ?: error("no output stream")
        stream.bufferedWriter(Charsets.UTF_8).use { it.write(text) }
    }.isSuccess
}

/** Shows English or Chinese text by the app language. */
internal fun showDevToast(context: Context, english: String, chinese: String) {
    val language = devPrefs(context).getString("app_language", null)?.trim()?.lowercase()?.ifEmpty { null }
        ?: context.resources.configuration.locales.get(0)?.language.orEmpty()
    Toast.makeText(context, if (language.startsWith("zh")) chinese else english, Toast.LENGTH_SHORT).show()
}

/** Null when the text is one JSON object or array, else the parser's message. */
internal fun validateJson(raw: String): String? =
    runCatching {
        val value = JSONTokener(raw.trim()).nextValue()
        require(value is JSONObject || value is JSONArray) { "Not a JSON object" }
    }.exceptionOrNull()?.let { it.message ?: "Invalid JSON" }

/** Indented JSON, or the text unchanged when it is not JSON. */
internal fun prettyJson(raw: String): String =
    runCatching {
        when (val value = JSONTokener(raw.trim()).nextValue()) {
            is JSONObject -> value.toString(2)
            is JSONArray -> value.toString(2)
            else -> raw
        }
    }.getOrDefault(raw)

internal fun appInfoItems(
    appName: String,
    appVersion: String,
    userId: String?,
    routingRule: String,
    nodesSnapshotId: String?,
    hosts: GrpcHostSnapshot?,
): List<Pair<String, CharSequence>> = listOf(
    "App" to appName,
    "Version" to appVersion,
    "User ID" to userId.orEmpty(),
    "Routing" to routingRule,
    "Nodes snapshot" to nodesSnapshotId.orEmpty(),
    "gRPC host" to hosts?.primaryHost.orEmpty(),
    "gRPC hosts" to hosts?.fallbackHosts.orEmpty().joinToString("\n"),
    "Fixed hosts" to hosts?.fixedHosts.orEmpty().joinToString("\n"),
    "Dynamic hosts" to hosts?.dynamicFetchedHosts.orEmpty().joinToString("\n"),
    "Dynamic same as fixed" to (if (hosts?.dynamicExactSameAsFixed == true) "yes" else "no"),
)

internal fun deviceInfoItems(context: Context): List<Pair<String, CharSequence>> {
    val metrics = context.resources.displayMetrics
    return listOf(
        "Manufacturer" to Build.MANUFACTURER.orEmpty(),
        "Model" to Build.MODEL.orEmpty(),
        "Device" to Build.DEVICE.orEmpty(),
        "Android" to "${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT})",
        "ABIs" to Build.SUPPORTED_ABIS.joinToString(", "),
        "Screen" to "${metrics.widthPixels}x${metrics.heightPixels} @${metrics.densityDpi}dpi",
        "Locale" to Locale.getDefault().toLanguageTag(),
        "Package" to context.packageName,
    )
}

/** A time only when it is positive; anything else was never reached. */
internal fun formatDateTimeOrNever(ms: Long): String =
    if (ms > 0L) SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(ms)) else "Never"

/**
 * What the node page shows now. A null snapshot id shows a dash; the SVIP id is absent (null),
 * not SVIP (empty) or itself.
 */
internal fun activeListingRows(
    origin: NodeListingOrigin,
    tier: NodeListingTier?,
    nodeCount: Int,
    zoneCount: Int,
    snapshotId: String?,
    svipSnapshotId: String?,
): List<Pair<String, CharSequence>> = listOf(
    "Provenance" to origin.name,
    "Tier slot" to (tier?.slot ?: "unknown (profile not loaded)"),
    "Nodes" to nodeCount.toString(),
    "Zones" to zoneCount.toString(),
    "Snapshot id" to (snapshotId ?: "\u2014"),
    "Svip snapshot id" to when {
        svipSnapshotId == null -> "absent"
        svipSnapshotId.isEmpty() -> "(empty \u2014 not SVIP)"
        else -> svipSnapshotId
    },
)

/**
 * The fetch attempts in their recorded order (newest first): the time, then origin, slot, latency
 * and detail. An attempt with no fallback has no origin and shows ERROR.
 */
internal fun fetchAttemptRows(attempts: List<NodeFetchAttempt>): List<Pair<String, CharSequence>> =
    if (attempts.isEmpty()) listOf("State" to "no attempts this process")
    else attempts.map { formatTime(it.atMs) to "${it.origin?.name ?: "ERROR"} \u00b7 ${it.tier.slot} \u00b7 ${it.latencyMs}ms \u00b7 ${it.detail}" }
