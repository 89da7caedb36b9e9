/*
 * Keeps the suspended state of AdsManager.syncSettling. On resume it sets the sign bit of label,
 * Kotlin's marker for a resumed frame, and re-enters syncSettling with itself as the continuation.
 */
package app.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galsalin.ads.AdsManager", f = "AdsManager.kt", l = {185}, m = "syncSettling", v = 2)
final class SyncSettlingContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final AdsManager manager;

	public SyncSettlingContinuation(AdsManager adsManager, ContinuationImpl continuation) {
		super(continuation);
		this.manager = adsManager;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return AdsManager.syncSettling(this.manager, null, this);
	}
}
