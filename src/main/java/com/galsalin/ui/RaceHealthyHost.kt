/*
 * Picks a host by reading probe events from a channel, expecting one event per host. The first
 * success cancels and joins every worker and returns that host. Each failure is logged and stored
 * as the latest error.
 */
package com.galsalin.ui

import com.galsalin.backend.GrpcHost
import com.galsalin.brisanix.util.SafeLog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

private class RaceHealthyHost(
    private val hosts: List<GrpcHost>,
    private val lastError: Ref.ObjectRef<Throwable?>,
    private val resultChannel: Channel<ProbeEvent>,
    private val workers: List<Job>,
    private val executor: GrpcFailoverExecutor,
) {

    suspend fun race(): GrpcHost {
        // Takes exactly hosts.size events. With three hosts all failing, the third error is the
        // one thrown.
        repeat(hosts.size) {
            when (val event = resultChannel.receive()) {
                is ProbeEvent.Success -> {
                    // Workers are cancelled before being joined. Exceptions from join are
                    // swallowed so they cannot block the return.
                    workers.forEach { it.cancel() }
                    // 等待所有 worker 结束
                    workers.forEach { job -> runCatching { job.join() } }
                    return event.host
                }
                is ProbeEvent.Failure -> {
                    // Retryability only changes the log text, and every failure is recorded.
                    val willRetry = isRetryableFailoverError(event.error)
                    SafeLog.e(
                        executor.tag,
                        "[WARN] grpc host failed: ${event.host.host}:${event.host.port}, " +
                            "willRetry=$willRetry, error=${event.error::class.java.simpleName}:${event.error.message}",
                        event.error,
                    )
                    lastError.element = event.error
                }
            }
        }
        // An empty host list skips the loop and ends here with the fallback exception.
        throw lastError.element ?: IllegalStateException("No healthy gRPC host available.")
    }
}
