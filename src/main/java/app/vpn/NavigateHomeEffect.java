/*
 * Coroutine body that sends the screen back home by writing Destination.HOME into the shared
 * screen state. It never suspends: invoke creates a fresh copy bound to the given continuation and
 * runs invokeSuspend straight through to Unit.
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

@DebugMetadata(c = "com.galsalin.MainActivityKt$VpnScreen$52$114$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend", v = 2)
final class NavigateHomeEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MutableState screenState;

    public NavigateHomeEffect(MutableState screenState, Continuation completion) {
        super(2, completion);
        this.screenState = screenState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets its own instance that shares the same screenState; SuspendLambda
        // requires this copy before the body runs.
        return new NavigateHomeEffect(this.screenState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((NavigateHomeEffect) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine is resumed with a failure result, so HOME is written only on
        // a normal start.
        ResultKt.throwOnFailure(obj);
        Destination destination = Destination.HOME;
        boolean enabled = MainScreenKt.enabled;
        // Compose readers of screenState pick up HOME on their next recomposition.
        this.screenState.setValue(destination);
        return Unit.INSTANCE;
    }
}
