/*
 * Copies the signed-in user id from the auth UI state into analytics: each tracker on
 * TelemetryHub's sink gets it through setUserId, and TelemetryHub's pending logger gets it
 * afterwards. The work is a one-shot suspend lambda. invoke builds a fresh instance through create
 * and runs invokeSuspend at once with Unit. Nothing in the body suspends, so every tracker has
 * been updated by the time invoke returns Unit. The captured user-state holder is the only input,
 * and it is only read, never written.
 */
package app.vpn;

import analytics.TelemetryHub;
import app.ui.InitRunner;
import app.ui2.AuthUiState;
import ff.ResultKt;
import ff.Unit;
import gg.CoroutineScope;
import java.util.Iterator;
import java.util.List;
import kf.Continuation;
import lf.CoroutineSingletons;
import app.coroutines.DebugMetadata;
import app.coroutines.SuspendLambda;
import tracking.AnalyticsTracker;
import vf.Function2;

@DebugMetadata(c = "com.galsalin.MainActivityKt$VpnScreen$2$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend", v = 2)
final class AnalyticsUserIdEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final b1.u1_2 $userState$delegate;

    public AnalyticsUserIdEffect(b1.u1_2 userState, Continuation continuation) {
        super(2, continuation);
        this.$userState$delegate = userState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new AnalyticsUserIdEffect(this.$userState$delegate, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        AnalyticsUserIdEffect effect = (AnalyticsUserIdEffect) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TelemetryHub telemetryHub = TelemetryHub.INSTANCE;
        InitRunner sink = TelemetryHub.sink;
        b1.u4_2 userState = this.$userState$delegate;
        boolean enabled = MainScreenKt.enabled;
        // The id is read once before the loop, so every tracker in the list receives the same
        // value.
        String userId = ((AuthUiState) userState.getValue()).userId;
        // A failing tracker is logged and does not stop the others.
        for (Iterator iterator = ((List) sink.trackers).iterator(); iterator.hasNext();) {
            // The cast runs outside the try block, so an element that is not an AnalyticsTracker
            // throws out of the loop and the remaining trackers are skipped.
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) iterator.next();
            try {
                analyticsTracker.setUserId(userId);
            } catch (Throwable th) {
                sink.logger.logError(analyticsTracker.getId(), "setUserId", th);
            }
        }
        TelemetryHub hubInstance = TelemetryHub.INSTANCE;
        // The pending logger is not in the tracker list and is set only after the loop. It reads
        // userId from the holder again instead of reusing the local value.
        TelemetryHub.pendingLogger.setUserId(((AuthUiState) this.$userState$delegate.getValue()).userId);
        return Unit.INSTANCE;
    }
}
