/*
 * Bridges an OutcomeReceiver to a continuation. The inherited AtomicBoolean starts false, and
 * whichever of onResult or onError first flips it with compareAndSet resumes the continuation,
 * with errors passed as a failure result. Any later callback finds the flag set and is dropped, so
 * the continuation is resumed at most once.
 */
package platform.compat;

import android.os.OutcomeReceiver;

import gg.l_2;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;

final class ContinuationOutcomeReceiver<R, E extends Throwable> extends AtomicBoolean implements OutcomeReceiver<R, E> {
    public final l_2 continuation;

    public ContinuationOutcomeReceiver(l_2 continuation) {
        super(false);
        this.continuation = continuation;
    }

    public final void onError(E e) {
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(ResultKt.createFailure(e));
        }
    }

    public final void onResult(R r) {
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(r);
        }
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
