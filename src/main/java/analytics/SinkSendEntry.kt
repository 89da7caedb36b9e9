package analytics

/**
 * Represents a single send on one sink.
 *
 * @property id          Global monotonic id; lets the UI key reliably across re-emissions.
 * @property timestampMs Wall-clock time of the send attempt.
 * @property providerId  Sink key, e.g. "tenjin".
 * @property operation   What the sink did ("init", "setUserId", "logEvent[name]", "logPurchase").
 * @property detail      Payload detail, with an optional suffix tag appended.
 * @property handedToSdk True when the vendor SDK was actually called; false when the send was skipped.
 * @property entryId     Id of the latest analytics log entry whose key matches [operation], if any.
 */
data class SinkSendEntry(
    val id: Long,
    val timestampMs: Long,
    val providerId: String,
    val operation: String,
    val detail: String,
    val handedToSdk: Boolean,
    val entryId: Long?
)
