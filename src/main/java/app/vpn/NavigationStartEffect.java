/*
 * Holds an app context and a navigation view model, and when run inside a coroutine scope passes
 * that scope to g_2.c twice: first with a StartupDelayJob built from the context, then with a
 * NavigationEventCollector built from the view model. create copies the captured pair into a fresh
 * instance and stores the scope in L$0. invoke chains create into invokeSuspend, and invokeSuspend
 * reads the scope back from L$0, so it relies on create having run first.
 */
package app.vpn;

import android.content.Context;

import com.galsalin.ui.navigation.NavigationViewModel;
import ff.ResultKt;
import ff.Unit;
import gg.CoroutineScope;
import gg.g_2;
import gg.q1_2;
import kf.Continuation;
import lf.CoroutineSingletons;
import app.coroutines.DebugMetadata;
import app.coroutines.SuspendLambda;
import vf.Function2;

@DebugMetadata(c = "com.galsalin.MainActivityKt$VpnScreen$12$1$1$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend", v = 2)
final class NavigationStartEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super q1_2>, Object> {
    public final Context $appContext;
    public final NavigationViewModel $navigationViewModel;
    // Holds the scope handed to create, and invokeSuspend casts it back; on an instance built only
    // by the constructor it is still null.
    public Object L$0;

    public NavigationStartEffect(Context context, NavigationViewModel navigationViewModel, Continuation continuation) {
        super(2, continuation);
        this.$appContext = context;
        this.$navigationViewModel = navigationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NavigationStartEffect navigationStartEffect = new NavigationStartEffect(this.$appContext, this.$navigationViewModel, continuation);
        navigationStartEffect.L$0 = obj;
        return navigationStartEffect;
    }

    @Override // vf.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super q1_2> continuation) {
        return ((NavigationStartEffect) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        g_2.c(coroutineScope, null, new StartupDelayJob(this.$appContext, null), 3);
        // Both calls pass null and 3 alongside the block; only the second call's result is
        // returned, and invoke returns that value unchanged.
        return g_2.c(coroutineScope, null, new NavigationEventCollector(this.$navigationViewModel, null), 3);
    }
}
