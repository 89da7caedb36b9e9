/*
 * Runs a one-shot suspend block that loads notifications through the view model when none are held
 * yet and refreshes them otherwise. create copies the view model and the $appPrefs string into a
 * new instance, invoke runs it at once through invokeSuspend, and invokeSuspend branches on
 * whether the view model's notifications list is empty at that moment.
 */
package app.vpn;

import com.galsalin.ui.notify.NotifyViewModel;
import ff.ResultKt;
import ff.Unit;
import gg.CoroutineScope;
import kf.Continuation;
import lf.CoroutineSingletons;
import app.coroutines.DebugMetadata;
import app.coroutines.SuspendLambda;
import vf.Function2;

@DebugMetadata(c = "com.galsalin.MainActivityKt$VpnScreen$52$81$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend", v = 2)
final class NotifyEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String $appPrefs;
    public final NotifyViewModel $notifyViewModel;

    public NotifyEffect(NotifyViewModel notifyViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.$notifyViewModel = notifyViewModel;
        this.$appPrefs = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotifyEffect(this.$notifyViewModel, this.$appPrefs, continuation);
    }

    @Override // vf.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        NotifyEffect notifyEffect = (NotifyEffect) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend always finishes with Unit, so its result is dropped and Unit is returned
        // directly.
        notifyEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        NotifyViewModel notifyViewModel = this.$notifyViewModel;
        String str = this.$appPrefs;
        // An empty list leads to getNotifications with the $appPrefs string and false; any
        // existing entries lead to refresh() instead, and the two calls never both run in one
        // pass.
        if (notifyViewModel.notifications.isEmpty()) {
            notifyViewModel.getNotifications(str, false);
        } else {
            notifyViewModel.refresh();
        }
        return Unit.INSTANCE;
    }
}
