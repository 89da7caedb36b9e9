/*
 * Returns a working host for the failed call, with all callers serialised through the shared lock.
 * A host cached less than a minute ago that is still in the list is returned immediately.
 * Otherwise the hosts are probed and the winning host is cached.
 */
package app.ui2

import app.backend.HostInfo
import app.prefs.AppPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

internal class EnsureHealthyHostCoroutine(
    private val hosts: ArrayList<HostInfo>, private val failover: GrpcFailoverExecutor, private val hostState: AppPrefs.Session, private val error: Throwable) {
    suspend operator fun invoke(scope: CoroutineScope): HostInfo {
        return GrpcFailoverExecutor.lock.withLock {
            val hostInfoCache = GrpcFailoverExecutor.hostCache
            // A host checked within the last minute is reused without probing again.
            if (hostInfoCache != null && System.currentTimeMillis() - hostInfoCache.timestampMs < 60_000L && hosts.contains(hostInfoCache.host)) {
                hostInfoCache.host
            } else {
                // The watchdog runs alongside the probe and is cancelled once the probe ends.
                val hostCheckTimeoutJob = scope.launch(block = HostCheckWatchdog(2, null))
                val validatedName = try {
                    val result = coroutineScope(HostProbe(hosts, error, failover, hostState, null))
                    GrpcFailoverExecutor.cacheHost(failover, result)
                    result
                } finally {
                    hostCheckTimeoutJob.cancel(null)
                    GrpcFailoverExecutor.refreshing.value = false
                }
                validatedName
            }
        }
    }
}
