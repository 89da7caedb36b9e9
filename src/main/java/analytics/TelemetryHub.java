/*
 * Holds the process-wide telemetry objects in mutable static fields: an AnalyticsManager that
 * starts with no trackers, and crash-reporter and logger sinks that start as NoOp. The opt-in
 * fields start as null, with their Set flags false.
 */
package analytics;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import telemetry.AnalyticsManager;
import telemetry.DiagnosticsSink;
import telemetry.InitErrorHandler;

public final class TelemetryHub {
    public static final TelemetryHub instance = new TelemetryHub();
    public static final Object lock = new Object();

    public static volatile AnalyticsManager sink = new AnalyticsManager(EmptyList.INSTANCE, new InitErrorHandler(0));
    /** The names callers also use for the sink and for the crash reporter (pendingLogger). */
    public static volatile AnalyticsManager analytics = sink, tracker = sink;
    public static volatile DiagnosticsSink crashReporter = DiagnosticsSink.NoOp.INSTANCE;
    public static volatile DiagnosticsSink logger = DiagnosticsSink.NoOp.INSTANCE;

    public static final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(null);
    public static final StateFlow stateFlowView = FlowKt.asStateFlow(stateFlow);
    public static volatile DiagnosticsSink pendingLogger = DiagnosticsSink.NoOp.INSTANCE;
    public static volatile Boolean analyticsOptIn = null;
    public static volatile boolean analyticsOptInSet = false;
    public static volatile Boolean crashOptIn = null;
    public static boolean crashOptInSet = false;
    public static MetaAnalytics sessionState;
}
