/*
 * Keeps the resume result and state label of AdsManager.awaitAppOpenReady while it is suspended.
 * By Kotlin's coroutine convention, setting the sign bit of label before re-entering marks this
 * saved frame as resumed.
 */
package app.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galsalin.ads.AdsManager", f = "AdsManager.kt", l = {276}, m = "awaitAppOpenReady", v = 2)
final class AwaitAppOpenContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final AdsManager manager;

	public AwaitAppOpenContinuation(AdsManager adsManager, ContinuationImpl continuation) {
		super(continuation);
		this.manager = adsManager;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.manager.awaitAppOpenReady(0L, this);
	}
}
