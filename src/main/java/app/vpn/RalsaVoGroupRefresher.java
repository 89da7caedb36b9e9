/*
 * Coroutine body that refreshes outbound groups. It acts only when the captured vpnRunning flag is
 * true and the connection state currently holds VpnState.Running; it then logs the reason, resets
 * RalsaVoDebugBridge's group cache and schedules a group fetch with a 0 delay. A true flag with
 * any other VpnState does nothing. The body has no suspension point, so it finishes in one pass
 * and returns Unit.
 */
package app.vpn;

import android.util.Log;

import app.ralsavo.RalsaVoDebugBridge;
import app.vpn2.VpnState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galsalin.MainActivityKt$VpnScreen$42$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend", v = 2)
final class RalsaVoGroupRefresher extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final boolean $vpnRunning;
    public final b1.u1_2 $connectionState;

    public RalsaVoGroupRefresher(boolean z, b1.u1_2 connectionState, Continuation continuation) {
        super(2, continuation);
        this.$vpnRunning = z;
        this.$connectionState = connectionState;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Copies the captured values into a fresh instance bound to the new continuation, so each
        // launch runs on its own object.
        RalsaVoGroupRefresher ralsaVoGroupRefresher = new RalsaVoGroupRefresher(this.$vpnRunning, this.$connectionState, continuation);
        return ralsaVoGroupRefresher;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((RalsaVoGroupRefresher) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure; on a normal start the value is Unit.
        ResultKt.throwOnFailure(value);
        if (this.$vpnRunning && this.$connectionState.getValue() instanceof VpnState.Running) {
            // Holding the bridge lock keeps the check of started and both calls together as one
            // step, for any code that also locks on RalsaVoDebugBridge.lock.
            synchronized (RalsaVoDebugBridge.lock) {
                if (RalsaVoDebugBridge.started) {
                    Log.d("RalsaVoGroups", "refreshOutboundGroups reason=".concat("vpn-running"));
                    RalsaVoDebugBridge.resetGroupCache();
                    // The reset comes first, so the fetch scheduled here starts from an emptied
                    // cache.
                    RalsaVoDebugBridge.scheduleGroupFetch(0L);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
