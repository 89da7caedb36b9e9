package app.routing

/**
 * State of a single rule-set entry: its local file (whether it exists, its
 * size and modification time), the remote URL, and the HTTP conditional
 * headers recorded for it. [etag] may be null.
 */
data class RuleSetEntryStatus(
    val key: String,
    val filename: String,
    val path: String,
    val exists: Boolean,
    val sizeBytes: Long,
    val modifiedAt: Long,
    val remoteUrl: String,
    val etag: String?,
    val lastModifiedHeader: Long,
)
