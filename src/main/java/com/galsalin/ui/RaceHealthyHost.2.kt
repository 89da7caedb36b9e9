/*
 * Launches one probe worker per host, at most 12 running at once, and returns the host that
 * collectFirstHealthyHost picks within 12 seconds. Workers report through a shared channel. The
 * collector and the timeout handler share the lastError cell. Every exit path closes the channel
 * and joins all workers.
 */
package com.galsalin.ui

import com.galsalin.backend.GrpcHost
import com.galsalin.prefs.AppPrefs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.sync.Semaphore

import kotlin.jvm.internal.Ref

/**
 * With 3 hosts the semaphore gets 3 permits; with no hosts it still gets 1, since a semaphore
 * needs a positive count.
 */
suspend fun CoroutineScope.raceHealthyHost(
    hosts: List<GrpcHost>,
    fallbackError: Throwable,
    executor: GrpcFailoverExecutor,
    session: AppPrefs.Session
): GrpcHost {
    // At most 12 probes run at the same time
    val semaphore = Semaphore(12.coerceAtMost(hosts.size.coerceAtLeast(1)))
    // Capacity equals the worker count, so each worker's single send fits without waiting for a
    // reader.
    val channel = Channel<ProbeEvent>(hosts.size)
    val workers = hosts.map { host ->
        launch { probeHostWorker(semaphore, executor, host, session, channel) }
    }

    // Shared with the collector so the last probe failure survives a timeout
    val lastError = Ref.ObjectRef<Throwable?>()
    // Seeded so that a timeout before any recorded failure rethrows fallbackError.
    lastError.element = fallbackError
    val probeResult: GrpcHost = try {
        // The 12000 ms budget covers the whole collection, not each probe.
        withTimeout(12000L) {
            collectFirstHealthyHost(hosts, lastError, channel, workers, executor)
        }
    } catch (_: TimeoutCancellationException) {
        workers.forEach { w -> if (w.isActive) runCatching { w.cancelAndJoin() } }
        throw (lastError.element ?: IllegalStateException("No healthy gRPC host in time budget."))
    } catch (e: Throwable) {
        workers.forEach { w -> if (w.isActive) runCatching { w.cancelAndJoin() } }
        throw e
    } finally {
        channel.close()
        // Waits for every worker, swallowing join errors, so no probe outlives this call.
        workers.map { w -> async { runCatching { w.join() }; Unit } }.awaitAll()
    }

    return probeResult
}
