package app.ui2

import app.backend.GrpcHostProvider
import app.backend.HostInfo
import app.backend.OssHostFetcher
import app.backend.PricingRepository
import app.brisanix.ApiServiceStub
import app.brisanix.RalsavoConfig
import app.log.Logger
import app.prefs.AppPrefs
import io.grpc.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * gRPC host failover: runs calls against a chosen host with a timeout, remembers the host
 * that answered, and refreshes the saved host lists from the API and the OSS config.
 */
internal class HostFailover(
    private val client: PricingRepository,
    private val store: GrpcHostProvider,
    private val logTag: String = "GrpcFailover",
) {
    /**
     * Fetches the OSS config's content, parses hosts from it and supplies `fallbackOss` when gRPC
     * gives no config.
     */
    private val hostParser = OssHostFetcher()
    /**
     * Read-only view of the companion flag, so every instance reports the same value.
     */
    val refreshingState: StateFlow<Boolean> =
        refreshing.asStateFlow()

    companion object {
        val refreshing = MutableStateFlow(false)

        val lock = Mutex()
        /** Cache: the host that was last used successfully and when, shared by every instance. */
        @Volatile private var cachedHost: CachedGoodHost? = null
        // Starts as an all-null snapshot until the first `refreshOssHosts` finishes. It is
        // replaced whole, never mutated, so readers see one consistent snapshot.
        @Volatile var hostState: OssRefreshSnapshot = OssRefreshSnapshot(lastRefreshedAt = null, configSource = null, configUsed = null, rawApiResponse = null, parsedHosts = emptyList(), error = null)
    }

    /**
     * No timeout here. The host is cached only when `block` returns normally. An exception leaves
     * the cache as it was.
     */
    suspend fun <T> runOnIo(session: AppPrefs.Session, block: suspend (ApiServiceStub) -> T): T =
        withContext(Dispatchers.IO) {
            // `store.hosts()` must not be empty, or `list.first()` throws
            // `NoSuchElementException`.
            val host = pickCachedHost(store.hosts())
            block(client.stubFor(host, session)).also { cacheHost(host) }
        }

    /** Remembers [host] as the last host that answered. */
    private fun cacheHost(host: HostInfo) {
        // Each success restarts the 60-second reuse window for this host.
        cachedHost = CachedGoodHost(host, System.currentTimeMillis())
    }

    /** Pick the best host: cached host if used within the last minute, otherwise the first one. */
    private fun pickCachedHost(list: List<HostInfo>): HostInfo {
        // Read the volatile field once, so the check and the returned host come from the same
        // value.
        val cached = cachedHost
        // Cached at t=0 and reused up to t=59_999 ms; from 60_000 the first host is used. A cached
        // host missing from the current list is ignored.
        return if (cached != null && (System.currentTimeMillis() - cached.timestampMs) < 60_000 &&
            cached.host in list) cached.host else list.first()
    }

    suspend fun <T> runWithTimeout(session: AppPrefs.Session, timeoutMs: Long, block: suspend (ApiServiceStub) -> T): T =
        withContext(Dispatchers.IO) {
            // Host selection is outside the timeout; only `block` is time-limited.
            val host = pickCachedHost(store.hosts())
            runProbe(host, session, timeoutMs, block).also { cacheHost(host) }
        }

    /** Runs [block] against [host], giving up after [timeoutMs]. */
    suspend fun <T> runProbe(
        host: HostInfo, session: AppPrefs.Session, timeoutMs: Long, block: suspend (ApiServiceStub) -> T,
    ): T = coroutineScope {
        // `withTimeout` cancels `block` and throws `TimeoutCancellationException` after
        // `timeoutMs`.
        withTimeout(timeoutMs) { block(client.stubFor(host, session)) }
    }

    /** Fetches the sing-box remote defaults; null when the call fails. */
    suspend fun fetchConfigs(session: AppPrefs.Session): RalsavoConfig? {
        // Timeouts are caught here too and turn into null.
        return runCatching {
            runWithTimeout(session, 10_000L) { stub ->
                stub.getConfigs()
            }
        }.onFailure { error ->
            Logger.error(logTag, "[WARN] grpc GetConfigs failed for sing-box remote defaults, error=${error.javaClass.simpleName}:${error.message}", error)
        }.getOrNull()
    }

    /** Fetches the website domains; null when the call fails. */
    suspend fun fetchWebsiteDomains(session: AppPrefs.Session): List<String>? {
        return runCatching {
            runWithTimeout(session, 10_000L) { stub ->
                stub.getWebsiteDomains()
            }
        }.onFailure { error ->
            Logger.error(logTag, "[WARN] grpc GetWebsiteDomains failed, error=${error.javaClass.simpleName}:${error.message}", error)
        }.getOrNull()
    }

    /** Fetches the API server list and saves it under "dynamic_grpc_hosts"; failures are ignored. */
    suspend fun refreshApiServers(session: AppPrefs.Session, rawResponse: String) {
        // Failures have no handler, so a failed call leaves the saved list untouched.
        runCatching {
            runWithTimeout(session, 10_000L) { stub -> stub.getApiServers(rawResponse) }
        }.onSuccess { hosts ->
            if (hosts.isNotEmpty()) {
                val prefs = store.prefs
                // Duplicates are dropped before saving, e.g. [a:443, a:443, b:80] is saved as
                // "a:443,b:80". The debug log below prints the list before deduplication.
                val savedHosts = hosts.distinct()
                prefs.sharedPreferences.edit().putString("dynamic_grpc_hosts", savedHosts.joinToString(",") { "${it.host}:${it.port}" }).apply()
                if (Logger.debugEnabled) Logger.info(logTag, "[DEBUG] grpc api servers refreshed: ${hosts.joinToString { "${it.host}:${it.port}" }}")
            } else Logger.error(logTag, "[DEBUG] grpc api servers refresh returned empty list", null)
        }
    }

    /**
     * Loads the OSS config (from gRPC, else the fallback), fetches its host list, saves it under
     * "oss_grpc_hosts" and records the outcome in [hostState].
     */
    suspend fun refreshOssHosts(session: AppPrefs.Session) {
        // A successful call that returns null gives (null, null), which takes the "incomplete
        // config" branch.
        val (grpcOss, grpcFailure) = runCatching {
            runWithTimeout(session, 10_000L) { stub -> stub.getOssConfig() }
        }.fold({ it to null }, { currentCoroutineContext().ensureActive(); null to it })
        val config = grpcOss ?: run {
            if (grpcFailure != null) {
                Logger.error(logTag, "[WARN] grpc GetConfigs failed, using OSS fallback config, error=${grpcFailure.javaClass.simpleName}:${grpcFailure.message}", grpcFailure)
            } else if (Logger.debugEnabled) {
                Logger.info(logTag, "[DEBUG] grpc GetConfigs returned incomplete OSS config, using fallback")
            }
            hostParser.fallbackOss
        }
        // Follows whether gRPC gave a config, not whether the call threw.
        val configSource = if (grpcOss != null) ConfigSource.GRPC else ConfigSource.FALLBACK
        runCatching {
            hostParser.fetch(config)
        }.onSuccess { data ->
            val parsedHosts = hostParser.parseHosts(data)
            if (parsedHosts.isNotEmpty()) {
                val prefs = store.prefs
                val savedHosts = parsedHosts.distinct()
                prefs.sharedPreferences.edit().putString("oss_grpc_hosts", savedHosts.joinToString(",") { "${it.host}:${it.port}" }).apply()
                if (Logger.debugEnabled) Logger.info(logTag, "[DEBUG] OSS hosts refreshed: ${parsedHosts.joinToString { "${it.host}:${it.port}" }}")
            } else Logger.error(logTag, "[DEBUG] OSS GET returned no parseable hosts (raw=${data.take(256)})", null)
            // Recorded even when no host parsed, with error null. The saved list then keeps its
            // previous value.
            hostState = OssRefreshSnapshot(System.currentTimeMillis(), configSource, config, data, parsedHosts, null)
        }.onFailure { error ->
            currentCoroutineContext().ensureActive()
            Logger.error(logTag, "[WARN] OSS GET failed, error=${error.javaClass.simpleName}:${error.message}", error)
            hostState = OssRefreshSnapshot(System.currentTimeMillis(), configSource, config, null, emptyList(), "${error.javaClass.simpleName}: ${error.message ?: "(no message)"}")
        }
    }

    /**
     * Probes [host] with a 10-second call. An auth error still counts as reachable;
     * any other error is rethrown.
     */
    private suspend fun probeHost(host: HostInfo, session: AppPrefs.Session) {
        // A server that answers with an auth error is reachable, so only other failures count.
        runCatching {
            runProbe(host, session, 10_000L) { stub -> stub.getProducts().productsCount }
        }.onSuccess { productsCount ->
            if (Logger.debugEnabled) Logger.info(logTag, "[DEBUG] grpc probe success: ${host.host}:${host.port}, productsCount=$productsCount")
        }.onFailure { error ->
            val code = Status.fromThrowable(error).code
            // Exceptions that carry no gRPC status map to UNKNOWN, so timeouts are rethrown.
            if (code != Status.Code.UNAUTHENTICATED && code != Status.Code.PERMISSION_DENIED) {
                // Thrown inside `onFailure`, so it propagates out of `probeHost`.
                throw error
            }
            if (Logger.debugEnabled) Logger.info(logTag, "[DEBUG] grpc probe auth-reachable: ${host.host}:${host.port}, error=${error.javaClass.simpleName}:${error.message}")
        }
    }
}
