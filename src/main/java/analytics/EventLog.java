/*
 * Keeps a bounded in-memory history of diagnostic entries, published as a list snapshot through
 * entriesFlow, and the latest user id through userIdFlow. Each call stamps an id and time, appends
 * under lock, trims the oldest and republishes.
 */
package analytics;

import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicLong;

public abstract class EventLog {
    private static final int MAX_ENTRIES = 300;
    public static final AtomicLong nextId = new AtomicLong(1L);
    public static final Object lock = new Object();

    public static final ArrayDeque entries = new ArrayDeque(MAX_ENTRIES);

    public static final MutableStateFlow entriesState = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    public static final StateFlow entriesFlow = FlowKt.asStateFlow(entriesState);

    public static final MutableStateFlow userIdState = StateFlowKt.MutableStateFlow(null);
    public static final StateFlow userIdFlow = FlowKt.asStateFlow(userIdState);

    public static void log(LogCategory category, String eventName, String params) {
        eventName.getClass();
        params.getClass();
        // The id is taken outside the lock, so under concurrent calls ids stay unique but may be
        // appended slightly out of order.
        analytics.AnalyticsLogEntry entry = new analytics.AnalyticsLogEntry(nextId.getAndIncrement(), System.currentTimeMillis(), category, eventName, params);
        synchronized (lock) {
            entries.addLast(entry);
            // Once 300 entries are held, each new entry evicts the oldest, so the list never
            // exceeds 300.
            while (entries.size() > MAX_ENTRIES) {
                entries.removeFirst();
            }
            // A copy is published, so observers never see the deque, which is not thread-safe,
            // change under them.
            entriesState.setValue(kotlin.collections.CollectionsKt.toList(entries));
        }
        if (category == LogCategory.USER_ID) {
            userIdState.setValue((StringsKt.isBlank(eventName) ? (String) null : eventName));
        }
    }
}
