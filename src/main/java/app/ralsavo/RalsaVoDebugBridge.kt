/*
 * Keeps up to three libbox command clients open, one each for core status, live connections and
 * outbound groups, and republishes what their handlers receive through read-only StateFlows.
 * Callers pair retain and release: the first retain marks the bridge active and starts all three
 * connect routines, and the last release cancels their jobs, disconnects the clients and resets
 * every flow to its empty value. Each connect routine runs on an IO coroutine and stores its
 * client under the lock. After a failed connect, or a later disconnect callback, it clears the
 * slot and tries again about one second later. The groups handler can also trigger throttled
 * urltest health refreshes.
 */
package app.ralsavo

import android.util.Log
import io.nekohasekai.libbox.CommandClient
import io.nekohasekai.libbox.CommandClientHandler
import io.nekohasekai.libbox.CommandClientOptions
import io.nekohasekai.libbox.Connections
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.libbox.OutboundGroupIterator
import io.nekohasekai.libbox.StatusMessage
import io.nekohasekai.libbox.StringIterator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

object RalsaVoDebugBridge {
    /**
     * Minimum gap between two accepted health refresh requests: a request 4000 ms after the last
     * accepted one is dropped, one 12000 ms after is accepted.
     */
    private const val HEALTH_REFRESH_COOLDOWN_MS = 10000L

    /**
     * Guards every mutable field below. The private connect functions and stopGroups touch those
     * fields without locking, so they must be called while this monitor is held; JVM monitors are
     * reentrant, so nested synchronized blocks on it do not deadlock.
     */
    private val lock = Any()

    private val _statusFlow = MutableStateFlow(CoreStatus())
    val statusFlow: StateFlow<CoreStatus> = _statusFlow.asStateFlow()

    private val _connectionsFlow = MutableStateFlow<List<ConnectionInfo>>(emptyList())
    val connectionsFlow: StateFlow<List<ConnectionInfo>> = _connectionsFlow.asStateFlow()

    private val _groupsFlow = MutableStateFlow<List<OutboundGroup2>>(emptyList())
    val groupsFlow: StateFlow<List<OutboundGroup2>> = _groupsFlow.asStateFlow()

    /**
     * Shared IO scope for every connect, retry and health job. release cancels the individual jobs
     * but never this scope, so it stays usable for the next retain.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.IO)
    private var statusJob: Job? = null
    private var connectionsJob: Job? = null
    private var groupsJob: Job? = null
    private var healthJob: Job? = null
    /**
     * Wall-clock time of the last accepted health refresh; zero lets the next request pass the
     * cooldown.
     */
    private var lastHealthRefreshAt = 0L
    /**
     * Count of outstanding retain calls; only the 0 to 1 and 1 to 0 transitions start or stop the
     * clients.
     */
    private var refCount = 0
    /**
     * True between the first retain and the last release; connect coroutines recheck it under the
     * lock after creating a client.
     */
    private var active = false
    /**
     * A non-null client slot makes the matching connect function return early, as if already
     * connected.
     */
    private var statusClient: CommandClient? = null
    private var connectionsClient: CommandClient? = null
    private var groupsClient: CommandClient? = null

    /**
     * Sets isConnected on connection events and replaces the whole status on each status message.
     */
    private val statusHandler = object : CommandClientHandler {
        override fun connected() {
            _statusFlow.update { it.copy(isConnected = true) }
        }

        override fun disconnected(message: String?) {
            _statusFlow.update { it.copy(isConnected = false) }
            // The slot is cleared and a reconnect 1000 ms out is scheduled under the lock, so
            // connectStatus passes its null-client guard; the old client is disconnected only
            // after the lock is released.
            val client = synchronized(lock) {
                val current = statusClient
                statusClient = null
                connectStatus(1000L)
                current
            }
            client?.let { runCatching { it.disconnect() } }
        }

        override fun writeStatus(message: StatusMessage) {
            // Builds a fresh CoreStatus rather than copying, so every field comes from this
            // message and lastUpdated records its arrival time.
            _statusFlow.value = CoreStatus(
                isConnected = true,
                memory = message.memory,
                goroutines = message.goroutines,
                connectionsIn = message.connectionsIn,
                connectionsOut = message.connectionsOut,
                trafficAvailable = message.trafficAvailable,
                uplink = message.uplink,
                downlink = message.downlink,
                uplinkTotal = message.uplinkTotal,
                downlinkTotal = message.downlinkTotal,
                lastUpdated = System.currentTimeMillis()
            )
        }

        // Callbacks for data this client never requests are left empty.
        override fun writeGroups(groups: OutboundGroupIterator?) {}
        override fun initializeClashMode(modeList: StringIterator?, currentMode: String?) {}
        override fun updateClashMode(newMode: String?) {}
        override fun writeConnections(connections: Connections?) {}
        override fun clearLogs() {}
        override fun writeLogs(messageList: StringIterator?) {}
    }

    /**
     * Turns each Connections batch into a list of ConnectionInfo and publishes the list whole.
     */
    private val connectionsHandler = object : CommandClientHandler {
        override fun connected() {}

        override fun disconnected(message: String?) {
            val client = synchronized(lock) {
                val current = connectionsClient
                connectionsClient = null
                connectConnections(1000L)
                current
            }
            client?.let { runCatching { it.disconnect() } }
        }

        override fun writeConnections(connections: Connections?) {
            // A null batch clears the list rather than leaving the previous entries visible.
            if (connections == null) {
                _connectionsFlow.value = emptyList()
                return
            }

            // Filters with state 0 and sorts by date before iterating; a failure in either step is
            // swallowed, so the batch is still published without that step.
            runCatching { connections.filterState(0) }
            runCatching { connections.sortByDate() }

            val connectionsList = mutableListOf<ConnectionInfo>()
            val iterator = connections.iterator()
            while (iterator.hasNext()) {
                val conn = iterator.next()
                // Null strings become empty strings. destination prefers displayDestination and,
                // if that throws, falls back to the raw destination or an empty string.
                val connectionInfo = ConnectionInfo(
                    id = conn.id ?: "",
                    network = conn.network ?: "",
                    destination = runCatching { conn.displayDestination() }.getOrElse { conn.destination ?: "" },
                    source = conn.source ?: "",
                    inbound = conn.inbound ?: "",
                    protocol = conn.protocol ?: "",
                    rule = conn.rule ?: "",
                    outbound = conn.outbound ?: "",
                    createdAt = conn.createdAt,
                    closedAt = conn.closedAt,
                    uplink = conn.uplink,
                    downlink = conn.downlink,
                    uplinkTotal = conn.uplinkTotal,
                    downlinkTotal = conn.downlinkTotal,
                    chain = runCatching {
                        // Copies the chain into a list; a null iterator or any exception while
                        // reading it yields an empty chain.
                        val chainIterator = conn.chain()
                        if (chainIterator == null) {
                            emptyList()
                        } else {
                            val chainList = mutableListOf<String>()
                            while (chainIterator.hasNext()) {
                                chainList.add(chainIterator.next())
                            }
                            chainList
                        }
                    }.getOrElse { emptyList() }
                )
                connectionsList.add(connectionInfo)
            }
            _connectionsFlow.value = connectionsList
        }

        override fun writeGroups(groups: OutboundGroupIterator?) {}
        override fun initializeClashMode(modeList: StringIterator?, currentMode: String?) {}
        override fun updateClashMode(newMode: String?) {}
        override fun clearLogs() {}
        override fun writeLogs(messageList: StringIterator?) {}
        override fun writeStatus(message: StatusMessage?) {}
    }

    /**
     * Converts outbound groups into OutboundGroup2 lists and requests a urltest refresh on connect
     * or when no groups come back.
     */
    private val groupsHandler = object : CommandClientHandler {
        override fun connected() {
            Log.d("RalsaVoGroups", "groupsHandler connected")
            // Each new groups connection asks for a refresh, still subject to the cooldown.
            requestGroupHealthRefresh("initial-connect")
        }

        override fun disconnected(message: String?) {
            Log.d("RalsaVoGroups", "groupsHandler disconnected message=${message.orEmpty()}")
            // Same clear-then-reconnect pattern as the status handler, with the old client
            // disconnected outside the lock.
            val client = synchronized(lock) {
                val current = groupsClient
                groupsClient = null
                connectGroups(1000L)
                current
            }
            client?.let { runCatching { it.disconnect() } }
        }

        // A null result and an empty result both request a health refresh, which the cooldown
        // limits to one per 10 seconds.
        override fun writeGroups(groups: OutboundGroupIterator?) {
            if (groups == null) {
                Log.d("RalsaVoGroups", "writeGroups empty")
                _groupsFlow.value = emptyList()
                requestGroupHealthRefresh("null-groups")
                return
            }

            val groupsList = mutableListOf<OutboundGroup2>()
            while (groups.hasNext()) {
                val group = groups.next()
                // A missing selection becomes an empty string, so no item is marked selected
                // unless its tag is also empty.
                val selected = group.selected ?: ""
                // Items with a positive delay come first in ascending order, then those with delay
                // 0 or below, with ties broken by tag; delays 120, 0 and 80 sort as 80, 120, 0,
                // because false orders before true.
                val itemsList = (group.items?.let {
                    mutableListOf<GroupItemInfo>().apply {
                        while (it.hasNext()) {
                            val item = it.next()
                            add(
                                GroupItemInfo(
                                    tag = item.tag ?: "",
                                    type = item.type ?: "",
                                    delay = item.urlTestDelay,
                                    delayTime = item.urlTestTime,
                                    isSelected = item.tag == selected
                                )
                            )
                        }
                    }
                } ?: emptyList())
                    .sortedWith(compareBy<GroupItemInfo> { it.delay <= 0 }.thenBy { it.delay }.thenBy { it.tag })
                groupsList.add(
                    OutboundGroup2(
                        tag = group.tag ?: "",
                        type = group.type ?: "",
                        selected = selected,
                        selectable = group.selectable,
                        items = itemsList
                    )
                )
            }
            // The summary uses the first group whose type or tag is urltest, ignoring case, which
            // is the same tag the health refresh tests.
            val urltest = groupsList.firstOrNull {
                it.type.equals("urltest", ignoreCase = true) ||
                    it.tag.equals("urltest", ignoreCase = true)
            }
            // Health summary of the urltest group, if there is one
            val groupSummary = urltest?.let { group ->
                val tested = group.items.count { it.delayTime > 0 }
                // tested counts items with a test time, while reachable and unreachable split on
                // delay alone, so those two always add up to nodes.
                val reachable = group.items.count { it.delay > 0 }
                val unreachable = group.items.count { it.delay <= 0 }
                "tag=${group.tag} type=${group.type} selected=${group.selected} nodes=${group.items.size}" +
                    " tested=$tested reachable=$reachable unreachable=$unreachable"
            }
            Log.d("RalsaVoGroups", "writeGroups size=${groupsList.size} health=${groupSummary ?: ""}")
            // The list is published before the empty check, so observers see the empty result even
            // when a refresh is also triggered.
            _groupsFlow.value = groupsList
            if (groupsList.isEmpty()) {
                requestGroupHealthRefresh("empty-groups")
            }
        }

        override fun initializeClashMode(modeList: StringIterator?, currentMode: String?) {}
        override fun updateClashMode(newMode: String?) {}
        override fun writeConnections(connections: Connections?) {}
        override fun clearLogs() {}
        override fun writeLogs(messageList: StringIterator?) {}
        override fun writeStatus(message: StatusMessage?) {}
    }

    /**
     * Only the first retain connects, with no delay; later calls just raise the count.
     */
    fun retain() {
        synchronized(lock) {
            refCount += 1
            if (refCount > 1) return
            active = true
            connectStatus(0)
            connectConnections(0)
            connectGroups(0)
        }
    }

    /**
     * A release at zero is ignored, so the count never goes negative. Clearing active first means
     * a connect coroutine that gets past its delay finds the flag false under the lock and returns
     * without storing its client.
     */
    fun release() {
        synchronized(lock) {
            if (refCount == 0) return
            refCount -= 1
            if (refCount > 0) return
            active = false

            statusJob?.cancel()
            statusJob = null
            val status = statusClient
            statusClient = null
            status?.let { runCatching { it.disconnect() } }

            connectionsJob?.cancel()
            connectionsJob = null
            val connections = connectionsClient
            connectionsClient = null
            connections?.let { runCatching { it.disconnect() } }

            stopGroups()
            _statusFlow.value = CoreStatus()
            _connectionsFlow.value = emptyList()
            _groupsFlow.value = emptyList()
        }
    }

    /**
     * Drops the request when inactive, while an earlier refresh is still running, or within the
     * cooldown. An accepted request runs urlTest on the urltest tag three times through a
     * standalone client, swallowing each attempt's errors.
     */
    fun requestGroupHealthRefresh(reason: String) {
        val delays = listOf(150L, 750L, 1500L)
        synchronized(lock) {
            if (!active) return
            if (healthJob?.isActive == true) return
            val now = System.currentTimeMillis()
            if (now - lastHealthRefreshAt < HEALTH_REFRESH_COOLDOWN_MS) return
            lastHealthRefreshAt = now
            healthJob = scope.launch {
                try {
                    // The delays run one after another, so the attempts land about 150, 900 and
                    // 2400 ms after acceptance.
                    delays.forEachIndexed { index, delayMs ->
                        delay(delayMs)
                        Log.d("RalsaVoGroups", "requestGroupHealthRefresh reason=$reason attempt=${index + 1} tag=urltest")
                        runCatching {
                            Libbox.newStandaloneCommandClient().urlTest("urltest")
                        }
                    }
                } finally {
                    // Clears healthJob only if it still points to this coroutine, so an older job
                    // ending after stopGroups cannot wipe a newer job.
                    synchronized(lock) {
                        if (healthJob === this@launch) {
                            healthJob = null
                        }
                    }
                }
            }
        }
    }

    /**
     * Resetting lastHealthRefreshAt lets the first refresh of the next session skip the cooldown.
     */
    private fun stopGroups() {
        groupsJob?.cancel()
        groupsJob = null

        healthJob?.cancel()
        healthJob = null
        lastHealthRefreshAt = 0L

        val client = groupsClient
        groupsClient = null
        client?.let { runCatching { it.disconnect() } }
    }

    /**
     * Returns early when inactive, when a client is stored, or while a previous connect job is
     * running, so repeated disconnect callbacks do not start parallel attempts.
     */
    private fun connectStatus(delayMs: Long) {
        if (!active || statusClient != null) return
        if (statusJob?.isActive == true) return

        statusJob = scope.launch {
            if (delayMs > 0) delay(delayMs)
            val options = CommandClientOptions()
            options.addCommand(Libbox.CommandStatus)

            val client = Libbox.newCommandClient(statusHandler, options)
            // Rechecked because release may have run during the delay or while the client was
            // being created.
            synchronized(lock) {
                if (!active) return@launch
                statusClient = client
            }
            val result = runCatching { client.connect() }
            // On failure the slot is cleared only if it still holds this client. A retry is then
            // launched as a separate scope child, which calls connectStatus with the lock held one
            // second later, by which point this job has normally finished and no longer blocks the
            // active-job guard.
            if (result.isFailure) {
                synchronized(lock) {
                    if (statusClient === client) statusClient = null
                    scope.launch {
                        delay(1000L)
                        synchronized(lock) { connectStatus(0) }
                    }
                }
            }
        }
    }

    /**
     * Same flow as connectStatus, for the connections command with a 1000 ms statusInterval.
     */
    private fun connectConnections(delayMs: Long) {
        if (!active || connectionsClient != null) return
        if (connectionsJob?.isActive == true) return

        connectionsJob = scope.launch {
            if (delayMs > 0) delay(delayMs)
            val options = CommandClientOptions()
            options.addCommand(Libbox.CommandConnections)
            options.statusInterval = 1000L

            val client = Libbox.newCommandClient(connectionsHandler, options)
            synchronized(lock) {
                if (!active) return@launch
                connectionsClient = client
            }
            val result = runCatching { client.connect() }
            if (result.isFailure) {
                synchronized(lock) {
                    if (connectionsClient === client) connectionsClient = null
                    scope.launch {
                        delay(1000L)
                        synchronized(lock) { connectConnections(0) }
                    }
                }
            }
        }
    }

    /**
     * Same flow as connectStatus, for the group command with a 3000 ms statusInterval.
     */
    private fun connectGroups(delayMs: Long) {
        if (!active || groupsClient != null) return
        if (groupsJob?.isActive == true) return

        groupsJob = scope.launch {
            if (delayMs > 0) delay(delayMs)
            val options = CommandClientOptions()
            options.addCommand(Libbox.CommandGroup)
            options.statusInterval = 3000L

            val client = Libbox.newCommandClient(groupsHandler, options)
            synchronized(lock) {
                if (!active) return@launch
                groupsClient = client
            }
            val result = runCatching { client.connect() }
            if (result.isFailure) {
                synchronized(lock) {
                    if (groupsClient === client) groupsClient = null
                    scope.launch {
                        delay(1000L)
                        synchronized(lock) { connectGroups(0) }
                    }
                }
            }
        }
    }
}
