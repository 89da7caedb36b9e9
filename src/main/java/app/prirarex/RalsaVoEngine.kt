/*
 * Runs the libbox proxy core behind the CoreEngine interface and publishes its lifecycle as a
 * StateFlow of EngineState. startEngine does one-time library setup, starts a command server, then
 * checks, creates and starts a BoxService and attaches it to that server. stopEngine detaches and
 * closes the service, closes the server and returns to Idle. Both run under a single Mutex, so a
 * start and a stop never interleave, and each state write happens while that lock is held.
 * setRouteMode skips the lock and relies only on the started flag.
 */
package app.prirarex

import android.content.Context
import android.os.Build
import android.util.Log
import io.nekohasekai.libbox.BoxService
import io.nekohasekai.libbox.CommandServer
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.libbox.SetupOptions
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class RalsaVoEngine : CoreEngine {
    private val state = MutableStateFlow<EngineState>(EngineState.Idle)
    override val stateFlow: StateFlow<EngineState> = state

    private val mutex = Mutex()
    /**
     * True only from a completed start until the next stop's finally block; atomic so setRouteMode
     * can read it without taking the mutex.
     */
    private val started = AtomicBoolean(false)
    /**
     * Makes Libbox.setup run at most once per engine instance, including across stop and restart
     * cycles.
     */
    private val setupDone = AtomicBoolean(false)

    private val platformInterface = NotificationCategory()
    /**
     * Plain vars, changed on the IO dispatcher but only inside the mutex, which is what orders
     * access to them.
     */
    private var commandServer: CommandServer? = null
    private var boxService: BoxService? = null

    override suspend fun startEngine(context: Context, config: EngineConfig, platformListener: EnginePlatformListener) {
        mutex.withLock {
            // A repeated start while running returns quietly and leaves the state untouched.
            if (started.get()) return
            state.value = EngineState.Starting
            // Set as soon as the new service exists, so a failed start closes it.
            var created: BoxService? = null
            try {
                // The catch maps this, and any other IllegalArgumentException thrown during start,
                // to INVALID_CONFIG. Every other throwable becomes START_FAILED.
                if (config.configJson.isBlank()) {
                    throw IllegalArgumentException("configJson is blank")
                }
                Log.d(TAG, "start enter configLength=${config.configJson.length} enforceMemoryLimit=${config.enforceMemoryLimit}")

                withContext(Dispatchers.IO) {
                    setupLibbox(context)
                    val appContext = context.applicationContext
                    // Double-checked so only the first engine start stores an application context,
                    // and later starts keep it.
                    if (AppContextHolder.appContext == null) {
                        synchronized(AppContextHolder) {
                            if (AppContextHolder.appContext == null) {
                                AppContextHolder.appContext = appContext.applicationContext
                            }
                        }
                    }
                    DefaultNetworkMonitor.refreshActiveNetwork()
                    try {
                        // A failure here is only logged; the start goes on without the limit.
                        Libbox.setMemoryLimit(config.enforceMemoryLimit)
                    } catch (t: Throwable) {
                        Log.w(TAG, "setMemoryLimit not applied: ${t.message}")
                    }
                    // Created before the service so setService below has a server to attach to. An
                    // existing server from a failed start is reused.
                    ensureCommandServerStarted()
                    Log.d(TAG, "start creating libbox service commandServerReady=${commandServer != null}")
                    val platform = VpnPlatformInterface(context.applicationContext, platformListener)
                    Libbox.checkConfig(config.configJson)
                    val service = Libbox.newService(config.configJson, platform)
                    created = service
                    service.start()

                    // Assigned only after start() returns. If start() throws, boxService stays
                    // null and the cleanup reaches the service through created.
                    boxService = service
                    Log.d(TAG, "start libbox service created successfully")
                    commandServer?.setService(boxService)
                }
                // Set after the whole IO block succeeds, so setRouteMode stays a no-op while
                // starting.
                started.set(true)
                Log.d(TAG, "start completed successfully")
                state.value = EngineState.Running(System.currentTimeMillis())
            } catch (t: Throwable) {
                Log.e(TAG, "start failed: ${t.message}", t)
                // Each cleanup step is wrapped on its own so one failure can't skip the rest. The
                // command server is detached but left open here.
                runCatching { commandServer?.setService(null) }
                runCatching { (created ?: boxService)?.let { stopLibbox(it) } }
                boxService = null
                runCatching { DefaultNetworkMonitor.clearDefaultNetwork() }
                started.set(false)
                state.value = EngineState.Error(
                    EngineError(
                        when (t) {
                            is IllegalArgumentException -> EngineError.ErrorCode.INVALID_CONFIG
                            else -> EngineError.ErrorCode.START_FAILED
                        },
                        t.message,
                        t
                    ),
                    EngineState.Error.Stage.START
                )
                // Rethrown so the caller sees the failure after the Error state is already
                // published.
                throw t
            }
        }
    }

    override suspend fun stopEngine(reason: StopCause) {
        mutex.withLock {
            var locallyStillStarted = started.get()
            val currentService = boxService
            val currentServer = commandServer
            // Even when nothing is running, the state is forced to Idle, which also clears an
            // earlier Error.
            if (!locallyStillStarted && currentService == null && currentServer == null) {
                Log.d(TAG, "stop ignored; engine already idle")
                state.value = EngineState.Idle
                return
            }
            Log.d(TAG, "stop begin reason=$reason hasService=${currentService != null} hasServer=${currentServer != null} started=${started.get()}")
            state.value = EngineState.Stopping(reason)

            try {
                withContext(Dispatchers.IO) {
                    // A close failure is held here so the server close and network clearing still
                    // run. It is then rethrown so the outer catch records a STOP error.
                    var libboxError: Throwable? = null
                    if (currentServer != null) {
                        runCatching { currentServer.setService(null) }
                    }
                    try {
                        if (currentService != null) {
                            stopLibbox(currentService)
                        }
                    } catch (t: Throwable) {
                        libboxError = t
                    }

                    boxService = null
                    if (currentServer != null) {
                        runCatching { currentServer.close() }
                    }
                    // Cleared so the next start builds a fresh command server.
                    commandServer = null
                    runCatching { DefaultNetworkMonitor.clearDefaultNetwork() }
                    libboxError?.let { throw it }
                }
            } catch (t: Throwable) {
                Log.e(TAG, "stop failed: ${t.message}", t)
                state.value = EngineState.Error(
                    EngineError(EngineError.ErrorCode.UNKNOWN, t.message, t),
                    EngineState.Error.Stage.STOP
                )
            } finally {
                // The started flag is cleared even when the stop fails. An Error state is kept;
                // any other state ends as Idle.
                started.set(false)
                Log.d(TAG, "stop completed state=${state.value::class.simpleName}")
                if (state.value !is EngineState.Error) {
                    state.value = EngineState.Idle
                }
            }
        }
    }

    override suspend fun setRouteMode(mode: String) {
        // Ignored until a start has completed, and checked without the mutex.
        if (!started.get()) return
        // For example, "global" stays "global" and "direct" stays "direct". Anything else,
        // including "rule" or an empty string, becomes "Rule".
        val clashMode = when (mode) {
            "global" -> "global"
            "direct" -> "direct"
            else -> "Rule"
        }
        withContext(Dispatchers.IO) {
            ClashModeSetJob(clashMode).run()
        }
    }

    private fun setupLibbox(context: Context) {
        // compareAndSet claims the one-time setup before it runs, so concurrent or later calls
        // return at once.
        if (!setupDone.compareAndSet(false, true)) return
        val appContext = context.applicationContext
        val options = SetupOptions().apply {
            basePath = appContext.filesDir.absolutePath
            workingPath = appContext.filesDir.absolutePath
            tempPath = appContext.cacheDir.absolutePath
            // The stack fix is enabled only on API 28 and above.
            fixAndroidStack = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
        }
        Libbox.setup(options)
        // If stderr can't be redirected, the failure is only logged and setup continues.
        runCatching {
            Libbox.redirectStderr(File(appContext.applicationContext.filesDir, "libbox_stderr.log").absolutePath)
        }.exceptionOrNull()?.let {
            Log.w("LibboxPanicLog", "stderr capture not armed: ${it.message}")
        }
        // A failing version query is logged as "unknown" instead of aborting setup.
        val version = runCatching { Libbox.version() }
        Log.d(TAG, "libbox version=${version.getOrElse { "unknown" }}")
    }

    private fun stopLibbox(service: BoxService) {
        Log.d(TAG, "stopLibbox closing service")
        service.close()
    }

    private fun ensureCommandServerStarted() {
        // Returns at once while a server exists, so it is only rebuilt after stopEngine has
        // cleared it.
        if (commandServer != null) return
        Log.d(TAG, "ensureCommandServerStarted creating command server")
        val cs = CommandServer(platformInterface, 300)
        cs.start()
        commandServer = cs
    }

    companion object {
        private const val TAG = "RalsaVoEngine"
    }
}
