/*
 * Picks the first healthy gRPC host among probes running in parallel by reading their results from
 * a channel. A success cancels and awaits every listed job; if every host fails, the last error is
 * thrown.
 */
package app.ui2

import app.backend.HostInfo
import app.log.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

/**
 * 比赛
 * 依次接收各节点的探测结果，首个成功者胜出并取消其余任务
 */
private class RaceHealthyHostContinuation(
    //全部的可用的远程线路
    private val hosts: List<HostInfo>,
    private val attemptRunner: Channel<ProbeResult>,
    private val failures: ArrayList<Job>,
    private val config: HostFailover

) : suspend (CoroutineScope) -> HostInfo {
    override suspend fun invoke(scope: CoroutineScope): HostInfo {

        var lastFailure: Throwable? = null


        for (index in hosts.indices) {

            // Results arrive in completion order, not host order; fewer sends than hosts leave
            // this receive waiting.
            val result = attemptRunner.receive()


            when (result) {
                is ProbeResult.Success -> {
                    // All jobs are cancelled before any is joined, and join errors are swallowed
                    // so each job is still awaited.
                    failures.forEach { it.cancel(null) }
                    failures.forEach {
                        try {
                            it.join()
                        } catch (ignored: Throwable) {
                        }
                    }
                    return result.host
                }


                is ProbeResult.Failure -> {
                    val error = result.error
                    // Retryability only feeds the log; this loop never retries.
                    val shouldRetry = RetryPolicy.isRetryable(error)
                    Logger.error(
                        config.logTag,
                        "[WARN] grpc host failed: ${result.host.host}:${result.host.port}, " +
                            "willRetry=$shouldRetry, error=${error::class.java.simpleName}:${error.message}",//willRetry 可重新尝试
                        error
                    )
                    lastFailure = error

                    if (index + 1 >= hosts.size) {
                        break
                    }
                }
            }
        }


        // An empty host list skips the loop and throws IllegalStateException; three failures throw
        // the third result's error.
        throw lastFailure ?: IllegalStateException("No healthy gRPC host available.")
    }
}
