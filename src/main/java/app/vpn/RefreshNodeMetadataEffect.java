/*
 * Coroutine that asks the node metadata view model to refresh once, passing false for both of
 * refresh's arguments. It does no work of its own and never suspends: invoke builds a copy for the
 * given continuation and runs invokeSuspend at once, returning Unit after refresh returns.
 */
package app.vpn;

import com.galsalin.ui.NodeMetadataViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galsalin.MainActivityKt$VpnScreen$52$12$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend", v = 2)
final class RefreshNodeMetadataEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final NodeMetadataViewModel model;

    public RefreshNodeMetadataEffect(NodeMetadataViewModel model, Continuation completion) {
        super(2, completion);
        this.model = model;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance that keeps the same model reference; only the
        // continuation differs.
        return new RefreshNodeMetadataEffect(this.model, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RefreshNodeMetadataEffect) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed on resume is rethrown here, so refresh is not called in that
        // case.
        ResultKt.throwOnFailure(obj);
        this.model.refresh(false, false);
        return Unit.INSTANCE;
    }
}
