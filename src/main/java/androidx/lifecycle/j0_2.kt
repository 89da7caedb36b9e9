/*
 * Observes lifecycle events for repeatOnLifecycle: each start event launches a fresh run of block,
 * the stop event cancels the current run, and ON_DESTROY resumes the suspended caller. It shares
 * jobRef with repeatOnLifecycle, which reads the last job to cancel it on exit.
 */
package androidx.lifecycle

import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class j0_2(
    val startEvent: Lifecycle.Event?,
    val jobRef: Ref.ObjectRef<Job?>,
    val scope: CoroutineScope,
    val stopEvent: Lifecycle.Event?,
    val continuation: CancellableContinuation<Unit>,
    val mutex: Mutex,
    val block: suspend CoroutineScope.() -> Unit)
    : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == startEvent) {
            jobRef.element = scope.launch {
                // The mutex lets only one block run at a time.
                mutex.withLock {
                    coroutineScope {
                        block()
                    }
                }
            }
            // A start event needs no further checks, so the method returns here.
            return
        }
        if (event == stopEvent) {
            jobRef.element?.cancel()
            // Clearing the reference means a later stop or the final cleanup does not cancel the
            // same job again.
            jobRef.element = null
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            continuation.resume(Unit)
        }
    }
}
