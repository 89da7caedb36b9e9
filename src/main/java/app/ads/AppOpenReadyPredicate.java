/*
 * A three-argument suspend function that folds the current ad list and an open flag into a
 * three-way readiness answer: TRUE, FALSE or null. b copies both arguments into a new instance and
 * runs invokeSuspend at once, so nothing suspends and no state carries over between calls.
 */
package app.ads;

import com.galsalin.domain.model.Ad;
import com.galsalin.domain.model.AdPosition;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** TRUE once a screen ad is active, FALSE when no ad is active and the flag is set, otherwise null. */
@DebugMetadata(c = "com.galsalin.ads.AdsManager$awaitAppOpenReady$2$1", f = "AdsManager.kt", l = {}, m = "invokeSuspend", v = 2)
final class AppOpenReadyPredicate extends SuspendLambda implements vf.q_2<List<? extends Ad>, Boolean, Continuation<? super Boolean>, Object> {
	public List ads;
	public boolean open;
	public final AdsManager manager;

	public AppOpenReadyPredicate(AdsManager adsManager, Continuation continuation) {
		super(3, continuation);
		this.manager = adsManager;
	}

	@Override
	public final Object b(Object obj, Object obj2, Object obj3) {
		List list = (List) obj;
		boolean openValue = ((Boolean) obj2).booleanValue();
		Continuation continuation = (Continuation) obj3;
		AppOpenReadyPredicate predicate = new AppOpenReadyPredicate(this.manager, continuation);
		predicate.ads = list;
		predicate.open = openValue;
		return predicate.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		List list = this.ads;
		boolean open = this.open;
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		// Only whether the result is null matters here. selectAd returns some ad whenever at least
		// one SCREEN ad is active, whatever the weights. The current time is passed in seconds, so
		// the ads' start and end times are compared as seconds.
		Ad selected = AdSelector.selectAd(list, AdPosition.SCREEN, System.currentTimeMillis() / 1000);
		if (selected != null) {
			return Boolean.TRUE;
		}
		return open ? Boolean.FALSE : null;
	}
}
