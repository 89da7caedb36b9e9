/*
 * Copies one boolean switch state into several global logging flags and, when the switch is off,
 * empties the stored diagnostics. invokeSuspend runs once per launch without suspending; invoke
 * builds a new instance through create with the same MutableState and runs it. Writes happen in a
 * fixed order: Logger, EventLog2, the telemetry flags (only when a session exists), then the
 * clearing.
 */
package app.vpn;

import analytics.EventLog2;
import analytics.MetaAnalytics;
import analytics.TelemetryHub;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.log.DiagnosticLog;
import app.log.Logger;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galsalin.MainActivityKt$VpnScreen$25$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend", v = 2)
final class VpnStateSyncCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MutableState<Boolean> $enabledState;

    public VpnStateSyncCoroutine(MutableState<Boolean> enabledState, Continuation continuation) {
        super(2, continuation);
        this.$enabledState = enabledState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        State<Boolean> state = this.$enabledState;
        // The state is read once per run, so a later change takes effect only when the coroutine
        // is launched again.
        boolean loggingEnabled = state.getValue();
        Logger.debugEnabled = loggingEnabled;
        // Set to match debugEnabled, so logcat output is on only while the switch is
        // on.
        Logger.logcatEnabled = loggingEnabled;
        EventLog2.debugEnabled = loggingEnabled;
        // When sessionState is null, both telemetry settings are left as they were, so a switch
        // change made before a session exists does not reach MetaAnalytics.
        if (TelemetryHub.sessionState != null) {
            MetaAnalytics.setLoggingEnabled(loggingEnabled);
            TelemetryHub.crashOptInSet = loggingEnabled;
        }
        // Drop collected diagnostics when logging is switched off
        if (!loggingEnabled) {
            // The list and its published flow value are both changed while holding
            // DiagnosticLog.lock, so code that takes the same lock sees them change together.
            synchronized (DiagnosticLog.lock) {
                DiagnosticLog.entries.clear();
                DiagnosticLog.entriesFlow.setValue(EmptyList.INSTANCE);
            }
            // The EventLog2 store is cleared after the lock is released, separately from
            // DiagnosticLog.
            EventLog2.INSTANCE.clear();
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a new instance that shares the same state reference.
        return new VpnStateSyncCoroutine(this.$enabledState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((VpnStateSyncCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
