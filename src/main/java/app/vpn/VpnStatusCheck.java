/*
 * Coroutine body that reacts to the captured vpnRunning flag. When the flag is false it resets the
 * connection UI: start time to 0, connection sheet to Hidden, loading off and error cleared. When
 * it is true it tells the onCheck callback whether a usable network exists, then calls
 * onVpnCheckFinished with false. Both callbacks are read from their states at run time, and the
 * body runs through in one pass.
 */
package app.vpn;

import android.net.ConnectivityManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galsalin.MainActivityKt$VpnScreen$41$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend", v = 2)
final class VpnStatusCheck extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final boolean $vpnRunning;
    public final ConnectivityManager $connectivityManager;
    // The stopped branch casts this to b1.e4_2 to write 0, so an object of another type makes that
    // cast throw.
    public final b1.t1_2 $connectStartMs;
    public final b1.u1_2 $showConnectionSheet$delegate;
    public final b1.u1_2 $isLoading$delegate;
    public final b1.u1_2 $errorMessage$delegate;
    public final b1.u1_2 $onCheck$delegate;
    public final b1.u1_2 $onVpnCheckFinished$delegate;

    public VpnStatusCheck(boolean z, ConnectivityManager connectivityManager, b1.t1_2 connectStartMs, b1.u1_2 showConnectionSheet, b1.u1_2 isLoading, b1.u1_2 errorMessage, b1.u1_2 onCheck, b1.u1_2 onVpnCheckFinished, Continuation continuation) {
        super(2, continuation);
        this.$vpnRunning = z;
        this.$connectivityManager = connectivityManager;
        this.$connectStartMs = connectStartMs;
        this.$showConnectionSheet$delegate = showConnectionSheet;
        this.$isLoading$delegate = isLoading;
        this.$errorMessage$delegate = errorMessage;
        this.$onCheck$delegate = onCheck;
        this.$onVpnCheckFinished$delegate = onVpnCheckFinished;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Copies every captured field in constructor order. The flag and manager are fixed when
        // the object is created, while the states are the same objects the caller holds.
        VpnStatusCheck vpnStatusCheck = new VpnStatusCheck(this.$vpnRunning, this.$connectivityManager, this.$connectStartMs, this.$showConnectionSheet$delegate, this.$isLoading$delegate, this.$errorMessage$delegate, this.$onCheck$delegate, this.$onVpnCheckFinished$delegate, continuation);
        return vpnStatusCheck;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((VpnStatusCheck) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        // Returns early, so a stopped VPN never triggers the network check or the finished
        // callback.
        if (!this.$vpnRunning) {
            ((b1.e4_2) this.$connectStartMs).i(0L);
            this.$showConnectionSheet$delegate.setValue(n8.v_2.Hidden);
            MainScreenKt.setStateFlag(this.$isLoading$delegate, false);
            // null clears the message rather than storing an empty string.
            this.$errorMessage$delegate.setValue(null);
            return Unit.INSTANCE;
        }
        Function1 onCheck = (Function1) this.$onCheck$delegate.getValue();
        ConnectivityManager connectivityManager = this.$connectivityManager;
        // A null ConnectivityManager counts as no usable network, so onCheck gets false without
        // hasUsableNetwork being called.
        onCheck.invoke(Boolean.valueOf(connectivityManager != null && MainScreenKt.hasUsableNetwork(connectivityManager)));
        ((Function1) this.$onVpnCheckFinished$delegate.getValue()).invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
