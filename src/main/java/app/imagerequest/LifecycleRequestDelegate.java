/*
 * Ties a request's Job to an androidx Lifecycle. start hands this object to lifecycle.a, dispose
 * hands it to lifecycle.b, and await waits through LifecycleAwaiter. When the lifecycle calls j
 * with its owner, the job's g method is called with null. The lifecycle and job are fixed at
 * construction and shared by all four methods.
 */
package app.imagerequest;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.coroutines.BaseContinuation;
import app.imageutil.LifecycleAwaiter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.Job;

public final class LifecycleRequestDelegate
        implements RequestDelegate, androidx.lifecycle.f_2 {

    public final Lifecycle lifecycle;
    public final Job job;

    public LifecycleRequestDelegate(Lifecycle lifecycle, Job job) {
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public void start() {
        lifecycle.a(this);
    }

    @Override
    public void dispose() {
        lifecycle.b(this);
    }

    @Override
    public Object await(Continuation continuation) {
        Object result = LifecycleAwaiter.await(lifecycle, (BaseContinuation) continuation);

        // The suspended marker is passed through so the caller's coroutine suspends; any other
        // result means the wait already finished, and Unit is reported instead of that value.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED
                ? result
                : Unit.INSTANCE;
    }
    @Override
    public void j(LifecycleOwner source) {
        job.g(null);
    }
}
