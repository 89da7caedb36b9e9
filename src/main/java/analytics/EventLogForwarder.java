/*
 * Wraps another DiagnosticsSink, copying custom keys, log lines and exceptions into EventLog
 * before passing each call on; user ids are passed on without an EventLog entry.
 */
package analytics;

import kotlin.text.StringsKt;
import telemetry.DiagnosticsSink;

public final class EventLogForwarder implements DiagnosticsSink {
    public final DiagnosticsSink delegate;
    public EventLogForwarder(DiagnosticsSink delegate) { this.delegate = delegate; }

    @Override public void setUserId(String id) { delegate.setUserId(id); }

    @Override
    public void setCustomKey(String key, String value) {
        value.getClass();
        analytics.EventLog.log(LogCategory.KEY, key, value);
        delegate.setCustomKey(key, value);
    }

    @Override
    public void log(String message) {
        analytics.EventLog.log(LogCategory.LOG, "crash-log", message);
        delegate.log(message);
    }

    @Override
    public void recordException(String message, Throwable throwable) {
        throwable.getClass();
        String simpleName = throwable.getClass().getSimpleName();
        // Null parts are dropped before joining: message "sync failed" with a null exception
        // message gives "sync failed"; both null give an empty string, logged as "(no message)".
        String detail = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.listOfNotNull(new String[]{message, throwable.getMessage()}), " — ", "", "", -1, "...", null);
        analytics.EventLog.log(LogCategory.EXCEPTION, simpleName, StringsKt.isBlank(detail) ? "(no message)" : detail);
        delegate.recordException(message, throwable);
    }
}
