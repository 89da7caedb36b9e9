/*
 * Keeps a process-wide in-memory log of the newest 500 entries and publishes each change on
 * entriesFlow as a fresh list.
 */
package app.log;

import com.galsalin.brisanix.util.DiagnosticLogEntry;
import com.galsalin.brisanix.util.DiagnosticLogLevel;

import kotlin.collections.CollectionsKt;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicLong;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class DiagnosticLog {
    public static final AtomicLong nextId = new AtomicLong(1);
    public static final Object lock = new Object();
    /**
     * 500 is only the initial capacity; the bound comes from the trim loop in append.
     */
    public static final ArrayDeque entries = new ArrayDeque(500);
    public static final MutableStateFlow entriesFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());

    public static void append(DiagnosticLogLevel logLevel, String tag, String message) {
        // Throws NullPointerException for a null tag before an id is taken.
        tag.getClass();
        DiagnosticLogEntry diagnosticLogEntry = new DiagnosticLogEntry(nextId.getAndIncrement(), System.currentTimeMillis(), logLevel, tag, message);
        synchronized (lock) {
            entries.addLast(diagnosticLogEntry);
            // Keeps only the newest 500 entries.
            while (entries.size() > 500) {
                entries.removeFirst();
            }
            // Publishes a copy taken under the lock, so collectors never hold the deque while it
            // is being changed.
            entriesFlow.setValue(CollectionsKt.toList(entries));
        }
    }
}
