package app.ui2

import app.backend.HostInfo
import app.prefs.AppPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Probes one [HostInfo] while holding the shared mutex, so only one probe runs at a
 * time, and sends the outcome to the result channel before releasing the mutex.
 */
private class HostRaceWorker(
    private val mutex: Mutex,
    private val executor: GrpcFailoverExecutor,
    private val hostCandidate: HostInfo,
    private val hostEntry: AppPrefs.Session,
    private val resultChannel: Channel<ProbeResult>
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        mutex.withLock {
            // Any exception from the probe becomes a Failure result instead of escaping run.
            val r = runCatching { executor.probeHost(hostCandidate, hostEntry) }
            val probe = r.fold(
                onSuccess = { ProbeResult.Success(hostCandidate) },
                onFailure = { e -> ProbeResult.Failure(hostCandidate, e) }
            )
            // Sent before the lock is released, so the next probe starts only after the channel
            // accepts this result.
            resultChannel.send(probe)
        }
    }
}
