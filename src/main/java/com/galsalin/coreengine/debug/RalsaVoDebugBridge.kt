/*
 * Keeps three libbox command clients, for runtime status, connections and outbound groups,
 * connected while any caller is attached, and republishes their reports through StateFlows. The
 * first attach starts one retry coroutine per client; the last detach stops them and resets the
 * flows. A client's disconnected callback clears it and starts a new connect loop, while callbacks
 * from replaced clients are dropped. A groups connection or an empty group list triggers URL tests
 * of the "urltest" group. One lock guards all client, job and counter fields, and functions ending
 * in Locked expect it held.
 */
package com.galsalin.coreengine.debug

import io.nekohasekai.libbox.CommandClientOptions
import io.nekohasekai.libbox.Connection
import io.nekohasekai.libbox.OutboundGroup
import io.nekohasekai.libbox.OutboundGroupItemIterator
import io.nekohasekai.libbox.StringIterator
import android.util.Log
import io.nekohasekai.libbox.CommandClient
import io.nekohasekai.libbox.CommandClientHandler
import io.nekohasekai.libbox.Connections
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.libbox.OutboundGroupIterator
import io.nekohasekai.libbox.StatusMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Reachable and unreachable split every node by delayMs, so they always sum to nodes.size, e.g.
 * delays 120, 0 and -1 give reachable=1 unreachable=2; tested counts only positive test times.
 */
internal fun RalsaVoOutboundGroupSnapshot.logSummary(): String {
    val tested = nodes.count { it.testedAtMs > 0L }
    val reachable = nodes.count { it.delayMs > 0 }
    val unreachable = nodes.count { it.delayMs <= 0 }
    return "tag=$tag type=$type selected=$selectedTag nodes=${nodes.size} tested=$tested reachable=$reachable unreachable=$unreachable"
}

/**
 * Every client gets the same status interval; only the command number, supplied by each connect
 * function, differs.
 */
private fun commandOptions(command: Int): CommandClientOptions =
    CommandClientOptions().apply {
        this.command = command
        statusInterval = 1_000_000_000L
    }

/**
 * Null strings become empty, a failing displayDestination falls back to the raw destination, and a
 * failing chain lookup yields an empty list, so one bad field never drops the connection.
 */
private fun Connection.toSnapshot(): RalsaVoConnectionSnapshot =
    RalsaVoConnectionSnapshot(
        id = id ?: "",
        network = network ?: "",
        destination = runCatching { displayDestination() }.getOrElse { destination.orEmpty() },
        source = source.orEmpty(),
        inbound = inbound.orEmpty(),
        protocol = protocol.orEmpty(),
        rule = rule.orEmpty(),
        outbound = outbound.orEmpty(),
        createdAt = createdAt,
        closedAt = closedAt,
        uplinkBytesPerSec = uplink,
        downlinkBytesPerSec = downlink,
        uplinkTotalBytes = uplinkTotal,
        downlinkTotalBytes = downlinkTotal,
        chain = runCatching { chain().toList() }.getOrDefault(emptyList()),
    )

/**
 * Example order: delays A=0, B=300, C=120, D=120 give C, D, B, A, since ties break by tag and
 * non-positive delays sort last.
 */
private fun OutboundGroup.toSnapshot(): RalsaVoOutboundGroupSnapshot {
    val selectedTag = selected.orEmpty()
    // Reachable nodes first, then by ascending delay, then by tag.
    val nodes = items.toOutboundNodeSnapshots(selectedTag).sortedWith(
        compareBy<RalsaVoOutboundNodeSnapshot> { if (it.delayMs > 0) 0 else 1 }
            .thenBy { if (it.delayMs > 0) it.delayMs else Int.MAX_VALUE }
            .thenBy { it.tag }
    )
    return RalsaVoOutboundGroupSnapshot(
        tag ?: "",
        type ?: "",
        selectedTag,
        selectable,
        nodes,
    )
}

/**
 * Drains the iterator once, so it cannot be reread; null gives an empty list, and selection is an
 * exact, case-sensitive tag match.
 */
private fun OutboundGroupItemIterator?.toOutboundNodeSnapshots(selectedTag: String): List<RalsaVoOutboundNodeSnapshot> {
    if (this == null) return emptyList()
    val result = mutableListOf<RalsaVoOutboundNodeSnapshot>()
    while (hasNext()) {
        val item = next()
        result.add(
            RalsaVoOutboundNodeSnapshot(
                item.tag ?: "",
                item.type ?: "",
                item.urlTestDelay,
                item.urlTestTime,
                item.tag == selectedTag,
            )
        )
    }
    return result
}

private fun StringIterator?.toList(): List<String> {
    if (this == null) return emptyList()
    val result = mutableListOf<String>()
    while (hasNext()) result.add(next())
    return result
}

/**
 * Process-wide singleton, so every attach and detach in the app shares one set of clients and
 * flows.
 */
object RalsaVoDebugBridge {
    private const val TAG = "RalsaVoGroups"
    private const val DEFAULT_HEALTH_GROUP_TAG = "urltest"
    private const val CONNECT_RETRY_DELAY_MS = 300L

    /**
     * Never cancelled; SupervisorJob keeps one failed coroutine from cancelling the connect loops
     * and health requests beside it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Guards attachCount, reconnectEnabled, the clients and the connect jobs; coroutines and
     * callbacks on other threads take it too.
     */
    private val lock = Any()

    /** [handler], except that a disconnected callback from a client that is no longer the stored one is ignored. */
    private fun ignoringStale(handler: CommandClientHandler, stored: () -> CommandClient?, self: () -> CommandClient) =
        object : CommandClientHandler by handler {
            override fun disconnected(message: String?) {
                synchronized(lock) {
                    // A null stored client, cleared by a stop or earlier disconnect, still lets
                    // the callback through; only a different stored client drops it, e.g. the old
                    // groups client once refreshOutboundGroups has connected a new one.
                    if (stored() != null && stored() !== self()) return
                    handler.disconnected(message)
                }
            }
        }

    /**
     * Number of attach calls not yet matched by detach; clients run only while it is above zero.
     */
    private var attachCount = 0

    /**
     * Set only after a successful connect by a still-current loop; null while connecting, after a
     * disconnect, or when stopped.
     */
    private var statusClient: CommandClient? = null
    private var connectionsClient: CommandClient? = null
    private var groupsClient: CommandClient? = null

    private var reconnectEnabled = false
    /**
     * Each client's retry coroutine, null once it stored a client, ended or was stopped; loops
     * compare themselves with it to learn whether they were replaced.
     */
    private var statusConnectJob: Job? = null
    private var connectionsConnectJob: Job? = null
    private var groupsConnectJob: Job? = null

    private val _runtimeStatus = MutableStateFlow(RalsaVoRuntimeStatus())
    val runtimeStatus: StateFlow<RalsaVoRuntimeStatus> = _runtimeStatus.asStateFlow()

    private val _connections = MutableStateFlow<List<RalsaVoConnectionSnapshot>>(emptyList())
    val connections: StateFlow<List<RalsaVoConnectionSnapshot>> = _connections.asStateFlow()

    private val _outboundGroups = MutableStateFlow<List<RalsaVoOutboundGroupSnapshot>>(emptyList())
    val outboundGroups: StateFlow<List<RalsaVoOutboundGroupSnapshot>> = _outboundGroups.asStateFlow()

    fun attach() {
        synchronized(lock) {
            attachCount += 1
            // Only the move from zero to one starts clients, so each attach needs a matching
            // detach.
            if (attachCount > 1) return

            reconnectEnabled = true
            connectStatusClientLocked()
            connectConnectionsClientLocked()
            connectGroupsClientLocked()
        }
    }

    fun detach() {
        synchronized(lock) {
            // An unmatched detach is ignored, so the count never goes negative.
            if (attachCount == 0) return

            attachCount -= 1
            if (attachCount > 0) return

            // Cleared before stopping so that running loops, and any disconnected callback the
            // stops raise, start no new connection.
            reconnectEnabled = false

            stopStatusClientLocked()
            stopConnectionsClientLocked()
            stopGroupsClientLocked()

            _runtimeStatus.value = RalsaVoRuntimeStatus()
            _connections.value = emptyList()
            _outboundGroups.value = emptyList()
        }
    }

    /**
     * Does nothing while no caller is attached; the new groups client requests URL tests from its
     * connected callback.
     */
    fun refreshOutboundGroups(reason: String = "manual") {
        synchronized(lock) {
            if (!reconnectEnabled) return
            Log.d(TAG, "refreshOutboundGroups reason=$reason")
            // Stopping first clears the client and job; otherwise connectGroupsClientLocked would
            // return early.
            stopGroupsClientLocked()
            connectGroupsClientLocked()
        }
    }

    private val statusHandler = object : CommandClientHandler {
        override fun initializeClashMode(modeList: StringIterator, currentMode: String) = Unit

        override fun updateClashMode(newMode: String) = Unit

        override fun writeGroups(message: OutboundGroupIterator?) = Unit

        override fun writeLogs(messageList: StringIterator) = Unit

        override fun clearLogs() = Unit

        override fun writeConnections(message: Connections?) = Unit

        override fun connected() {
            _runtimeStatus.update { current ->
                current.copy(commandConnected = true)
            }
        }

        override fun disconnected(message: String?) {
            onStatusDisconnected()
        }

        override fun writeStatus(message: StatusMessage) {
            // Replaces the whole status, marking the client connected and stamping the local
            // receive time.
            _runtimeStatus.value = RalsaVoRuntimeStatus(
                commandConnected = true,
                memoryBytes = message.memory,
                goroutines = message.goroutines,
                connectionsIn = message.connectionsIn,
                connectionsOut = message.connectionsOut,
                trafficAvailable = message.trafficAvailable,
                uplinkBytesPerSec = message.uplink,
                downlinkBytesPerSec = message.downlink,
                uplinkTotalBytes = message.uplinkTotal,
                downlinkTotalBytes = message.downlinkTotal,
                updatedAtMs = System.currentTimeMillis(),
            )
        }
    }

    private val connectionsHandler = object : CommandClientHandler {
        override fun initializeClashMode(modeList: StringIterator, currentMode: String) = Unit

        override fun updateClashMode(newMode: String) = Unit

        override fun writeGroups(message: OutboundGroupIterator?) = Unit

        override fun writeLogs(messageList: StringIterator) = Unit

        override fun clearLogs() = Unit

        override fun connected() = Unit

        override fun disconnected(message: String?) {
            onConnectionsDisconnected()
        }

        override fun writeStatus(message: StatusMessage?) = Unit

        override fun writeConnections(message: Connections?) {
            if (message == null) {
                _connections.value = emptyList()
                return
            }
            // Results are discarded, so these matter only through any effect on message itself; if
            // either throws, the list is still published without that step.
            runCatching { message.filterState(0) }
            runCatching { message.sortByDate() }
            // Rebuilt from scratch each message, so connections absent from it vanish from the
            // flow.
            _connections.value = buildList {
                val iterator = message.iterator()
                while (iterator.hasNext()) {
                    add(iterator.next().toSnapshot())
                }
            }
        }
    }

    /**
     * Publishes groups and starts URL tests when the client connects or the core reports no
     * groups.
     */
    private val groupsHandler = object : CommandClientHandler {
        override fun initializeClashMode(modeList: StringIterator, currentMode: String) = Unit

        override fun updateClashMode(newMode: String) = Unit

        override fun writeLogs(messageList: StringIterator) = Unit

        override fun clearLogs() = Unit

        override fun writeConnections(message: Connections?) = Unit

        override fun writeStatus(message: StatusMessage?) = Unit

        override fun connected() {
            Log.d(TAG, "groupsHandler connected")
            requestInitialGroupHealth()
        }

        override fun disconnected(message: String?) {
            Log.d(TAG, "groupsHandler disconnected message=${message.orEmpty()}")
            onGroupsDisconnected()
        }

        override fun writeGroups(message: OutboundGroupIterator?) {
            if (message == null) {
                Log.d(TAG, "writeGroups empty")
                _outboundGroups.value = emptyList()
                requestGroupHealthRefresh("null-groups")
                return
            }

            val groups = buildList {
                while (message.hasNext()) {
                    add(message.next().toSnapshot())
                }
            }

            // Used only for the log line: the first group whose type or tag is "urltest", ignoring
            // case.
            val firstGroup = groups.firstOrNull {
                it.type.equals("urltest", ignoreCase = true) || it.tag.equals("urltest", ignoreCase = true)
            }
            Log.d(
                TAG,
                "writeGroups size=${groups.size} " +
                    "health=${firstGroup?.logSummary().orEmpty()}"
            )

            _outboundGroups.value = groups
            // Only an empty list schedules more URL tests, and each empty update adds another full
            // round.
            if (groups.isEmpty()) {
                requestGroupHealthRefresh("empty-groups")
            }
        }
    }

    /**
     * No-op if reconnect is off, a client is stored, or a loop still runs; otherwise retries every
     * CONNECT_RETRY_DELAY_MS without limit until connected, disabled or cancelled.
     */
    private fun connectStatusClientLocked() {
        if (!reconnectEnabled || statusClient != null) return
        if (statusConnectJob?.isActive == true) return

        statusConnectJob = scope.launch {
            // shouldReconnect takes lock, so the first check waits until the launching caller,
            // which holds it, has stored this job.
            while (isActive && shouldReconnect()) {
                lateinit var client: CommandClient
                // lateinit lets the wrapper name the client it is passed to; the lambda reads it
                // only when a disconnect arrives.
                client = CommandClient(ignoringStale(statusHandler, { statusClient }) { client }, commandOptions(1))
                val connected = runCatching { client.connect() }.isSuccess
                if (connected) {
                    val kept = synchronized(lock) {
                        // Inside launch, this is the coroutine itself, the same Job stored in
                        // statusConnectJob; a mismatch means a stop or newer loop took over.
                        val current = statusConnectJob === this
                        if (current) {
                            statusClient = client
                            statusConnectJob = null
                        }
                        current
                    }
                    // A superseded client is disconnected instead of stored.
                    if (!kept) runCatching { client.disconnect() }
                    return@launch
                }
                runCatching { client.disconnect() }
                delay(CONNECT_RETRY_DELAY_MS)
            }
            // Reached when the loop ends without storing a client; the field is cleared only if no
            // other loop replaced it.
            synchronized(lock) {
                if (statusConnectJob === this) {
                    statusConnectJob = null
                }
            }
        }
    }

    /**
     * Same retry loop as the status client, with command 13.
     */
    private fun connectConnectionsClientLocked() {
        if (!reconnectEnabled || connectionsClient != null) return
        if (connectionsConnectJob?.isActive == true) return

        connectionsConnectJob = scope.launch {
            while (isActive && shouldReconnect()) {
                lateinit var client: CommandClient
                client = CommandClient(ignoringStale(connectionsHandler, { connectionsClient }) { client }, commandOptions(13))
                val connected = runCatching { client.connect() }.isSuccess
                if (connected) {
                    val kept = synchronized(lock) {
                        val current = connectionsConnectJob === this
                        if (current) {
                            connectionsClient = client
                            connectionsConnectJob = null
                        }
                        current
                    }
                    if (!kept) runCatching { client.disconnect() }
                    return@launch
                }
                runCatching { client.disconnect() }
                delay(CONNECT_RETRY_DELAY_MS)
            }
            synchronized(lock) {
                if (connectionsConnectJob === this) {
                    connectionsConnectJob = null
                }
            }
        }
    }

    /**
     * Same retry loop again, with command 5.
     */
    private fun connectGroupsClientLocked() {
        if (!reconnectEnabled || groupsClient != null) return
        if (groupsConnectJob?.isActive == true) return

        groupsConnectJob = scope.launch {
            while (isActive && shouldReconnect()) {
                lateinit var client: CommandClient
                client = CommandClient(ignoringStale(groupsHandler, { groupsClient }) { client }, commandOptions(5))
                val connected = runCatching { client.connect() }.isSuccess
                if (connected) {
                    val kept = synchronized(lock) {
                        val current = groupsConnectJob === this
                        if (current) {
                            groupsClient = client
                            groupsConnectJob = null
                        }
                        current
                    }
                    if (!kept) runCatching { client.disconnect() }
                    return@launch
                }
                runCatching { client.disconnect() }
                delay(CONNECT_RETRY_DELAY_MS)
            }
            synchronized(lock) {
                if (groupsConnectJob === this) {
                    groupsConnectJob = null
                }
            }
        }
    }

    /**
     * Clearing the job field means a loop that finishes connecting afterwards fails its identity
     * check and discards its client.
     */
    private fun stopStatusClientLocked() {
        statusConnectJob?.cancel()
        statusConnectJob = null
        // Cleared before disconnect, so any disconnected callback this raises finds no stored
        // client and is forwarded; its reconnect call does nothing while reconnect is off or a
        // loop runs.
        statusClient?.let {
            statusClient = null
            runCatching { it.disconnect() }
        }
    }

    private fun stopConnectionsClientLocked() {
        connectionsConnectJob?.cancel()
        connectionsConnectJob = null
        connectionsClient?.let {
            connectionsClient = null
            runCatching { it.disconnect() }
        }
    }

    private fun stopGroupsClientLocked() {
        groupsConnectJob?.cancel()
        groupsConnectJob = null
        groupsClient?.let {
            groupsClient = null
            runCatching { it.disconnect() }
        }
    }

    /**
     * Read under lock because connect loops call it from IO threads.
     */
    private fun shouldReconnect(): Boolean = synchronized(lock) { reconnectEnabled }

    /**
     * Marks the status disconnected but keeps the last counters, then reconnects if still
     * attached.
     */
    private fun onStatusDisconnected() {
        _runtimeStatus.update { it.copy(commandConnected = false) }
        synchronized(lock) {
            statusClient = null
            connectStatusClientLocked()
        }
    }

    private fun onConnectionsDisconnected() {
        synchronized(lock) {
            connectionsClient = null
            connectConnectionsClientLocked()
        }
    }

    private fun onGroupsDisconnected() {
        synchronized(lock) {
            groupsClient = null
            connectGroupsClientLocked()
        }
    }

    private fun requestInitialGroupHealth() {
        requestGroupHealthRefresh("initial-connect")
    }

    /**
     * Each call launches its own coroutine waiting each delay in turn, so defaults fire about 150,
     * 900 and 2400 ms after the call; it runs even when nothing is attached, and overlapping calls
     * are not merged.
     */
    fun requestGroupHealthRefresh(
        reason: String = "manual",
        delaysMs: List<Long> = listOf(150L, 750L, 1500L),
    ) {
        scope.launch {
            delaysMs.forEachIndexed { index, delayMs ->
                delay(delayMs)
                // Each attempt uses a new standalone client and swallows its own failure, so later
                // attempts still run; an empty delays list sends nothing.
                runCatching {
                    Log.d(TAG, "requestGroupHealthRefresh reason=$reason attempt=${index + 1} tag=$DEFAULT_HEALTH_GROUP_TAG")
                    val client = Libbox.newStandaloneCommandClient()
                    client.urlTest(DEFAULT_HEALTH_GROUP_TAG)
                }
            }
        }
    }
}
