package analytics

import lambdas.AppSuffixProvider
import java.util.ArrayDeque
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * In-memory log of sink sends, capped at [MAX_SINK_ENTRIES] entries.
 */
object EventLog2 {
    /** When false, sinks skip logging their sends. */
    @JvmField @Volatile var debugEnabled: Boolean = false

    private const val MAX_SINK_ENTRIES = 300

    /**
     * Ids start at 1 and clear never resets them, so keys stay unique.
     */
    private val idCounter = AtomicLong(1)
    private val lock = Any()
    private val entries = ArrayDeque<SinkSendEntry>(MAX_SINK_ENTRIES)
    /**
     * Supplies an optional suffix appended to every entry's detail at log time.
     */
    @JvmField @Volatile var suffixProvider: () -> String? = AppSuffixProvider(9)
    private val entriesState = MutableStateFlow<List<SinkSendEntry>>(emptyList())
    val entriesFlow = entriesState.asStateFlow()

    /**
     * Records one send attempt on [providerId].
     * These are synchronous and cheap, so it's safe to call them directly on the caller's thread.
     *
     * @param detail          Detail of the send; the suffix tag, if any, is appended.
     * @param handedToSdk     True when the vendor SDK was actually called; false when the
     *                        send was skipped.
     */
    @JvmStatic fun logEntry(providerId: String, operation: String, detail: String, handedToSdk: Boolean) {
        // Read once per entry. A null or blank tag leaves detail as is; otherwise "x" with tag "t"
        // becomes "x · t".
        val tag = suffixProvider()
        val entry = SinkSendEntry(
            id = idCounter.getAndIncrement(),
            timestampMs = System.currentTimeMillis(),
            providerId = providerId,
            operation = operation,
            detail = if (tag.isNullOrBlank()) detail else "$detail · $tag",
            handedToSdk = handedToSdk,
            entryId = (EventLog.entriesFlow.value as List<AnalyticsLogEntry>)
                .lastOrNull { EventKeyMatcher.keyOf(it) == operation }
                ?.id
        )
        // Append, trim and publish share one lock, so each emitted list holds at most 300 entries,
        // dropping the oldest first.
        synchronized(lock) {
            entries.addLast(entry)
            while (entries.size > MAX_SINK_ENTRIES) {
                entries.removeFirst()
            }
            // Publishes a copy, so later deque changes don't alter emitted lists.
            entriesState.value = entries.toList()
        }
    }

    fun clear() {
        synchronized(lock) {
            entries.clear()
            entriesState.value = emptyList()
        }
    }
}
