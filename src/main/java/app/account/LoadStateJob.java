/*
 * Runs a one-shot coroutine body that stores the result of VpnComposables.readBatteryRestrictions
 * for the captured Context into the captured MutableState. create clones the job with a new
 * completion, and invoke builds such a clone and runs its body at once. invokeSuspend does the
 * read and write without any suspension point, so it always finishes in one call.
 */
package app.account;

import android.content.Context;
import app.flow.MutableState;
import ff.ResultKt;
import ff.Unit;
import gg.CoroutineScope;
import kf.Continuation;
import lf.CoroutineSingletons;
import app.coroutines.DebugMetadata;
import app.coroutines.SuspendLambda;
import vf.Function2;

@DebugMetadata(c = "com.galsalin.ui.account.AccountDrawerScreensKt$AppSettingScreen$1$1", f = "AccountDrawerScreens.kt", l = {}, m = "invokeSuspend", v = 2)
final class LoadStateJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Context $context;
    public final MutableState $resultState;

    public LoadStateJob(Context context, MutableState mutableState, Continuation completion) {
        super(2, completion);
        this.$context = context;
        this.$resultState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LoadStateJob(this.$context, this.$resultState, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadStateJob loadStateJob = (LoadStateJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadStateJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown here, before the state is touched,
        // so a failed start never writes a result.
        ResultKt.throwOnFailure(obj);
        this.$resultState.setValue(VpnComposables.readBatteryRestrictions(this.$context));
        return Unit.INSTANCE;
    }
}
