package app.functions;

import app.coroutines.ContinuationImpl;
import app.coroutines.DebugMetadata;
import app.coroutines.SuspendLambda;

import s.r2_2;

@DebugMetadata(c = "androidx.compose.foundation.lazy.LazyListState", f = "LazyListState.kt", l = {462, 464}, m = "scroll", v = 1)
final class ScrollContinuation extends ContinuationImpl {

    public r2_2 mutex;
    public SuspendLambda continuation;
    public Object result;
    public final LazyListState owner;
    public int labelBits;

    public ScrollContinuation(LazyListState owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object finalResult) {
        this.result = finalResult;
        // Sets the sign bit of labelBits before re-entering scroll with null arguments. The values
        // scroll needs come from this object's fields.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.scroll(null, null, this);
    }
}
