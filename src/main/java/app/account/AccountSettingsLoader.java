/*
 * Coroutine body that reads the battery-optimization state for the captured Context through
 * RalsavoScreens.getBatteryOptimizationState and stores it in a Compose MutableState, so anything
 * reading that state recomposes with the new value. create copies the captured context and state
 * into a new instance bound to the supplied continuation, and invoke builds that instance and runs
 * invokeSuspend once. The body has no suspension point, so the read and the write both happen on
 * the first run.
 */
package app.account;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galsalin.ui.account.AoxAccountSettingScreensKt$AoxAppSettingScreen$2$1", f = "AoxAccountSettingScreens.kt", l = {}, m = "invokeSuspend", v = 2)
final class AccountSettingsLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Context context;
    public final MutableState accountState;

    // Arity 2 matches the (CoroutineScope, Continuation) call shape, and the context and state set
    // here are what create copies into each new instance.
    public AccountSettingsLoader(Context context, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.accountState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AccountSettingsLoader(this.context, this.accountState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation gets its own instance and continuation; the invokeSuspend result is
        // dropped and Unit is returned because the body finishes without suspending.
        AccountSettingsLoader accountSettingsLoader = (AccountSettingsLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        accountSettingsLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure, so accountState is left
        // untouched after an error.
        ResultKt.throwOnFailure(obj);
        BatteryOptimizationStatus batteryOptimizationState = RalsavoScreens.getBatteryOptimizationState(this.context);
        this.accountState.setValue(batteryOptimizationState);
        return Unit.INSTANCE;
    }
}
