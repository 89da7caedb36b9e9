/*
 * Turns single values into strings or objects for the diagnostics screens, with `kind` picking one
 * of ten branches and every value outside 0 to 8 going to the last one. Most branches produce item
 * keys or display text from log entries, analytics entries, rule-set statuses, pairs and bytes.
 * One branch retains the debug bridge for an effect scope and returns a `SectionComposables`, and
 * the last maps enabled analytics entries of the first three kinds to a queued `SinkOutcome`.
 */
package app.diagnostics;

import com.galsalin.brisanix.util.GrpcLogEntry;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import app.analytics.AnalyticsFlags;
import analytics.AnalyticsLogEntry;
import app.coroutines.ApplicationScope;
import app.core.Pair;
import app.ralsavo.RalsaVoDebugBridge;
import app.flow.DisposableEffectScope;
import app.functions.Function1;
import app.routing.RuleSetEntryStatus;
import app.strings.StringFormat;

/**
 * A `Function1` shared by many call sites, whose branch is fixed at construction by `kind`.
 */
public final class DiagnosticsFormatter implements Function1 {
    public final int kind;

    public DiagnosticsFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // `value` must have the type the chosen branch casts to, or the cast throws
        // `ClassCastException`.
        switch (this.kind) {
            case 0:
                {
                    long longValue = (Long) value;
                    List labels = AdPositions.adPositionLabels;
                    // Labels a number through `StringFormat.concatNumber` with a "#" marker.
                    return StringFormat.concatNumber(longValue, "#");
                }
            case 1:
                {
                    AnalyticsLogEntry entry = (AnalyticsLogEntry) value;
                    Set events = AnalyticsScreens.trackedEvents;
                    entry.getClass();
                    return entry.id;
                }
            case 2:
                {
                    AnalyticsSink sink = (AnalyticsSink) value;
                    Set events = AnalyticsScreens.trackedEvents;
                    sink.getClass();
                    // Prefixes the sink id, so for example id "a1" becomes "sink-a1".
                    return "sink-".concat(sink.id);
                }
            case 3:
                {
                    Pair pair = (Pair) value;
                    int defaultFlags = ConfigScreensKt.DefaultFlags;
                    pair.getClass();
                    Object first = pair.first;
                    Object second = pair.second;
                    // Joins the pair as text, so for example ("Nodes", "12") gives "Nodes: 12";
                    // null parts appear as "null".
                    return first + ": " + second;
                }
            case 4:
                {
                    GrpcLogEntry entry = (GrpcLogEntry) value;
                    int defaultFlags = ConfigScreensKt.DefaultFlags;
                    entry.getClass();
                    // Kinds 4 and 8 give the same text for a `GrpcLogEntry`, both through
                    // `formatLogEntry`.
                    return ConfigScreensKt.formatLogEntry(entry);
                }
            case 5:
                {
                    RuleSetEntryStatus status = (RuleSetEntryStatus) value;
                    int defaultFlags = ConfigScreensKt.DefaultFlags;
                    status.getClass();
                    return status.key;
                }
            case 6:
                {
                    Object[] args = new Object[1];
                    Byte b = (Byte) value;
                    args[0] = b;
                    b.byteValue();
                    int defaultFlags = ConfigScreensKt.DefaultFlags;
                    // Formats one byte as two uppercase hex digits, so 10 gives "0A", and -1 gives
                    // "FF" because `Formatter` adds 256 to a negative `Byte`.
                    return String.format("%02X", Arrays.copyOf(args, 1));
                }
            case 7:
                {
                    DisposableEffectScope effectScope = (DisposableEffectScope) value;
                    int defaultFlags = ConfigScreensKt.DefaultFlags;
                    effectScope.getClass();
                    ApplicationScope scope = RalsaVoDebugBridge.scope;
                    // Retains the debug bridge on each call and returns a new `SectionComposables`
                    // as this effect's result.
                    RalsaVoDebugBridge.retain();
                    return new SectionComposables();
                }
            case 8:
                {
                    GrpcLogEntry entry = (GrpcLogEntry) value;
                    int defaultFlags = ConfigScreensKt.DefaultFlags;
                    entry.getClass();
                    return ConfigScreensKt.formatLogEntry(entry);
                }
            default:
                {
                    AnalyticsLogEntry entry = (AnalyticsLogEntry) value;
                    int defaultFlags = ConfigScreensKt.DefaultFlags;
                    entry.getClass();
                    // Returns a `SinkOutcome` only when analytics is enabled and the entry's kind
                    // has ordinal 0, 1 or 2; every other case returns null.
                    if (AnalyticsFlags.isEnabled()) {
                        int ordinal = entry.kind.ordinal();
                        if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                            return new SinkOutcome("queued as-is", true);
                        }
                    }
                    return null;
                }
        }
    }
}
