/*
 * Runs a one-shot suspend block that, for a logged-in user with ads enabled, starts the ads
 * manager's sync from its cached data. create copies the app context and the auth state holder
 * into a new instance, and invoke runs it at once through invokeSuspend and returns Unit.
 * invokeSuspend checks login first and the manager's ads flag second before calling launchSync.
 */
package app.vpn;

import android.content.Context;

import app.ads.AdsManager;
import app.ui2.AuthUiState;
import app.flow.MutableState;
import ff.ResultKt;
import ff.Unit;
import gg.CoroutineScope;
import kf.Continuation;
import lf.CoroutineSingletons;
import app.coroutines.DebugMetadata;
import app.coroutines.SuspendLambda;
import vf.Function2;

@DebugMetadata(c = "com.galsalin.MainActivityKt$VpnScreen$4$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend", v = 2)
final class VpnServiceStartEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Context $appContext;
    public final MutableState<AuthUiState> $authState$delegate;

    public VpnServiceStartEffect(Context context, MutableState<AuthUiState> mutableState, Continuation continuation) {
        super(2, continuation);
        this.$appContext = context;
        this.$authState$delegate = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VpnServiceStartEffect(this.$appContext, this.$authState$delegate, continuation);
    }

    @Override // vf.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        VpnServiceStartEffect vpnServiceStartEffect = (VpnServiceStartEffect) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        vpnServiceStartEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Logged-out users skip the AdsManager lookup entirely, so getInstance is never called for
        // them.
        if (this.$authState$delegate.getValue().isLoggedIn) {
            AdsManager adsManager = AdsManager.Companion.getInstance(this.$appContext);
            if (adsManager.isAdsEnabled()) {
                // The cache is read at this moment and its result handed to launchSync, so the
                // sync starts from whatever syncCache holds now.
                adsManager.launchSync(adsManager.syncCache.read());
            }
        }
        return Unit.INSTANCE;
    }
}
