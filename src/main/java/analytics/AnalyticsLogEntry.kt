package analytics

/**
 * Represents a single log entry in the analytics.
 */
data class AnalyticsLogEntry(
    val id: Long,
    val timestampMs: Long,
    val kind: LogCategory,
    val label: String,
    val detail: String
)
