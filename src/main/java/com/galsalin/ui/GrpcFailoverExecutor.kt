/*
 * Runs a gRPC call against an ordered list of backend hosts and moves to other hosts when the call
 * fails. withFailover first tries the first candidate from GrpcHostManager. On a retryable error
 * it races up to twelve of the other hosts with a products probe, reruns the call on the winner
 * and records that host with markSuccess. The refresh methods use withFailover to fetch API
 * servers, the OSS config and remote defaults, and they push parsed hosts back into the manager. A
 * shared probe counter drives isFindingBestHost, and the companion's hostState keeps the last OSS
 * refresh result.
 */
package com.galsalin.ui

import app.backend.OssHostFetcher
import com.galsalin.backend.GrpcHost
import com.galsalin.brisanix.util.GrpcFailureClassifier
import kotlinx.coroutines.TimeoutCancellationException
import com.galsalin.backend.GrpcGatewayFactory
import com.galsalin.backend.GrpcHostManager
import com.galsalin.brisanix.BrisaNixMvpGateway
import com.galsalin.brisanix.util.SafeLog
import app.brisanix.RalsavoConfig
import com.galsalin.domain.model.AuthSession
import com.galsalin.prefs.AppPrefs
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

// Parses "host[:port]"; the port falls back to 443 when missing or not a number.
internal fun parseHost(
    value: String
): GrpcHost? {
    val normalized = value.trim()
    if (normalized.isBlank()) return null
    // Splitting on every colon and reading only the second part means "a:8443:x" gives port 8443,
    // while "a:b" keeps host a with port 443.
    val parts = normalized.split(":")
    val host = parts.firstOrNull()?.trim().orEmpty()
    val port = parts.getOrNull(1)?.toIntOrNull() ?: 443
    // Checked after trimming, so ":8080" yields null rather than a host with an empty name.
    if (host.isBlank()) return null
    return GrpcHost(host = host, port = port)
}

/**
 * A timeout always allows trying another host; every other error is left to GrpcFailureClassifier.
 */
private fun Throwable.isRetryableFailoverError(): Boolean {
    return when (this) {
        is TimeoutCancellationException -> true
        else -> GrpcFailureClassifier.shouldFailover(this)
    }
}

class GrpcFailoverExecutor(
    private val gatewayFactory: GrpcGatewayFactory,
    private val hostManager: GrpcHostManager,
    private val tag: String = "GrpcFailover",
) {
    /**
     * Counts withFailover calls that are racing hosts right now, so overlapping calls keep the
     * flag true until the last one finishes.
     */
    private val activeProbeCount = AtomicInteger(0)
    /** Fetches the OSS config's content, parses hosts from it and supplies `fallbackOss`. */
    private val hostParser = OssHostFetcher()
    private val _isFindingBestHost = MutableStateFlow(false)
    val isFindingBestHost: StateFlow<Boolean> = _isFindingBestHost.asStateFlow()

    suspend fun <T> withFailover(
        session: AppPrefs.Session?,
        block: suspend (BrisaNixMvpGateway) -> T,
    ): T = withContext(Dispatchers.IO) {
        // The outer try covers every path below, including the race and the rerun, so any
        // unauthenticated error reaches the session cleanup in the catch.
        try {

        val hosts = hostManager.candidates()
        if (hosts.isEmpty()) {
            SafeLog.e(tag, "[DEBUG] grpc host candidates empty (no dynamic hosts stored)")
            throw IllegalStateException("No gRPC hosts available.")
        }
        SafeLog.i(tag) {
            "[DEBUG] grpc host candidates: ${
                hosts.joinToString { "${it.host}:${it.port}" }
            }"
        }

        val firstHost = hosts.first()
        val firstAttempt = runCatching {
            executeOnHost(host = firstHost, session = session, timeoutMs = CURRENT_HOST_TIMEOUT_MS, block = block)
        }
        // A successful first attempt is returned as is, even when its result is null.
        if (firstAttempt.isSuccess) {
            SafeLog.i(tag) { "[DEBUG] grpc host success: ${firstHost.host}:${firstHost.port}" }
            hostManager.markSuccess(firstHost)
            SafeLog.i(tag) { "[DEBUG] grpc marked usable host: ${firstHost.host}:${firstHost.port}" }
            return@withContext firstAttempt.getOrThrow()
        }

        val error = firstAttempt.exceptionOrNull()
        if (error != null) {
            val shouldRetry = error.isRetryableFailoverError()
            SafeLog.e(
                tag,
                "[WARN] grpc first host failed: ${firstHost.host}:${firstHost.port}, willRetry=$shouldRetry, error=${error.javaClass.simpleName}:${error.message}",
                error,
            )
            // Non-retryable errors propagate at once, without any probing.
            if (!shouldRetry) throw error
        }

        val remaining = hosts.drop(1)
        // With a single candidate, the first host's error is rethrown as is.
        if (remaining.isEmpty()) throw error ?: IllegalStateException("No gRPC hosts available.")

        // The finally drops the counter again even when the race throws or the caller is
        // cancelled.
        markProbeStarted()
        val best = try {
            raceHealthyHost(
                hosts = remaining,
                session = session,
                fallbackError = error,
            )
        } finally {
            markProbeFinished()
        }
        SafeLog.i(tag) { "[DEBUG] grpc probe winner: ${best.host}:${best.port}" }

        // The probe only checked reachability, so block runs again here on the winner; within one
        // withFailover call, block can therefore execute twice.
        val result = executeOnHost(
            host = best,
            session = session,
            timeoutMs = CURRENT_HOST_TIMEOUT_MS,
            block = block,
        )
        hostManager.markSuccess(best)
        SafeLog.i(tag) { "[DEBUG] grpc marked usable host: ${best.host}:${best.port}" }
        result
        } catch (error: Throwable) {
            // Cleanup happens only when a session exists; an anonymous call that hits an
            // unauthenticated error just rethrows it.
            if (session != null && GrpcFailureClassifier.isUnauthenticated(error)) {
                SafeLog.e(tag) { "[WARN] grpc unauthenticated detected, triggering app session cleanup" }
                com.galsalin.ui.AuthSessionEvents.notifyUnauthenticated()
            }
            throw error
        }
    }

    suspend fun refreshApiServers(session: AppPrefs.Session?, brandId: String?) {
        // A failed call leaves the stored dynamic hosts unchanged, and a null brandId is sent as
        // an empty appName.
        runCatching {
            withFailover(session) { gateway ->
                gateway.fetchApiServers(appName = brandId.orEmpty()).mapNotNull(::parseHost)
            }
        }.onSuccess { servers ->
            if (servers.isNotEmpty()) {
                // mapNotNull has already dropped unparseable entries, so a response with only
                // invalid entries takes the empty branch and keeps the old hosts.
                hostManager.updateDynamic(servers)
                SafeLog.i(tag) { "[DEBUG] grpc api servers refreshed: ${servers.joinToString { "${it.host}:${it.port}" }}" }
            } else {
                SafeLog.e(tag, "[DEBUG] grpc api servers refresh returned empty list")
            }
        }
    }

    /**
     * Loads the OSS config (from GetConfigs, else the fallback), fetches its host list, saves it
     * under "oss_grpc_hosts" and records the outcome in [hostState].
     */
    suspend fun refreshOssHosts(session: AppPrefs.Session?) {
        // On failure the context is checked first, so cancellation propagates instead of quietly
        // switching to the fallback config.
        val (grpcOss, grpcFailure) = runCatching {
            withFailover(session) { gateway -> gateway.fetchOssConfig() }
        }.fold({ it to null }, { currentCoroutineContext().ensureActive(); null to it })
        val config = grpcOss ?: run {
            if (grpcFailure != null) {
                SafeLog.e(tag, "[WARN] grpc GetConfigs failed, using OSS fallback config, error=${grpcFailure.javaClass.simpleName}:${grpcFailure.message}", grpcFailure)
            } else {
                SafeLog.i(tag) { "[DEBUG] grpc GetConfigs returned incomplete OSS config, using fallback" }
            }
            hostParser.fallbackOss
        }
        // The source is GRPC only when GetConfigs returned a config; both a failure and an
        // incomplete result count as FALLBACK.
        val configSource = if (grpcOss != null) ConfigSource.GRPC else ConfigSource.FALLBACK
        runCatching {
            // Fetch errors, including a result that is not a String, go to onFailure and are
            // recorded in the snapshot rather than thrown.
            hostParser.fetch(config) as String
        }.onSuccess { data ->
            @Suppress("UNCHECKED_CAST")
            val parsedHosts = hostParser.parseHosts(data) as List<GrpcHost>
            // An empty parse keeps the previous OSS hosts but still writes a snapshot with a null
            // error.
            if (parsedHosts.isNotEmpty()) {
                hostManager.updateOss(parsedHosts)
                SafeLog.i(tag) { "[DEBUG] OSS hosts refreshed: ${parsedHosts.joinToString { "${it.host}:${it.port}" }}" }
            } else SafeLog.e(tag, "[DEBUG] OSS GET returned no parseable hosts (raw=${data.take(256)})")
            hostState = OssRefreshSnapshot(System.currentTimeMillis(), configSource, config, data, parsedHosts, null)
        }.onFailure { error ->
            currentCoroutineContext().ensureActive()
            SafeLog.e(tag, "[WARN] OSS GET failed, error=${error.javaClass.simpleName}:${error.message}", error)
            // A failed fetch stores an empty host list and a "Type: message" error string, and
            // leaves the manager's OSS hosts as they were.
            hostState = OssRefreshSnapshot(System.currentTimeMillis(), configSource, config, null, emptyList(), "${error.javaClass.simpleName}: ${error.message ?: "(no message)"}")
        }
    }

    /** The core's remote defaults; null when the call fails on every host. */
    suspend fun fetchRalsavoRemoteDefaults(session: AppPrefs.Session?): RalsavoConfig? {
        return runCatching {
            withFailover(session) { gateway -> gateway.fetchRalsavoRemoteDefaults() }
        }.onFailure { error ->
            SafeLog.e(tag, "[WARN] grpc GetConfigs failed for ralsavo remote defaults, error=${error.javaClass.simpleName}:${error.message}", error)
        }.getOrNull()
    }

    private suspend fun <T> executeOnHost(
        host: GrpcHost,
        session: AppPrefs.Session?,
        timeoutMs: Long,
        block: suspend (BrisaNixMvpGateway) -> T,
    ): T = coroutineScope {
        SafeLog.i(tag) { "[DEBUG] grpc trying host: ${host.host}:${host.port}" }
        // A null session creates a gateway with no auth; otherwise the session's userId and token
        // become the AuthSession.
        val gateway = gatewayFactory.create(host, session?.let { AuthSession(it.userId, it.token) })
        try {
            // Running block in async lets the timeout wait on it, while the finally closes the
            // gateway on success, error or timeout.
            val deferred = async { block(gateway) }
            try {
                withTimeout(timeoutMs) { deferred.await() }
            } catch (e: TimeoutCancellationException) {
                // Cancels the call explicitly before rethrowing, so it stops before the gateway it
                // uses is closed.
                deferred.cancel()
                throw e
            }
        } finally {
            gateway.close()
        }
    }

    private suspend fun raceHealthyHost(
        hosts: List<GrpcHost>,
        session: AppPrefs.Session?,
        fallbackError: Throwable?,
    ): GrpcHost = coroutineScope {
        // Probe hosts in parallel; the first one that answers wins.
        val winner = CompletableDeferred<GrpcHost>()
        // Only the first MAX_PARALLEL_PROBES remaining hosts are probed; with 15 remaining, hosts
        // 13 to 15 are never tried in this race.
        val probes = hosts.take(MAX_PARALLEL_PROBES).map { candidate ->
            launch {
                // runCatching stops one probe's failure from cancelling its sibling probes in this
                // scope, and complete ignores every winner after the first.
                val probe = runCatching { probeHostHealth(candidate, session) }
                if (probe.isSuccess) winner.complete(candidate)
            }
        }
        val watcher = launch {
            probes.joinAll()
            // Runs only after every probe has ended; if a probe already won, this call has no
            // effect, otherwise the await below throws fallbackError.
            winner.completeExceptionally(fallbackError ?: IllegalStateException("No gRPC hosts available."))
        }
        try {
            // Twelve seconds bounds the whole race; a timeout returns null and surfaces the first
            // host's error, or a no-hosts error when there was none.
            withTimeoutOrNull(PROBE_GLOBAL_TIMEOUT_MS) { winner.await() }
                ?: throw (fallbackError ?: IllegalStateException("No gRPC hosts available."))
        } finally {
            // Cancelling both lets coroutineScope return as soon as a winner exists instead of
            // waiting for slower probes.
            watcher.cancel()
            probes.forEach { it.cancel() }
        }
    }

    private suspend fun probeHostHealth(host: GrpcHost, session: AppPrefs.Session?) {
        // An authentication failure still proves the host answered, so it counts as healthy; any
        // other error is rethrown and fails this probe.
        runCatching {
            executeOnHost(
                host = host,
                session = session,
                timeoutMs = PROBE_HOST_TIMEOUT_MS,
                block = { gateway -> gateway.probeGetProducts() },
            )
        }.onSuccess { count ->
            SafeLog.i(tag) { "[DEBUG] grpc probe success: ${host.host}:${host.port}, productsCount=$count" }
        }.onFailure { error ->
            if (!GrpcFailureClassifier.isAuthFailure(error)) throw error
            SafeLog.i(tag) {
                "[DEBUG] grpc probe auth-reachable: ${host.host}:${host.port}, error=${error.javaClass.simpleName}:${error.message}"
            }
        }
    }

    private fun markProbeStarted() {
        // Only the step from zero to one raises the flag, so concurrent races do not toggle it.
        if (activeProbeCount.incrementAndGet() == 1) {
            _isFindingBestHost.value = true
        }
    }

    private fun markProbeFinished() {
        if (activeProbeCount.decrementAndGet() <= 0) {
            // Clamps the counter at zero, so an extra finish cannot leave it negative and stop the
            // next start from raising the flag.
            activeProbeCount.set(0)
            _isFindingBestHost.value = false
        }
    }

    companion object {
        @Volatile var hostState: OssRefreshSnapshot = OssRefreshSnapshot(lastRefreshedAt = null, configSource = null, configUsed = null, rawApiResponse = null, parsedHosts = emptyList(), error = null)

        private const val CURRENT_HOST_TIMEOUT_MS = 5_000L
        private const val PROBE_HOST_TIMEOUT_MS = 5_000L
        /**
         * Longer than one probe's own 5-second limit, which covers only the call and not the
         * gateway creation before it.
         */
        private const val PROBE_GLOBAL_TIMEOUT_MS = 12_000L
        private const val MAX_PARALLEL_PROBES = 12
    }
}
