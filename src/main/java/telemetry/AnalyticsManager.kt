package telemetry

import com.galsalin.domain.model.AnalyticsEvent
import com.galsalin.domain.model.PurchaseEvent
import tracking.AnalyticsTracker

/**
 * Hands each call to every tracker in list order; a tracker that throws is reported to
 * [errorHandler] (tracker id, operation, error) and the others still run.
 */
class AnalyticsManager(
    @JvmField val trackers: List<AnalyticsTracker>,
    @JvmField val errorHandler: InitErrorHandler,
) {
    @JvmField @Volatile var started = false

    fun logEvent(name: String, params: Map<String, Any> = emptyMap()) =
        forEach("logEvent[$name]") { it.logEvent(AnalyticsEvent(name, params)) }

    fun trackPurchase(event: PurchaseEvent) = forEach("logPurchase") { it.logPurchase(event) }

    private inline fun forEach(operation: String, call: (AnalyticsTracker) -> Unit) {
        for (tracker in trackers) {
            try {
                call(tracker)
            } catch (e: Throwable) {
                errorHandler.report(tracker.id, operation, e)
            }
        }
    }
}
