/*
 * Keeps running flush totals in one immutable MetaFlushStats snapshot inside a state flow, and
 * formats a single flush as a readable line. recordFlush derives each new snapshot from the
 * current one and installs it with compare-and-set, so concurrent reports are all counted.
 */
package analytics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Flush accounting. recordFlush is called from [MetaFlushReceiver].
 *
 * On NO_CONNECTIVITY the events stay on the device and are retried next
 * flush; on SUCCESS they were delivered to Meta; on any other result the
 * flushed batch is discarded.
 */
public final class FlushReporter {
    public static final MutableStateFlow stats = StateFlowKt.MutableStateFlow(new MetaFlushStats());
    public static final StateFlow statsFlow = FlowKt.asStateFlow(stats);

    public static void recordFlush(String result, int flushed, String phase) {
        // A negative count, such as the -1 the receiver uses when the extra is missing, adds no
        // events, but the flush itself is still counted.
        flushed = flushed < 0 ? 0 : flushed;
        MetaFlush lastFlush = new MetaFlush(System.currentTimeMillis(), flushed, result, phase);
        MutableStateFlow state = stats;
        while (true) {
            Object current = state.getValue();
            MetaFlushStats cur = (MetaFlushStats) current;
            // Results match case-sensitively: from sent 10, retained 0, dropped 2, a
            // "NO_CONNECTIVITY" flush of 5 gives retained 5; any other result, such as
            // "UNKNOWN_ERROR", adds to dropped.
            boolean accepted = result.equals("SUCCESS");
            boolean retained = result.equals("NO_CONNECTIVITY");
            MetaFlushStats next = new MetaFlushStats(
                    lastFlush,
                    cur.getFlushes() + 1,
                    cur.getEventsSent() + (accepted ? flushed : 0),
                    cur.getEventsRetained() + (retained ? flushed : 0),
                    cur.getEventsDropped() + (accepted || retained ? 0 : flushed));
            // If another thread changed stats since it was read, the set fails and the totals are
            // rebuilt from the newer value.
            if (state.compareAndSet(current, next)) return;
        }
    }

    public static String describeFlush(int flushed, String result) {
        String tail;
        switch (result) {
            case "SUCCESS": tail = "delivered to Meta"; break;
            case "NO_CONNECTIVITY": tail = "kept on device, retried next flush — no route to Meta (tunnel down or blocked?)"; break;
            case "SERVER_ERROR": tail = "REJECTED by Meta and discarded"; break;
            default: tail = "failed and discarded"; break;
        }
        // Example: describeFlush(3, "SUCCESS") returns "3 event(s) → SUCCESS · delivered to Meta".
        return flushed + " event(s) → " + result + " · " + tail;
    }
}
