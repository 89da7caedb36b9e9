/*
 * Keeps the suspended state of AdEventReporter's flush. By Kotlin's coroutine convention, it sets
 * the sign bit of label to mark a resumed frame, then re-enters AdEventReporter.dispatchBatch with
 * itself as the continuation.
 */
package app.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galsalin.ads.AdEventReporter", f = "AdEventReporter.kt", l = {44}, m = "flush", v = 2)
final class FlushContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final AdEventReporter reporter;

	public FlushContinuation(AdEventReporter adEventReporter, ContinuationImpl continuation) {
		super(continuation);
		this.reporter = adEventReporter;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return AdEventReporter.dispatchBatch(this.reporter, null, this);
	}
}
