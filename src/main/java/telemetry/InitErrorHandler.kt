package telemetry

import analytics.AnalyticsLogEntry
import analytics.ApplicationScopes
import analytics.EventKeyMatcher
import analytics.EventLog
import analytics.SinkError
import analytics.SinkHealth
import app.log.DiagnosticLog
import com.galsalin.brisanix.util.DiagnosticLogLevel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Reports a failed sink call. Index 1 records it in the sink's health (ApplicationScopes.appScope)
 * and the diagnostic log; index 0 (the sink before the app starts its trackers) records nothing.
 */
class InitErrorHandler(private val index: Int) {
    fun report(sinkName: String, event: String, err: Throwable) {
        if (index != 1) return
        // "IOException" when the message is blank, else "IOException: timeout".
        val summary = if (err.message.isNullOrBlank()) err.javaClass.simpleName else "${err.javaClass.simpleName}: ${err.message}"
        // Linked to the newest log entry of the same operation, if any.
        @Suppress("UNCHECKED_CAST")
        val last = (EventLog.entriesFlow.value as List<AnalyticsLogEntry>).lastOrNull { EventKeyMatcher.keyOf(it) == event }
        val entry = SinkError(event, summary, System.currentTimeMillis(), last?.id)
        @Suppress("UNCHECKED_CAST")
        (ApplicationScopes.appScope as MutableStateFlow<Map<String, SinkHealth>>).update { map ->
            val existing = map[sinkName] ?: SinkHealth(initFailed = false, errorCount = 0, recentErrors = emptyList())
            // A failed "init" marks the sink init-failed for good; the newest 50 errors are kept.
            map + (sinkName to existing.copy(
                initFailed = existing.initFailed || event == "init",
                errorCount = existing.errorCount + 1,
                recentErrors = (existing.recentErrors + entry).takeLast(50),
            ))
        }
        DiagnosticLog.append(DiagnosticLogLevel.ERROR, "analytics/$sinkName", "$event failed: ${err.message}")
    }
}
