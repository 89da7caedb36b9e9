/*
 * Holds the locals of AdsManager.syncAds, such as the snapshot, the results, the iterator and the
 * current ad, across its suspension points. On resume it sets the sign bit of label, Kotlin's
 * marker for a resumed frame, and calls syncAds again with itself.
 */
package app.ads;

import com.galsalin.domain.model.Ad;
import com.galsalin.domain.model.AdSyncResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galsalin.ads.AdsManager", f = "AdsManager.kt", l = {194, 215}, m = "sync", v = 2)
final class SyncContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public AdSnapshot snapshot;
	public h8.c_2.b_2 settings;
	public AdSyncResult syncResult;
	public List ads;
	public ArrayList collected;
	public Iterator iterator;
	public Ad ad;
	public AdsManager receiver;
	public final AdsManager manager;

	public SyncContinuation(AdsManager adsManager, ContinuationImpl continuation) {
		super(continuation);
		this.manager = adsManager;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		try {
			return this.manager.syncAds(null, this);
		} catch (Throwable th) {
			// Checked exceptions from syncAds pass through unchanged even though invokeSuspend
			// does not declare them.
			throw sneakyThrow(th);
		}
	}

	// Rethrows checked exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
