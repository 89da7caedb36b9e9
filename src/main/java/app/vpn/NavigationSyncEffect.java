/*
 * One-shot effect that passes the visibility of the VPN route to the navigation view model. It
 * reads the boolean in the captured holder and hands it to refresh. As with the other suspend
 * lambdas here, invoke creates a fresh instance with create and runs invokeSuspend at once with
 * Unit. The body never suspends, so refresh has finished by the time invoke returns Unit.
 */
package app.vpn;

import com.galsalin.ui.navigation.NavigationViewModel;
import ff.ResultKt;
import ff.Unit;
import gg.CoroutineScope;
import kf.Continuation;
import lf.CoroutineSingletons;
import app.coroutines.DebugMetadata;
import app.coroutines.SuspendLambda;
import vf.Function2;

@DebugMetadata(c = "com.galsalin.MainActivityKt$VpnScreen$5$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend", v = 2)
final class NavigationSyncEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final NavigationViewModel $navigationViewModel;
    public final b1.u1_2 $vpnRouteVisible$delegate;

    public NavigationSyncEffect(NavigationViewModel navigationViewModel, b1.u1_2 vpnRouteVisible, Continuation continuation) {
        super(2, continuation);
        this.$navigationViewModel = navigationViewModel;
        this.$vpnRouteVisible$delegate = vpnRouteVisible;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new NavigationSyncEffect(this.$navigationViewModel, this.$vpnRouteVisible$delegate, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        NavigationSyncEffect effect = (NavigationSyncEffect) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean enabled = MainScreenKt.enabled;
        // The holder must contain a Boolean. The cast throws on another type, and unboxing throws
        // on null.
        this.$navigationViewModel.refresh(((Boolean) this.$vpnRouteVisible$delegate.getValue()).booleanValue());
        return Unit.INSTANCE;
    }
}
