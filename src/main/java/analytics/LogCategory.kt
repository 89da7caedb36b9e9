package analytics

/** Kind of an [AnalyticsLogEntry] in the in-process log. */
enum class LogCategory { EVENT, PURCHASE, USER_ID, KEY, LOG, EXCEPTION }
