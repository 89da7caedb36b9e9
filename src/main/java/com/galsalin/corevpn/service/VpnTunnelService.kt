/*
 * Runs the VPN tunnel as a foreground Android VpnService that drives a CoreEngine from incoming
 * intents. onStartCommand first copies the config, routing rule and node label extras into
 * in-memory runtime fields, then saves them to private SharedPreferences and hands off to the
 * start, restart, reconnect, stop, routing or notification path. Starts and stops are ordered by
 * the atomic flags in lifecycleGate, and restartMutex keeps restart and reconnect coroutines on
 * the IO scope from overlapping. While running, the engine's state flow is collected in engineJob.
 * Stopping tears down the engine, the tun descriptor and the foreground notification in one
 * coroutine. When the task is removed, the service relaunches itself at once and again through a
 * delayed alarm, using the saved snapshot.
 */
package com.galsalin.corevpn.service

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.VpnService
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.util.Log
import app.prirarex.CoreEngine
import app.prirarex.EngineConfig
import app.prirarex.EngineError
import app.prirarex.EnginePlatformListener
import app.prirarex.StopCause
import com.galsalin.corevpn.service.VpnLifecycleGate as LifecycleGate
import com.galsalin.corevpn.log.DebugLog
import com.galsalin.corevpn.log.VpnLogEntry as DebugLogEntry
import com.galsalin.corevpn.notif.VpnNotificationFactory
import app.prirarex.RalsaVoEngine
import app.vpn2.StopReason
import app.vpn2.VpnState
import app.vpn2.VpnStateStore
import com.galsalin.aox.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONException
import org.json.JSONObject

class VpnTunnelService : VpnService() {

    /**
     * Shared start and stop flags: startVpn claims running with a compare-and-set, requestStop
     * claims stopInProgress and stopInternal claims stopFinalized, so each stop sequence runs at
     * most once per start.
     */
    internal val lifecycleGate = LifecycleGate()

    /**
     * Created lazily by getOrCreateEngine and reused until a stop, restart or reconnect clears it,
     * so the next start gets a fresh instance.
     */
    internal var engine: CoreEngine? = null

    /**
     * IO scope for engine start, stop and state collection; the SupervisorJob keeps one failing
     * child from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * engineJob collects engine state and startJob runs the start coroutine; both are cancelled
     * before teardown so neither outlives the engine they belong to.
     */
    internal var engineJob: Job? = null
    internal var startJob: Job? = null
    /**
     * Taken only by reconnectVpn and restartVpn so two teardown-and-start sequences never
     * interleave; startVpn and requestStop do not take it.
     */
    internal val restartMutex = Mutex()
    /**
     * Closed and set to null by every teardown path before the engine is started again.
     */
    var tunPfd: ParcelFileDescriptor? = null
    /**
     * Non-null means a connection has been reached; it picks the notification status and elapsed
     * timer, and stopInternal resets it to null.
     */
    @JvmField internal var connectedAtMillis: Long? = null
    /**
     * Null or blank counts as no config everywhere, since every check uses isNullOrBlank.
     */
    internal var runtimeConfigJson: String? = null
    /**
     * Every assignment goes through normalizeRoutingRule or copies this field, so it always holds
     * one of the three routing constants.
     */
    internal var runtimeRoutingRule: String = ROUTING_RULE_RULE
    /**
     * Stored trimmed, with a blank label kept as null.
     */
    private var runtimeNodeLabel: String? = null
    /**
     * Lazy because a service's context is only attached after construction, so calling
     * getSharedPreferences from a plain field initializer would fail.
     */
    private val runtimePrefs by lazy {
        getSharedPreferences(SERVICE_PREFS, Context.MODE_PRIVATE)
    }

    companion object {
        /**
         * When non-null, these hooks replace engine creation, the config source and the VPN
         * permission check.
         */
        @Volatile
        internal var testEngineFactory: (() -> CoreEngine)? = null

        @Volatile
        internal var testConfigJson: String? = null

        @Volatile
        internal var testHasVpnPermission: Boolean? = null

        const val ACTION_START = "com.galsalin.corevpn.START"
        const val ACTION_STOP = "com.galsalin.corevpn.STOP"
        const val ACTION_RECONNECT = "com.galsalin.corevpn.RECONNECT"
        const val ACTION_RESTART = "com.galsalin.corevpn.RESTART"
        const val ACTION_SET_ROUTING_RULE = "com.galsalin.corevpn.SET_ROUTING_RULE"
        const val ACTION_REFRESH_NOTIFICATION = "com.galsalin.corevpn.REFRESH_NOTIFICATION"
        const val EXTRA_CONFIG_JSON = "com.galsalin.corevpn.extra.CONFIG_JSON"
        const val EXTRA_ROUTING_RULE = "com.galsalin.corevpn.extra.ROUTING_RULE"
        const val EXTRA_NODE_LABEL = "com.galsalin.corevpn.extra.NODE_LABEL"

        private const val SESSION_NAME = "ExampleTunnel"
        private const val ROUTING_RULE_RULE = "Rule"
        private const val ROUTING_RULE_GLOBAL = "global"
        private const val ROUTING_RULE_DIRECT = "direct"
        private const val SERVICE_PREFS = "core_vpn_runtime"
        private const val KEY_LAST_CONFIG_JSON = "last_config_json"
        private const val KEY_LAST_ROUTING_RULE = "last_routing_rule"
        private const val KEY_LAST_NODE_LABEL = "last_node_label"
        /**
         * Separate request codes keep the stop action and the restart alarm as distinct
         * PendingIntents, so FLAG_UPDATE_CURRENT and FLAG_NO_CREATE each reach only their own.
         */
        private const val STOP_ACTION_REQ_CODE = 8403
        private const val TASK_REMOVED_RESTART_REQ_CODE = 8402
        /**
         * Delay before the alarm-driven relaunch after the task is removed.
         */
        private const val TASK_REMOVED_RESTART_DELAY_MS = 1400L
        private const val TAG = "VPN"

        /** Starts the tunnel with the session saved from the last start. */
        fun startIntent(context: Context): Intent =
            Intent(context, VpnTunnelService::class.java).setAction(ACTION_START)

        /**
         * ACTION_STOP also clears the saved snapshot, so later sticky or alarm restarts find
         * nothing to resume.
         */
        fun stopIntent(context: Context): Intent =
            Intent(context, VpnTunnelService::class.java).setAction(ACTION_STOP)
    }

    /**
     * Passed to the engine at start; it supplies this service as the protect target and routes
     * engine log lines.
     */
    private val enginePlatform = object : EnginePlatformListener {
        override fun protectTarget() = this@VpnTunnelService
        override fun writeLog(message: String) {
            Log.d(TAG, "libbox: $message")
            // Mirror core log lines into the shared debug log, keeping only the newest 300 entries
            synchronized(DebugLog.lock) {
                val buffer = DebugLog.buffer
                // At 300 entries the oldest is dropped before appending, so the size goes from 300
                // to 299 and back to 300.
                if (buffer.size >= 300) {
                    buffer.removeFirst()
                }
                // nextSequence is bumped under the lock, so entries stay uniquely and strictly
                // ordered, and the list copy gives observers a snapshot the next write cannot
                // change.
                buffer.addLast(DebugLogEntry(DebugLog.nextSequence++, message))
                val snapshot = buffer.toList()
                DebugLog.entries.value = snapshot
                DebugLog.lines.value = snapshot.map { it.message }
            }
        }
    }

    /**
     * Creates the low-importance "vpn_channel" before any startForeground call posts to it.
     */
    override fun onCreate() {
        super.onCreate()
        val manager = getSystemService(NotificationManager::class.java)
        val channel = NotificationChannel(
            "vpn_channel",
            getString(R.string.vpn_notif_channel_name),
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = getString(R.string.vpn_notif_channel_description)
        }
        manager?.createNotificationChannel(channel)
    }

    override fun onDestroy() {
        Log.d(TAG, "onDestroy (lifecycle cleanup)")
        // Only a stop that was requested but never finalized is pushed through here; requestStop
        // itself still ignores it if another stop holds stopInProgress.
        if (lifecycleGate.stopRequested.get() && !lifecycleGate.stopFinalized.get()) {
            requestStop(StopReason.DisconnectedBySystem)
        }
        super.onDestroy()
    }

    /**
     * The platform calls onRevoke when VPN permission is withdrawn, so this is reported as a
     * system disconnect rather than a user stop.
     */
    override fun onRevoke() {
        requestStop(StopReason.DisconnectedBySystem)
        super.onRevoke()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.action
        Log.d(
            TAG,
            "onStartCommand action=$action startId=$startId running=${lifecycleGate.running.get()} stopRequested=${lifecycleGate.stopRequested.get()} stopFinalized=${lifecycleGate.stopFinalized.get()} stopInProgress=${lifecycleGate.stopInProgress.get()} hasConfig=${!runtimeConfigJson.isNullOrBlank()} routingRule=$runtimeRoutingRule"
        )
        // Extras overwrite the in-memory fields before dispatch, so every action sees the newest
        // values, and a missing extra keeps the previous one.
        intent?.getStringExtra(EXTRA_CONFIG_JSON)?.let { runtimeConfigJson = it }
        intent?.getStringExtra(EXTRA_ROUTING_RULE)?.let {
            // Unknown rules fall back to "Rule"; see normalizeRoutingRule.
            runtimeRoutingRule = normalizeRoutingRule(it)
        }
        intent?.getStringExtra(EXTRA_NODE_LABEL)?.let {
            runtimeNodeLabel = it.trim().ifBlank { null }
        }

        // A service launched with startForegroundService must call startForeground promptly, so
        // both start paths post notification 1001 before any async work.
        if (
            action == ACTION_START ||
            action == ACTION_RECONNECT
        ) {
            startForeground(
                1001,
                buildStateNotification()
            )
        }

        when (action) {
            ACTION_START -> {
                // A real start has arrived, so any pending alarm relaunch from onTaskRemoved is
                // dropped.
                cancelTaskRemovedRestart()
                val incomingConfig = intent?.getStringExtra(EXTRA_CONFIG_JSON)
                val hasIncoming = !incomingConfig.isNullOrBlank()
                val hasRuntime = !runtimeConfigJson.isNullOrBlank()
                Log.d("VPN", "ACTION_START received hasStartConfig=$hasIncoming hasRuntimeConfig=$hasRuntime")
                // Short-circuit order matters because restorePersistedRuntimeSnapshot overwrites
                // fields and runs only when there is no incoming config and nothing is running.
                // Example: no extra, not running, saved config present means restore returns true
                // and the else branch starts with the restored config. With no saved config,
                // startVpn(null) goes ahead and startEngine throws, ending in StartFailed.
                if (hasIncoming || lifecycleGate.running.get() || !restorePersistedRuntimeSnapshot()) {
                    persistRuntimeSnapshot(runtimeConfigJson, runtimeRoutingRule)
                    startVpn(incomingConfig)
                } else {
                    Log.i("VPN", "ACTION_START fallback: restored persisted runtime snapshot")
                    startVpn(runtimeConfigJson)
                }
            }

            ACTION_RESTART -> {
                Log.d("VPN", "ACTION_RESTART received")
                persistRuntimeSnapshot(runtimeConfigJson, runtimeRoutingRule)
                restartVpn()
            }

            ACTION_STOP -> {
                Log.d("VPN", "ACTION_STOP received")
                // Cleared before stopping so a sticky restart delivering a null intent has nothing
                // to restore.
                clearPersistedRuntimeSnapshot()
                requestStop(StopReason.UserRequested)
            }

            ACTION_RECONNECT -> {
                Log.d("VPN", "ACTION_RECONNECT received")
                persistRuntimeSnapshot(runtimeConfigJson, runtimeRoutingRule)
                reconnectVpn()
            }

            ACTION_SET_ROUTING_RULE -> {
                Log.d("VPN", "ACTION_SET_ROUTING_RULE received rule=$runtimeRoutingRule")
                persistRuntimeSnapshot(runtimeConfigJson, runtimeRoutingRule)
                applyRoutingRule(runtimeRoutingRule)
            }

            ACTION_REFRESH_NOTIFICATION -> {
                Log.d("VPN", "ACTION_REFRESH_NOTIFICATION received label=$runtimeNodeLabel")
                // Reposts only when connected; if not connected and nothing is running,
                // stopSelf(startId) ends the service unless a newer start command has arrived
                // since.
                if (connectedAtMillis != null) {
                    persistRuntimeSnapshot(runtimeConfigJson, runtimeRoutingRule)
                    repostStateNotification()
                } else if (!lifecycleGate.running.get()) {
                    stopSelf(startId)
                }
            }

            // A sticky restart after the process was killed delivers a null intent; the tunnel
            // resumes only if nothing is running and a saved snapshot exists.
            null -> {
                if (!lifecycleGate.running.get() && restorePersistedRuntimeSnapshot()) {
                    Log.i("VPN", "Recovered persisted runtime config on sticky restart")
                    startVpn(runtimeConfigJson)
                }
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed, which leads to
        // the null-action branch above.
        return Service.START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        Log.w("VPN", "onTaskRemoved action=${rootIntent?.action}")
        // Unless a stop was requested, two relaunches are tried: an immediate one and an alarm
        // 1400 ms later. When the immediate one lands, its ACTION_START cancels the alarm.
        if (!lifecycleGate.stopRequested.get()) {
            tryImmediateTaskRemovedRestart()
            scheduleTaskRemovedRestart()
        }
        super.onTaskRemoved(rootIntent)
    }

    /**
     * Config and rule are captured at call time and written back just before startVpn. Without
     * config this falls straight to startVpn, which then fails for lack of config unless
     * testConfigJson is set.
     */
    private fun reconnectVpn() {
        val configJson = runtimeConfigJson
        if (configJson.isNullOrBlank()) {
            Log.d("VPN", "reconnectVpn missing config; delegating to startVpn")
            startVpn(runtimeConfigJson)
            return
        }
        val routingRule = runtimeRoutingRule
        scope.launch {
            restartMutex.withLock {
                // A stop requested while waiting for the mutex wins, and the reconnect is dropped.
                if (lifecycleGate.stopRequested.get()) return@withLock
                if (!lifecycleGate.running.get()) {
                    Log.d("VPN", "reconnectVpn called while not running; starting fresh")
                } else {
                    Log.d(
                        "VPN",
                        "reconnectVpn begin hasConfig=${configJson.isNotBlank()} routingRule=$routingRule"
                    )
                    cancelTaskRemovedRestart()
                    // Setting stopRequested makes startVpn's catch block ignore errors from the
                    // cancelled start, and stopInProgress makes concurrent requestStop calls
                    // return early.
                    lifecycleGate.stopRequested.set(true)
                    lifecycleGate.stopInProgress.set(true)
                    VpnStateStore.setState(VpnState.Disconnecting)

                    startJob?.cancel()
                    startJob = null
                    try {
                        engineJob?.cancel()
                        engineJob = null

                        safeStopEngine(StopReason.ErrorReason("Reconnect requested"))
                    } finally {
                        engine = null

                        runCatching { tunPfd?.close() }
                        tunPfd = null

                        // Clearing running lets the later startVpn win its compare-and-set on
                        // running and reset all four flags.
                        if (lifecycleGate.stopFinalized.compareAndSet(false, true)) {
                            lifecycleGate.running.set(false)
                        }
                        // Must be cleared before startVpn, which refuses to start while
                        // stopInProgress is set.
                        lifecycleGate.stopInProgress.set(false)
                    }
                }

                runtimeConfigJson = configJson
                runtimeRoutingRule = routingRule
                startVpn(configJson)
            }
        }
    }

    /**
     * Unlike reconnect, running stays true and the flags are left alone; startEngine is called
     * directly, so the existing startJob polling loop keeps going.
     */
    private fun restartVpn() {
        if (!lifecycleGate.running.get()) {
            Log.d("VPN", "restartVpn called while not running; delegating to startVpn")
            startVpn(runtimeConfigJson)
            return
        }
        scope.launch {
            restartMutex.withLock {
                // Both checks are repeated inside the lock because a stop may have finished while
                // this coroutine waited.
                if (!lifecycleGate.running.get()) return@withLock
                if (lifecycleGate.stopRequested.get()) return@withLock

                val hasConfigSnapshot = !runtimeConfigJson.isNullOrBlank()
                Log.d(
                    "VPN",
                    "restartVpn begin hasConfig=$hasConfigSnapshot routingRule=$runtimeRoutingRule"
                )
                VpnStateStore.setState(VpnState.Disconnecting)
                try {
                    engineJob?.cancel()
                    engineJob = null
                    safeStopEngine(StopReason.ErrorReason("Restart requested"))
                } finally {
                    // Clearing the engine makes startEngine's getOrCreateEngine build a new
                    // instance.
                    engine = null

                    runCatching { tunPfd?.close() }
                    tunPfd = null
                }

                // Losing permission here ends in PermissionNotGranted, which also clears the saved
                // snapshot.
                if (!hasVpnPermission()) {
                    requestStop(StopReason.PermissionNotGranted)
                    return@withLock
                }
                VpnStateStore.setState(VpnState.Starting)
                try {
                    startEngine()

                    Log.d("VPN", "restartVpn startEngine completed successfully")
                } catch (t: Throwable) {
                    // A failure caused by a stop that raced this restart is not reported as an
                    // error.
                    if (lifecycleGate.stopRequested.get()) return@withLock
                    Log.e("VPN", "Restart failed", t)
                    VpnStateStore.setState(VpnState.ErrorState("Restart failed: ${t.message}", t))
                    requestStop(StopReason.StartFailed)
                }
            }
        }
    }

    /**
     * Collection of engine state starts before the engine is started. The config is built and
     * checked first, so a missing or rejected config throws before coreEngine.startEngine runs,
     * and callers turn that into StartFailed. The second EngineConfig argument is the inverse of
     * the ignore-memory-limit preference. The routing rule is applied after start, and a failure
     * there is only logged.
     */
    private suspend fun startEngine() {
        val coreEngine = getOrCreateEngine()
        val engineName = coreEngine.javaClass.simpleName
        val hasConfigSnapshot = !runtimeConfigJson.isNullOrBlank()
        Log.d(
            TAG,
            "startEngine using engine=$engineName hasRuntimeConfig=$hasConfigSnapshot routingRule=$runtimeRoutingRule"
        )

        startObservingEngine(coreEngine)
        val builtConfigJson = buildMinimalRalsaVoConfigJson()

        val config = EngineConfig(
            builtConfigJson,
            !isIgnoreMemoryLimitEnabled()
        )

        coreEngine.startEngine(
            context = applicationContext,
            config = config,
            platform = enginePlatform
        )
        Log.d(TAG, "engine.start returned; applying routing rule=$runtimeRoutingRule")

        try {
            coreEngine.setRouteMode(runtimeRoutingRule)
            Log.d(TAG, "Applied routing rule on start: $runtimeRoutingRule")
        } catch (t: Throwable) {
            Log.w(TAG, "Failed to apply routing rule on start: ${t.message}")
        }
    }

    private fun getOrCreateEngine(): CoreEngine {
        engine?.let { return it }
        // The test factory, when set, takes precedence over the default engine.
        return (testEngineFactory?.invoke() ?: RalsaVoEngine()).also { engine = it }
    }

    private fun buildMinimalRalsaVoConfigJson(): String {
        val testConfig = testConfigJson
        val runtimeConfig = runtimeConfigJson
        val source = when {
            testConfig != null -> "testConfigJson"
            !runtimeConfig.isNullOrBlank() -> "runtimeExtra"
            else -> null
        }

        // testConfigJson wins whenever it is non-null; with neither source present, error() throws
        // IllegalStateException.
        val builtConfig = testConfig ?: runtimeConfig ?: error("Missing generated sing-box config")

        // Only debuggable builds dump the full config to logcat.
        if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            logRalsaVoConfig(source ?: "unknown", builtConfig)
        }
        ensureCoreManagedNetworkRecovery(builtConfig)
        return builtConfig
    }

    /**
     * Accepts a config only when a "route" object exists and its auto_detect_interface reads as
     * true. Example: {"route":{"auto_detect_interface":true}} passes, while {"route":{}} or a
     * config without "route" throws IllegalArgumentException. A parse failure is rethrown with the
     * JSONException as its cause.
     */
    private fun ensureCoreManagedNetworkRecovery(configJson: String) {
        try {
            val route = JSONObject(configJson).optJSONObject("route")
            if (route?.optBoolean("auto_detect_interface", false) == true) {
                return
            }
        } catch (error: JSONException) {
            throw IllegalArgumentException("Invalid sing-box config JSON", error)
        }
        throw IllegalArgumentException("route.auto_detect_interface must be true so sing-box core handles network-change recovery")
    }

    private fun startObservingEngine(coreEngine: CoreEngine) {
        // Cancels any previous collector so only one collects at a time.
        engineJob?.cancel()
        engineJob = scope.launch {
            coreEngine.stateFlow.collect(EngineStateCollector(this@VpnTunnelService))
        }
    }

    /**
     * PermissionNotGranted, among others, reaches the else branch and maps to Unspecified.
     */
    private fun mapStopReason(reason: StopReason): StopCause = when (reason) {
        StopReason.UserRequested -> StopCause.UserRequested
        StopReason.DisconnectedBySystem -> StopCause.DisconnectedBySystem
        StopReason.StartFailed -> StopCause.Failed(
            EngineError(code = EngineError.ErrorCode.START_FAILED, message = "StartFailed")
        )
        is StopReason.ErrorReason -> StopCause.Failed(
            EngineError(code = EngineError.ErrorCode.UNKNOWN, message = reason.message)
        )
        else -> StopCause.Unspecified
    }

    internal fun startVpn(runtimeConfigJson: String? = null) {
        // Foreground is entered before the gate check so a start command is always answered with a
        // notification.
        startForeground(
            1001,
            buildStateNotification()
        )
        // Refused while a stop is in progress or when already running. Example: running=false with
        // stopInProgress=true refuses and removes the notification just posted; running=true
        // refuses and keeps it.
        if (lifecycleGate.stopInProgress.get() || !lifecycleGate.running.compareAndSet(false, true)) {
            val running = lifecycleGate.running.get()
            Log.d(
                TAG,
                "Ignoring start while lifecycle busy (running=$running, stopInProgress=${lifecycleGate.stopInProgress.get()})"
            )
            if (!running) {
                stopForeground(Service.STOP_FOREGROUND_REMOVE)
            }
            return
        }

        // After winning running, all stop flags are reset for the new session.
        lifecycleGate.stopRequested.set(false)
        lifecycleGate.stopFinalized.set(false)
        lifecycleGate.stopInProgress.set(false)
        // Overwrites the field even with null, replacing whatever onStartCommand stored.
        this.runtimeConfigJson = runtimeConfigJson
        Log.d(
            "VPN",
            "startVpn accepted hasConfig=${!runtimeConfigJson.isNullOrBlank()} routingRule=$runtimeRoutingRule"
        )
        persistRuntimeSnapshot(this.runtimeConfigJson, runtimeRoutingRule)
        VpnStateStore.setState(VpnState.Starting)

        // Permission is checked after Starting is published, so a missing grant shows as a normal
        // stop with PermissionNotGranted.
        if (!hasVpnPermission()) {
            requestStop(StopReason.PermissionNotGranted)
            return
        }

        startJob = scope.launch {
            try {
                Log.d("VPN", "startVpn coroutine begin")
                startEngine()
                Log.d("VPN", "startEngine completed successfully")

                // Keeps startJob alive, polling once a second, until running turns false or the
                // job is cancelled.
                while (isActive && lifecycleGate.running.get()) {
                    delay(1_000)
                }
            } catch (t: Throwable) {
                // Cancelling startJob makes delay throw CancellationException, which lands here;
                // since requestStop sets stopRequested first, the exit is silent.
                if (lifecycleGate.stopRequested.get()) {
                    Log.d("VPN", "start failed AFTER stop request, ignoring error=${t.message}")
                    return@launch
                }
                Log.e("VPN", "Start failed", t)
                VpnStateStore.setState(
                    VpnState.ErrorState(
                        message = "Start failed: ${t.message}",
                        cause = t
                    )
                )
                requestStop(StopReason.StartFailed)
            }
        }
    }

    fun requestStop(reason: StopReason) {
        Log.d(
            TAG,
            "requestStop reason=${reason.description} running=${lifecycleGate.running.get()} stopRequested=${lifecycleGate.stopRequested.get()} stopFinalized=${lifecycleGate.stopFinalized.get()} stopInProgress=${lifecycleGate.stopInProgress.get()}"
        )
        // Ignored once finalized, or when another caller already holds stopInProgress.
        if (
            lifecycleGate.stopFinalized.get() ||
            !lifecycleGate.stopInProgress.compareAndSet(false, true)
        ) {
            Log.d(TAG, "requestStop ignored, stop already underway (${reason.description})")
            return
        }

        lifecycleGate.stopRequested.set(true)
        cancelTaskRemovedRestart()
        // Only user and permission stops clear the snapshot; system disconnects and failures keep
        // it for sticky and task-removed relaunches.
        if (reason == StopReason.UserRequested || reason == StopReason.PermissionNotGranted) {
            clearPersistedRuntimeSnapshot()
        }
        VpnStateStore.setState(VpnState.Disconnecting)
        startJob?.cancel()
        startJob = null
        stopInternal(reason)
    }

    private fun stopInternal(reason: StopReason) {
        // Only the first caller after a start gets past here.
        if (!lifecycleGate.stopFinalized.compareAndSet(false, true)) {
            Log.d(TAG, "stopInternal ignored, already finalized (${reason.description})")
            return
        }

        // Set at once so the start loop exits, while stopInProgress keeps new starts out until
        // teardown ends.
        lifecycleGate.running.set(false)
        Log.d(TAG, "stopInternal reason=${reason.description}")
        // The finally block runs cleanup even if stopping the engine is cancelled. It clears the
        // in-memory config but not the preferences, and stopInProgress is reset before Stopped is
        // published.
        scope.launch {
            try {
                engineJob?.cancel()
                engineJob = null
                safeStopEngine(reason)
            } finally {
                engine = null
                runtimeConfigJson = null
                runCatching { tunPfd?.close() }
                tunPfd = null
                lifecycleGate.stopInProgress.set(false)
                VpnStateStore.setState(VpnState.Stopped(reason))
                connectedAtMillis = null
                stopForeground(Service.STOP_FOREGROUND_REMOVE)
                stopSelf()
            }
        }
    }

    private fun hasVpnPermission(): Boolean {
        // VpnService.prepare returns null when the user has already granted VPN permission.
        return testHasVpnPermission ?: (prepare(this) == null)
    }

    internal suspend fun safeStopEngine(reason: StopReason) {
        // Does nothing without an engine; failures from stopEngine are logged and not rethrown.
        val coreEngine = engine ?: return
        Log.d(TAG, "safeStopEngine reason=${reason.description} engine=${coreEngine.javaClass.simpleName}")
        runCatching {
            coreEngine.stopEngine(mapStopReason(reason))
            Log.d(TAG, "safeStopEngine completed reason=${reason.description}")
        }.onFailure { t ->
            Log.w(TAG, "engine.stop failed: ${t.message}")
        }
    }

    /**
     * The rule is normalized, saved and shown first, then pushed to the engine on IO. With no
     * engine it is still saved, and startEngine applies it on the next start.
     */
    private fun applyRoutingRule(rule: String) {
        runtimeRoutingRule = normalizeRoutingRule(rule)
        persistRuntimeSnapshot(runtimeConfigJson, runtimeRoutingRule)
        if (connectedAtMillis != null) {
            repostStateNotification()
        }
        scope.launch {
            val coreEngine = engine ?: return@launch
            runCatching {
                coreEngine.setRouteMode(runtimeRoutingRule)
                Log.d(TAG, "Applied runtime routing rule: $runtimeRoutingRule")
            }.onFailure { t ->
                Log.w(TAG, "Failed to apply runtime routing rule: ${t.message}")
            }
        }
    }

    /**
     * Builds "label + separator + routing text", or just the routing text when there is no label.
     * Example: label "node A" with "global" gives "node A", the separator, then the global string;
     * "Rule" or any other value maps to the smart string.
     */
    private fun notificationDetail(): String {
        val routing = when (normalizeRoutingRule(runtimeRoutingRule)) {
            ROUTING_RULE_GLOBAL -> getString(R.string.vpn_notif_routing_global)
            ROUTING_RULE_DIRECT -> getString(R.string.vpn_notif_routing_direct)
            else -> getString(R.string.vpn_notif_routing_smart)
        }
        val label = runtimeNodeLabel?.trim().takeUnless { it.isNullOrBlank() }
        return if (label == null) {
            routing
        } else {
            "$label${getString(R.string.vpn_notif_detail_separator)}$routing"
        }
    }

    /**
     * Uses the same id 1001 as the foreground notification, so it replaces that notification; the
     * elapsed timer is shown only when the caller asks for it.
     */
    fun postNotification(statusRes: Int, showElapsed: Boolean) {
        val manager = getSystemService(NotificationManager::class.java) ?: return
        runCatching {
            manager.notify(
                1001,
                VpnNotificationFactory.create(
                    context = this,
                    status = getString(statusRes),
                    detail = notificationDetail(),
                    connectedAtMillis = if (showElapsed) connectedAtMillis else null,
                    stopAction = stopPendingIntent()
                )
            )
        }.onFailure { t ->
            Log.w(TAG, "notification update failed: ${t.message}")
        }
    }

    private fun repostStateNotification() {
        val manager = getSystemService(NotificationManager::class.java) ?: return
        runCatching {
            manager.notify(1001, buildStateNotification())
        }.onFailure { t ->
            Log.w(TAG, "notification refresh failed: ${t.message}")
        }
    }

    /**
     * connectedAtMillis with running gives connected plus timer; connectedAtMillis without running
     * gives reconnecting; no connectedAtMillis gives connecting, with no timer in either of the
     * last two cases.
     */
    private fun buildStateNotification(): Notification {
        val statusRes = when {
            connectedAtMillis != null && lifecycleGate.running.get() -> R.string.vpn_notif_connected
            connectedAtMillis != null -> R.string.vpn_notif_reconnecting
            else -> R.string.vpn_notif_connecting
        }
        return VpnNotificationFactory.create(
            context = this,
            status = getString(statusRes),
            detail = notificationDetail(),
            connectedAtMillis = if (connectedAtMillis != null && lifecycleGate.running.get()) {
                connectedAtMillis
            } else {
                null
            },
            stopAction = stopPendingIntent()
        )
    }

    /**
     * Matching is case-sensitive, so "Global" or null becomes "Rule".
     */
    private fun normalizeRoutingRule(value: String?): String = when (value) {
        ROUTING_RULE_GLOBAL -> ROUTING_RULE_GLOBAL
        ROUTING_RULE_DIRECT -> ROUTING_RULE_DIRECT
        else -> ROUTING_RULE_RULE
    }

    /**
     * Read from a separate preferences file, not the runtime snapshot file.
     */
    private fun isIgnoreMemoryLimitEnabled(): Boolean {
        return getSharedPreferences("galsalin_prefs", MODE_PRIVATE)
            .getBoolean("ignore_memory_limit", false)
    }

    /**
     * Newer Android versions require PendingIntents to declare mutability, and these intents are
     * never filled in by the receiver.
     */
    private fun immutablePendingIntentFlag(): Int {
        return PendingIntent.FLAG_IMMUTABLE
    }

    private fun scheduleTaskRemovedRestart() {
        Log.d("VPN", "scheduleTaskRemovedRestart delayMs=$TASK_REMOVED_RESTART_DELAY_MS")
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing alarm intent, so the latest
        // config and rule are sent.
        val pendingIntent = taskRemovedRestartPendingIntent(
            PendingIntent.FLAG_UPDATE_CURRENT or immutablePendingIntentFlag()
        ) ?: return

        val triggerAt = SystemClock.elapsedRealtime() + TASK_REMOVED_RESTART_DELAY_MS
        // Elapsed-realtime wakeup alarm that setAndAllowWhileIdle lets fire even in Doze, 1400 ms
        // from now.
        alarmManager.setAndAllowWhileIdle(
            AlarmManager.ELAPSED_REALTIME_WAKEUP,
            triggerAt,
            pendingIntent
        )
    }

    internal fun cancelTaskRemovedRestart() {
        Log.d("VPN", "cancelTaskRemovedRestart")
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return
        // FLAG_NO_CREATE returns null when no matching intent exists, so nothing is created just
        // to be cancelled. PendingIntent matching ignores extras, so changed config still matches.
        val pendingIntent = taskRemovedRestartPendingIntent(
            PendingIntent.FLAG_NO_CREATE or immutablePendingIntentFlag()
        ) ?: return
        alarmManager.cancel(pendingIntent)
        // Cancelling the PendingIntent itself keeps a later FLAG_NO_CREATE lookup from finding it
        // again.
        pendingIntent.cancel()
    }

    private fun taskRemovedRestartPendingIntent(flags: Int): PendingIntent? {
        val restartIntent = buildTaskRemovedRestartIntent()
        // Uses getForegroundService so the alarm launches the service with startForegroundService,
        // which the ACTION_START branch answers with startForeground.
        return PendingIntent.getForegroundService(
            applicationContext,
            TASK_REMOVED_RESTART_REQ_CODE,
            restartIntent,
            flags
        )
    }

    private fun tryImmediateTaskRemovedRestart() {
        val restartIntent = buildTaskRemovedRestartIntent()
        Log.d(
            "VPN",
            "tryImmediateTaskRemovedRestart hasConfig=${restartIntent.hasExtra(EXTRA_CONFIG_JSON)} routingRule=${restartIntent.getStringExtra(EXTRA_ROUTING_RULE)}"
        )
        // A failed immediate relaunch is only logged; the scheduled alarm is the second attempt.
        runCatching {
            startForegroundService(restartIntent)
        }.onFailure { t ->
            Log.w(TAG, "Immediate restart startService failed: ${t.message}")
        }
    }

    private fun buildTaskRemovedRestartIntent(): Intent {
        val configToPersist = currentRestartConfig()
        val routingRuleToPersist = currentRestartRoutingRule()

        return Intent(applicationContext, VpnTunnelService::class.java).apply {
            action = ACTION_START
            // The config extra is left out when none exists, so ACTION_START falls back to
            // restoring the saved snapshot.
            if (!configToPersist.isNullOrBlank()) {
                putExtra(EXTRA_CONFIG_JSON, configToPersist)
            }
            putExtra(EXTRA_ROUTING_RULE, routingRuleToPersist)
        }
    }

    private fun persistRuntimeSnapshot(configJson: String?, routingRule: String?) {
        // Skipped without config, so a start that has no config never overwrites a saved snapshot.
        if (configJson.isNullOrBlank()) return
        val prefs = runtimePrefs
        val editor = prefs.edit()
            .putString(KEY_LAST_CONFIG_JSON, configJson)
            .putString(KEY_LAST_ROUTING_RULE, normalizeRoutingRule(routingRule))
        val nodeLabel = runtimeNodeLabel?.trim()
        // A blank label removes any saved one instead of storing an empty value.
        if (nodeLabel.isNullOrBlank()) {
            editor.remove(KEY_LAST_NODE_LABEL)
        } else {
            editor.putString(KEY_LAST_NODE_LABEL, nodeLabel)
        }
        editor.apply()
    }

    /**
     * Returns false and leaves every field untouched when no usable config is saved; otherwise it
     * overwrites all three runtime fields.
     */
    private fun restorePersistedRuntimeSnapshot(): Boolean {
        val prefs = runtimePrefs
        val savedConfig = prefs.getString(KEY_LAST_CONFIG_JSON, null)?.trim().orEmpty()
        val savedRule = prefs.getString(KEY_LAST_ROUTING_RULE, null)
        Log.d(
            "VPN",
            "restorePersistedRuntimeSnapshot hasConfig=${savedConfig.isNotBlank()} hasRule=${!savedRule.isNullOrBlank()}"
        )
        if (savedConfig.isBlank()) return false
        runtimeConfigJson = savedConfig
        runtimeRoutingRule = normalizeRoutingRule(savedRule)
        runtimeNodeLabel = prefs.getString(KEY_LAST_NODE_LABEL, null)?.trim().takeUnless { it.isNullOrBlank() }
        return true
    }

    private fun currentRestartConfig(): String? {
        // Memory comes first and preferences second, for the period after stopInternal has cleared
        // the in-memory config.
        val memoryConfig = runtimeConfigJson?.takeIf { it.isNotBlank() }
        val prefsConfig = runtimePrefs.getString(KEY_LAST_CONFIG_JSON, null)?.trim()?.takeIf { it.isNotBlank() }
        val resolvedConfig = memoryConfig ?: prefsConfig
        Log.d(
            "VPN",
            "currentRestartConfig resolved source=${if (memoryConfig != null) "memory" else if (prefsConfig != null) "prefs" else "none"}"
        )
        return resolvedConfig
    }

    private fun currentRestartRoutingRule(): String {
        // The field always holds a normalized non-blank rule, so the preference is read only as a
        // fallback.
        val memoryRule = runtimeRoutingRule.takeIf { it.isNotBlank() }
        val prefsRule = runtimePrefs.getString(KEY_LAST_ROUTING_RULE, ROUTING_RULE_RULE)
        return normalizeRoutingRule(memoryRule ?: prefsRule)
    }

    private fun clearPersistedRuntimeSnapshot() {
        runtimePrefs.edit()
            .remove(KEY_LAST_CONFIG_JSON)
            .remove(KEY_LAST_ROUTING_RULE)
            .remove(KEY_LAST_NODE_LABEL)
            .apply()
    }

    /**
     * Stop uses getService because it does not need to enter the foreground; any failure gives
     * null in place of a stop action.
     */
    private fun stopPendingIntent(): PendingIntent? {
        return runCatching {
            val stopIntent = Intent(this, VpnTunnelService::class.java).apply { action = ACTION_STOP }
            PendingIntent.getService(
                this,
                STOP_ACTION_REQ_CODE,
                stopIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or immutablePendingIntentFlag()
            )
        }.getOrNull()
    }

    private fun logRalsaVoConfig(source: String, configJson: String) {
        Log.i(TAG, "[DEBUG] sing-box config source=$source, length=${configJson.length}")
        val formatted = buildString {
            append("[DEBUG] sing-box config begin\n")
            append(configJson)
            append("\n[DEBUG] sing-box config end")
        }
        // Output is split into 3000-character parts. Example: 7000 characters print as "1:" with
        // 0–3000, "2:" with 3000–6000 and "3:" with 6000–7000.
        val chunkSize = 3000
        if (formatted.length <= chunkSize) {
            Log.i(TAG, formatted)
            return
        }
        var part = 1
        var index = 0
        while (index < formatted.length) {
            val end = minOf(index + chunkSize, formatted.length)
            Log.i(TAG, "${part}:${formatted.substring(index, end)}")
            part++
            index = end
        }
    }
}
