/*
 * Resets connection-related UI state unless the user is logged in and the captured flag is set.
 * create rebuilds the block with the same flag and five state holders, and invoke runs it at once
 * through invokeSuspend. invokeSuspend reads the auth holder, then writes the other four holders
 * only on the reset path and otherwise leaves every holder untouched.
 */
package app.vpn;

import app.home.ConnectionState;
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

@DebugMetadata(c = "com.galsalin.MainActivityKt$VpnScreen$38$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend", v = 2)
final class VpnResetEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MutableState<AuthUiState> $authState$delegate;
    public final MutableState<ConnectionRecoveryState> $connectionRecoveryState$delegate;
    public final MutableState<?> $disposableHandle$delegate;
    // A plain boolean read once per run; the reset is skipped only when it and the auth state's
    // isLoggedIn are both true.
    public final boolean $invokeSuspend;
    public final MutableState<Boolean> $notifyTargetId;
    public final MutableState<ConnectionState> $tabFocusRequester$delegate;

    public VpnResetEffect(boolean z, MutableState<AuthUiState> mutableState, MutableState<ConnectionRecoveryState> mutableState2, MutableState<ConnectionState> mutableState3, MutableState<Boolean> mutableState4, MutableState<?> mutableState5, Continuation continuation) {
        super(2, continuation);
        this.$invokeSuspend = z;
        this.$authState$delegate = mutableState;
        this.$connectionRecoveryState$delegate = mutableState2;
        this.$tabFocusRequester$delegate = mutableState3;
        this.$notifyTargetId = mutableState4;
        this.$disposableHandle$delegate = mutableState5;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VpnResetEffect(this.$invokeSuspend, this.$authState$delegate, this.$connectionRecoveryState$delegate, this.$tabFocusRequester$delegate, this.$notifyTargetId, this.$disposableHandle$delegate, continuation);
    }

    @Override // vf.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        VpnResetEffect vpnResetEffect = (VpnResetEffect) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        vpnResetEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean z = this.$authState$delegate.getValue().isLoggedIn;
        boolean z2 = this.$invokeSuspend;
        // Cases: logged in with the flag true keeps the state; logged out with the flag true,
        // logged in with the flag false, or both false all reset.
        if (!z || !z2) {
            ConnectionRecoveryState invoke = this.$connectionRecoveryState$delegate.getValue();
            // The four writes each target a different holder and do not depend on one another; the
            // recovery state is replaced with a newly constructed ConnectionRecoveryState rather
            // than being edited in place.
            this.$connectionRecoveryState$delegate.setValue(new ConnectionRecoveryState());
            this.$tabFocusRequester$delegate.setValue(ConnectionState.Hidden);
            MainScreenKt.setBooleanState(this.$notifyTargetId, false);
            this.$disposableHandle$delegate.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
