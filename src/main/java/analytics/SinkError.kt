package analytics

/**
 * A single recorded sink failure.
 */
data class SinkError(
    val operation: String,
    val message: String,
    val timestampMs: Long,
    val entryId: Long?
)
