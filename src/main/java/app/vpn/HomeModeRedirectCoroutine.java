/*
 * One-shot coroutine body that moves the mode state from DEVELOPER_MODE back to HOME when the
 * connected state is false. It reads and writes two Compose MutableState holders that it shares
 * with whoever created it. invoke builds a fresh instance through create with the same two states
 * and runs invokeSuspend once. invokeSuspend never suspends and returns Unit.
 */
package app.vpn;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galsalin.MainActivityKt$VpnScreen$24$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend", v = 2)
final class HomeModeRedirectCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // These hold references to the caller's state holders, so a write here is seen by anything
    // else reading the same state.
    public final MutableState<Boolean> $connected$delegate;
    public final MutableState<CymeraRuntime> $mode$delegate;

    public HomeModeRedirectCoroutine(MutableState<Boolean> connected, MutableState<CymeraRuntime> mode, Continuation continuation) {
        super(2, continuation);
        this.$connected$delegate = connected;
        this.$mode$delegate = mode;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any state is
        // touched.
        ResultKt.throwOnFailure(obj);
        boolean enabled = MainActivityKt.enabled;
        // Leave the developer screen once its switch is turned off
        if (!this.$connected$delegate.getValue() && this.$mode$delegate.getValue() == CymeraRuntime.DEVELOPER_MODE) {
            // Only this exact pair triggers the change: connected false with mode HOME, or
            // connected true with DEVELOPER_MODE, leaves mode as it is.
            this.$mode$delegate.setValue(CymeraRuntime.HOME);
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a new instance carrying the same two state references, so launches
        // share state but not coroutine progress.
        return new HomeModeRedirectCoroutine(this.$connected$delegate, this.$mode$delegate, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((HomeModeRedirectCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
