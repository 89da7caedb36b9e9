package analytics

/**
 * The sink operation an in-process log entry stands for, named as the sinks name their sends
 * ("logEvent[name]", "logPurchase", "setUserId", else the entry's label such as "init").
 */
object EventKeyMatcher {
    @JvmStatic
    fun keyOf(entry: AnalyticsLogEntry): String = when (entry.kind) {
        LogCategory.EVENT -> "logEvent[${entry.label}]"
        LogCategory.PURCHASE -> "logPurchase"
        LogCategory.USER_ID -> "setUserId"
        else -> entry.label
    }
}
