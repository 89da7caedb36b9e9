package analytics

/** Health state reported by a sink. */
data class SinkHealth(

    /** Whether the sink failed to initialize. */
    val initFailed: Boolean,

    /** Number of errors recorded for the sink. */
    val errorCount: Int,

    /** The most recent errors. */
    val recentErrors: List<SinkError>
)
