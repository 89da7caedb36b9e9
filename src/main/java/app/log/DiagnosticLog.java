package app.log;

import com.galsalin.brisanix.util.DiagnosticLogEntry;

import gf.e0_2;
import gf.r_2;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicLong;

import jg.o1_2;
import jg.u0_2;

public abstract class DiagnosticLog {
    public static final AtomicLong nextId = new AtomicLong(1);
    public static final Object lock = new Object();
    public static final ArrayDeque entries = new ArrayDeque(500);
    public static final u0_2 entriesState = o1_2.a(e0_2.s);

    public static void append(LogLevel logLevel, String tag, String message) {
        // Throws for a null tag before any id is used.
        tag.getClass();
        // Ids are taken before the lock, so concurrent callers may be appended in a different
        // order than their ids.
        DiagnosticLogEntry diagnosticLogEntry = new DiagnosticLogEntry(nextId.getAndIncrement(), System.currentTimeMillis(), logLevel, tag, message);
        synchronized (lock) {
            entries.addLast(diagnosticLogEntry);
            // Keeps only the newest 500 entries.
            while (entries.size() > 500) {
                entries.removeFirst();
            }
            // Published under the lock, after trimming.
            entriesState.setValue(r_2.S(entries));
        }
    }
}
