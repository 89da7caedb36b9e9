/*
 * Suspends the caller until the lifecycle is destroyed. Meanwhile an observer launches block in
 * scope whenever the lifecycle rises to minState, and cancels it when the lifecycle falls below
 * that state. The suspension ends on ON_DESTROY or on cancellation; either way the finally step
 * cancels the last job and unregisters the observer.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlin.jvm.internal.Ref

internal suspend fun repeatOnLifecycle(
    lifecycle: Lifecycle,
    minState: Lifecycle.State,
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit): Unit = coroutineScope {
    // A destroyed lifecycle sends no more events, so the suspension below would never resume;
    // returning here avoids waiting forever.
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
        return@coroutineScope
    }
    val jobRef = Ref.ObjectRef<Job?>() // Last Job
    val observerRef = Ref.ObjectRef<j0_2?>() // Last registered Observer
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            // On start event, launch the new block. On stop event, cancel the
            // previous one. On destroy event, complete and return.
            val startEvent = Lifecycle.Event.upTo(minState)
            // For minState STARTED, upTo gives ON_START and downFrom gives ON_STOP.
            val stopEvent = Lifecycle.Event.downFrom(minState)
            val mutex = Mutex()
            val observer = j0_2(
                startEvent, jobRef, scope, stopEvent, cont, mutex, block)
            observerRef.element = observer
            lifecycle.addObserver(observer)
        }
    } finally {
        // Runs on both normal resume and cancellation, so no block keeps running and the observer
        // does not stay registered.
        jobRef.element?.cancel()
        observerRef.element?.let {
            lifecycle.removeObserver(it)
        }
    }
}
