package analytics

/** Facebook Flush 누적 결과 */
data class MetaFlushStats(
        val last: MetaFlush? = null,
        val flushes: Int = 0,
        val eventsSent: Int = 0,
        val eventsRetained: Int = 0,
        val eventsDropped: Int = 0
)
