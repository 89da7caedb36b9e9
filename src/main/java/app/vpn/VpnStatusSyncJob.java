/*
 * Pushes the current sign-in state into the ads manager once per run. It gets the AdsManager for
 * the captured context and reads the membership listener and logged-in flag from the AuthUiState
 * in the captured state holder. It assigns both to the manager and then calls configureRichAds.
 */
package app.vpn;

import android.content.Context;

import app.ads.AdsManager;
import ff.ResultKt;
import ff.Unit;
import gg.CoroutineScope;
import app.ui2.AuthUiState;
import app.ui2.FlowListener;
import kf.Continuation;
import app.coroutines.DebugMetadata;
import app.coroutines.SuspendLambda;
import vf.Function2;

@DebugMetadata(c = "com.galsalin.MainActivityKt$VpnScreen$3$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend", v = 2)
final class VpnStatusSyncJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Context $context;
    public final b1.u1_2 $userState$delegate;

    public VpnStatusSyncJob(Context context, b1.u1_2 mutableState, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$userState$delegate = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies the captured context and state holder into a new instance, so each invoke
        // runs on its own object.
        return new VpnStatusSyncJob(this.$context, this.$userState$delegate, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((VpnStatusSyncJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // throwOnFailure runs first, so a failure result stops the job before the manager is
        // touched.
        AdsManager adsManager = AdsManager.Companion.getInstance(this.$context);
        boolean debug = MainActivityKt.debugEnabled;
        FlowListener listener = ((AuthUiState) this.$userState$delegate.getValue()).membership.listener;
        boolean isLoggedIn = ((AuthUiState) this.$userState$delegate.getValue()).isLoggedIn;
        // Both fields are set before configureRichAds is called, so that call sees this run's
        // listener and login flag.
        adsManager.listener = listener;
        adsManager.loggedIn = isLoggedIn;
        adsManager.configureRichAds();
        return Unit.INSTANCE;
    }
}
