/*
 * A one-argument suspend function that reports whether a readiness value has been decided: TRUE
 * and FALSE both give true, and null gives false. It never suspends, and each invoke builds a
 * fresh instance through create, so calls share no state.
 */
package app.ads;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Maps a readiness value to whether it has been decided (non-null). */
@DebugMetadata(c = "com.galsalin.ads.AdsManager$awaitAppOpenReady$2$2", f = "AdsManager.kt", l = {}, m = "invokeSuspend", v = 2)
final class AppOpenReadyMapper extends SuspendLambda implements vf.p_2<Boolean, Continuation<? super Boolean>, Object> {
	public Object value;

	public AppOpenReadyMapper(int i, Continuation continuation) {
		super(i, continuation);
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		AppOpenReadyMapper mapper = new AppOpenReadyMapper(2, continuation);
		// The argument is kept in a field because invokeSuspend only receives the resume result.
		mapper.value = obj;
		return mapper;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((AppOpenReadyMapper) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		Boolean bool = (Boolean) this.value;
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failed resume result is rethrown here before value is read.
		ResultKt.throwOnFailure(obj);
		return bool != null;
	}
}
