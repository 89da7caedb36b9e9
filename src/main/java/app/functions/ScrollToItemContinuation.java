package app.functions;

import ff.ResultKt;
import ff.Unit;

import kf.Continuation;

import lf.CoroutineSingletons;

import app.coroutines.DebugMetadata;
import app.coroutines.SuspendLambda;

import u.h3_2;

import vf.Function2;

@DebugMetadata(c = "androidx.compose.foundation.lazy.LazyListState$scrollToItem$2", f = "LazyListState.kt", l = {}, m = "invokeSuspend", v = 1)
final class ScrollToItemContinuation extends SuspendLambda implements Function2<h3_2, Continuation<? super Unit>, Object> {

    public final LazyListState owner;
    public final int index;

    public ScrollToItemContinuation(LazyListState owner, int index, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Every call builds a new instance with the same owner and index, so invoke always runs on
        // a fresh copy.
        return new ScrollToItemContinuation(this.owner, this.index, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ScrollToItemContinuation) create((h3_2) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before any snapping happens.
        ResultKt.throwOnFailure(obj);
        // The snap runs without suspending, so the suspended marker read above is never returned;
        // the result is always Unit.
        this.owner.snapToItemIndex(this.index);
        return Unit.INSTANCE;
    }
}
