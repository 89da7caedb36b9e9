/*
 * Runs a gRPC block with failover across stored hosts. It tries a picked host, may retry it once,
 * and then lets a helper choose among the remaining hosts before rerunning the block there. The
 * host that succeeds is saved. Any error that escapes is rethrown. When a session is present and
 * the status is UNAUTHENTICATED, a cleanup event is emitted first, limited through a shared
 * timestamp.
 */
package app.ui2

import app.backend.HostInfo
import app.log.Logger
import app.prefs.AppPrefs
import io.grpc.Status
import kotlinx.coroutines.coroutineScope

class WithFailoverLambda(
    private val executor: GrpcFailoverExecutor,
    private val callback: AppPrefs.Session?,
    private val timeoutMillis: Long,
    private val block: SuspendEmptyBodyFunction<Any?>
) {
    suspend fun invoke(): Any? {
        return try {
            attempt()
        } catch (e: Throwable) {
            val grpcToken = callback
            if (grpcToken != null) {
                // The code is derived from the throwable, so exceptions that carry no gRPC status
                // do not match UNAUTHENTICATED.
                if (Status.fromThrowable(e).getCode() == Status.Code.UNAUTHENTICATED) {
                    val logTag = this.executor.logTag
                    if (Logger.debugEnabled) {
                        Logger.error(logTag, "[WARN] grpc unauthenticated detected, triggering app session cleanup", null)
                    }
                    val now = System.currentTimeMillis()
                    // The timestamp lives in shared RequestState, so the limit applies across all
                    // instances, and a value of 0 means no cleanup has fired yet.
                    val newSignature = RequestState.mSignature
                    val last = newSignature.get()
                    // Trigger the session cleanup at most once per 1.5 seconds
                    if (last == 0L || now - last >= 1500L) {
                        newSignature.set(now)
                        RequestState.eventChannel.tryEmit(Unit)
                    }
                }
            }
            // The original exception is always rethrown; the cleanup event is only a side effect.
            throw e
        }
    }

    private suspend fun attempt(): Any? {
        // Hosts are read again on every call, and an empty list fails before any probe runs.
        val candidates = this.executor.store.getHosts()
        if (candidates.isEmpty()) {
            Logger.error(this.executor.logTag, "[DEBUG] grpc host candidates empty (no dynamic hosts stored)", null)
            throw IllegalStateException("No gRPC hosts available.")
        }
        val finalHost = GrpcFailoverExecutor.pickCachedHost(this.executor, candidates)
        val firstResult = runCatching {
            this.executor.runProbe(finalHost, this.callback, this.timeoutMillis, this.block)
        }
        if (firstResult.isSuccess) {
            return cacheAndReturn(finalHost, firstResult.getOrThrow())
        }
        var throwable: Throwable? = firstResult.exceptionOrNull()
        val host = GrpcFailoverExecutor.cachedHost
        // This clears the shared cached host only if it still refers to the host that just failed.
        if (host != null && host.host == finalHost) {
            GrpcFailoverExecutor.cachedHost = null
        }

        if (throwable != null) {
            val retry = RetryPolicy.isRetryable(throwable)
            Logger.error(this.executor.logTag, "[WARN] grpc first host failed: " + finalHost.host + ":" + finalHost.port + ", willRetry=" + retry + ", error=" + throwable.javaClass.simpleName + ":" + throwable.message, throwable)
            // A non-retryable error is rethrown at once, skipping both the second attempt and the
            // fallbacks.
            if (!RetryPolicy.isRetryable(throwable)) {
                throw throwable
            }
        }
        // For a retryable failure that is not gg.p2_2, the same host gets one more try, and a
        // second failure replaces the first error.
        if (throwable !is gg.p2_2) {
            if (throwable != null) {
                if (Logger.debugEnabled) {
                    Logger.info(this.executor.logTag, "[DEBUG] grpc retrying first host after fast failure: " + finalHost.host + ":" + finalHost.port)
                }
                val retryResult = runCatching {
                    this.executor.runProbe(finalHost, this.callback, this.timeoutMillis, this.block)
                }
                if (retryResult.isSuccess) {
                    return cacheAndReturn(finalHost, retryResult.getOrThrow())
                }
                throwable = retryResult.exceptionOrNull() ?: throwable
            }
        }
        // With only one stored host there are no fallbacks, so the latest error is thrown.
        val fallbacks = candidates.filter { it != finalHost }
        if (fallbacks.isEmpty()) {
            throw (throwable ?: IllegalStateException("No gRPC hosts available."))
        }
        // The fallbacks and the latest error go to EnsureHealthyHostCoroutine, and this call
        // suspends until it returns a host.
        val winner = coroutineScope {
            EnsureHealthyHostCoroutine(fallbacks, executor, callback, throwable).run(this)
        } as HostInfo
        if (Logger.debugEnabled) {
            Logger.info(this.executor.logTag, "[DEBUG] grpc probe winner: " + winner.host + ":" + winner.port)
        }
        // A failure here is not caught in this method, so it reaches invoke.
        val winResult = this.executor.runProbe(winner, this.callback, this.timeoutMillis, this.block)
        return cacheAndReturn(winner, winResult)
    }

    /**
     * Each of the three success paths persists the host and records it as the cached host before
     * returning the result.
     */
    private fun cacheAndReturn(host: HostInfo, result: Any?): Any? {
        this.executor.store.store.saveGrpcHost(host.port, host.host)
        GrpcFailoverExecutor.cacheHost(this.executor, host)
        return result
    }
}
