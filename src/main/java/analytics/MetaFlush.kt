package analytics

/** Facebook Flush 한 번의 결과 */
data class MetaFlush(
        val timestampMs: Long,
        val numEvents: Int,
        val result: String,
        val context: String?,
)
