package com.galsalin.ui

import com.galsalin.backend.GrpcHost
import com.galsalin.prefs.AppPrefs

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

internal suspend fun probeHostWorker(
    semaphore: Semaphore,
    executor: GrpcFailoverExecutor,
    host: GrpcHost,
    session: AppPrefs.Session,
    channel: Channel<ProbeEvent>
) {
    // Every probe outcome, success or thrown error (a probe's own timeout too), becomes one event, so
    // a failing host never throws into the launching scope; only the worker's cancellation sends none.
    semaphore.withPermit {
        val event = runCatching { executor.probeHostHealth(host, session) }
            .fold(
                onSuccess = { ProbeEvent.Success(host) },
                onFailure = { error ->
                    currentCoroutineContext().ensureActive()
                    ProbeEvent.Failure(host, error)
                }
            )
        channel.send(event)
    }
}
