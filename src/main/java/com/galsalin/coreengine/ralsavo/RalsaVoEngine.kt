/*
 * Runs a libbox-based VPN engine behind the VpnEngine interface and reports its lifecycle through
 * a StateFlow. start does one-time libbox setup, starts the network monitor, creates the command
 * server if needed, then creates and starts a BoxService and binds it to that server. stop unbinds
 * and closes the service, closes the server and stops the monitor. Both methods hold one mutex, so
 * they never interleave. A failed start rolls back everything except the command server and
 * rethrows after publishing Failed.
 */
package com.galsalin.coreengine.ralsavo

import android.content.Context
import android.os.Build
import android.util.Log
import com.galsalin.coreengine.engine.EngineConfig
import com.galsalin.coreengine.engine.EngineError
import com.galsalin.coreengine.engine.EnginePlatform
import com.galsalin.coreengine.engine.EngineState
import com.galsalin.coreengine.engine.EngineStopReason
import com.galsalin.coreengine.engine.VpnEngine
import io.nekohasekai.libbox.BoxService
import io.nekohasekai.libbox.CommandServer
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.libbox.PlatformInterface
import io.nekohasekai.libbox.SetupOptions
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RalsaVoEngine : VpnEngine {

    companion object {
        private const val TAG = "RalsaVoEngine"
        private const val ROUTING_RULE_GLOBAL = "global"
        private const val ROUTING_RULE_DIRECT = "direct"
        private const val ROUTING_RULE_RULE = "Rule"
    }

    /**
     * The cast widens the flow's type to EngineState, so later assignments of Starting, Running,
     * Failed and the other subtypes compile.
     */
    private val _state = MutableStateFlow(EngineState.Idle as EngineState)
    override val state: StateFlow<EngineState> = _state

    /**
     * Only start and stop take this lock; setRoutingRule and isRunning read started without it.
     */
    private val lifecycleMutex = Mutex()
    /**
     * Set to true only after the whole start sequence succeeds, and reset to false by a failed
     * start or by any stop.
     */
    private val started = AtomicBoolean(false)
    /**
     * Flipped by the first ensureLibboxSetup call, so Libbox.setup runs at most once per engine
     * instance.
     */
    private val setupOnce = AtomicBoolean(false)

    private val commandServerHandler = RalsaVoCommandServerHandler()
    private var commandServer: CommandServer? = null

    private var boxService: BoxService? = null

    override suspend fun start(
        context: Context,
        config: EngineConfig,
        platform: EnginePlatform
    ) {
        lifecycleMutex.withLock {
            // A repeated start while running returns without touching state or config.
            if (started.get()) return

            _state.value = EngineState.Starting

            // Keeps the service created in this attempt, so the catch block can close it.
            var failedService: BoxService? = null
            try {
                // A blank config throws IllegalArgumentException, which the catch maps to
                // INVALID_CONFIG. Errors from Libbox.checkConfig map to START_FAILED unless they
                // are also IllegalArgumentException.
                require(config.configJson.isNotBlank()) { "configJson is blank" }

                Log.d(
                    TAG,
                    "start enter configLength=${config.configJson.length} enforceMemoryLimit=${config.enforceMemoryLimit}"
                )

                // The blocking libbox and server calls run on the IO dispatcher while the mutex
                // stays held for the whole sequence.
                withContext(Dispatchers.IO) {
                    // 1. libbox 基础环境
                    ensureLibboxSetup(context)

                    val appContext = context.applicationContext
                    AndroidNetworkEnv.init(appContext)
                    DefaultNetworkMonitor.start()
                    // A failure to set the memory limit is only logged and does not abort the
                    // start.
                    applyMemoryLimit(config.enforceMemoryLimit)

                    // 2. 命令通道
                    ensureCommandServerStarted()

                    // 3. 创建 libbox service
                    Log.d(
                        TAG,
                        "start creating libbox service commandServerReady=${commandServer != null}"
                    )

                    val platformInterface =
                        AndroidLibboxPlatform(
                            appContext,
                            platform
                        )

                    // startLibbox either returns an already started service or closes it and
                    // throws, so a half-started service never reaches boxService.
                    val service = startLibbox(config.configJson, platformInterface)
                    failedService = service
                    boxService = service

                    Log.d(TAG, "start libbox service created successfully")

                    // 绑定 service
                    commandServer?.setService(boxService)
                }

                started.set(true)
                Log.d(TAG, "start completed successfully")
                _state.value = EngineState.Running(System.currentTimeMillis())
            } catch (e: Throwable) {
                Log.e(TAG, "start failed: ${e.message}", e)

                // 回滚绑定
                runCatching { commandServer?.setService(null) }
                runCatching { stopLibbox(failedService ?: boxService) }
                boxService = null
                runCatching { DefaultNetworkMonitor.stop() }

                started.set(false)

                _state.value = EngineState.Failed(
                    error = EngineError(
                        code = when (e) {
                            is IllegalArgumentException ->
                                EngineError.Code.INVALID_CONFIG
                            else ->
                                EngineError.Code.START_FAILED
                        },
                        message = e.message,
                        cause = e
                    ),
                    phase = EngineState.Failed.Phase.START
                )

                // The exception is rethrown after Failed is published, so callers see both the
                // state and the error.
                throw e
            }
        }
    }

    override suspend fun stop(reason: EngineStopReason) {
        lifecycleMutex.withLock {
            val currentService = boxService
            val currentServer = commandServer

            // With nothing to tear down, the engine reports Idle directly, even if the previous
            // state was Failed.
            if (!started.get() && currentService == null && currentServer == null) {
                Log.d(TAG, "stop ignored; engine already idle")
                _state.value = EngineState.Idle
                return
            }

            Log.d(
                TAG,
                "stop begin reason=${reason} hasService=${currentService != null} hasServer=${currentServer != null} started=${started.get()}"
            )

            _state.value = EngineState.Stopping(reason)

            try {
                withContext(Dispatchers.IO) {
                    // The finally block clears the references, closes the server and stops the
                    // monitor even when stopLibbox throws. That exception then reaches the outer
                    // catch.
                    try {
                        runCatching { currentServer?.setService(null) }
                        stopLibbox(currentService)
                    } finally {
                        boxService = null
                        runCatching { currentServer?.close() }
                        commandServer = null
                        runCatching { DefaultNetworkMonitor.stop() }
                    }
                }
            } catch (e: Throwable) {
                Log.e(TAG, "stop failed: ${e.message}", e)

                _state.value = EngineState.Failed(
                    error = EngineError(
                        code = EngineError.Code.UNKNOWN,
                        message = e.message,
                        cause = e
                    ),
                    phase = EngineState.Failed.Phase.STOP
                )
            } finally {
                // started is always cleared. A Failed state from the catch stays visible; every
                // other outcome ends as Idle.
                started.set(false)

                Log.d(TAG, "stop completed state=${_state.value::class.simpleName}")

                if (_state.value !is EngineState.Failed)
                    _state.value = EngineState.Idle
            }
        }
    }

    override suspend fun setRoutingRule(rule: String) {
        // This call is silently ignored before a successful start, and it does not take
        // lifecycleMutex.
        if (!started.get())
            return

        // The match is case-sensitive: "global" and "direct" pass through, and anything else, such
        // as "GLOBAL" or an empty string, becomes "Rule".
        val normalizedMode = when (rule) {
            ROUTING_RULE_GLOBAL -> ROUTING_RULE_GLOBAL
            ROUTING_RULE_DIRECT -> ROUTING_RULE_DIRECT
            else -> ROUTING_RULE_RULE
        }

        withContext(Dispatchers.IO) {
            setRoutingRuleBlock(normalizedMode)
        }
    }

    override val isRunning: Boolean
        get() {
            // Both checks are needed: started is true only after a full start, and state stays
            // Running only until stop sets Stopping.
            return started.get() && state.value is EngineState.Running
        }

    private fun startLibbox(
        configJson: String,
        platformInterface: PlatformInterface
    ): BoxService {
        // Validates the JSON before any service object exists, so a bad config fails without a
        // close.
        Libbox.checkConfig(configJson)

        val service = Libbox.newService(configJson, platformInterface)
        // A service whose start throws is closed here, as the caller never gets it.
        try { service.start() } catch (t: Throwable) { runCatching { stopLibbox(service) }; throw t }
        return service
    }

    private fun ensureCommandServerStarted() {
        if (commandServer != null)
            return

        Log.d(TAG, "ensureCommandServerStarted creating command server")

        val server = CommandServer(
            commandServerHandler,
            300
        )
        server.start()

        commandServer = server
    }

    private fun applyMemoryLimit(enforceMemoryLimit: Boolean) {
        runCatching {
            Libbox.setMemoryLimit(enforceMemoryLimit)
        }.onFailure { throwable ->
            Log.w(
                TAG,
                "setMemoryLimit not applied: ${throwable.message}"
            )
        }
    }

    /**
     * Accepting null lets the rollback and stop paths pass whatever reference they hold.
     */
    private fun stopLibbox(service: BoxService?) {
        if (service == null)
            return

        Log.d(TAG, "stopLibbox closing service")
        service.close()
    }

    private fun ensureLibboxSetup(context: Context) {
        // compareAndSet lets exactly one caller proceed, even if two engines' starts race on this
        // instance.
        if (!setupOnce.compareAndSet(false, true))
            return

        val appContext = context.applicationContext

        // Base and working paths share filesDir, and temp files go to cacheDir. fixAndroidStack is
        // enabled only on API 28 (P) and above.
        val setupOptions = SetupOptions().apply {
            basePath = appContext.filesDir.absolutePath
            workingPath = appContext.filesDir.absolutePath
            tempPath = appContext.cacheDir.absolutePath
            fixAndroidStack = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
        }

        Libbox.setup(setupOptions)

        // A failing version() call is logged as "unknown" instead of breaking setup.
        val version = runCatching { Libbox.version() }
        Log.d(
            TAG,
            "libbox version=${version.getOrDefault("unknown")}"
        )
    }
}
