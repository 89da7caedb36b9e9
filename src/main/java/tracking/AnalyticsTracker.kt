package tracking

import com.galsalin.domain.model.AnalyticsEvent
import com.galsalin.domain.model.PurchaseEvent
import telemetry.AnalyticsManager

/** One analytics sink (the in-process log, Firebase, Meta, Tenjin), called through [AnalyticsManager]. */
interface AnalyticsTracker {
    val id: String
    fun initialize()
    fun setUserId(userId: String?)
    fun logEvent(event: AnalyticsEvent)
    fun logPurchase(event: PurchaseEvent)
}

fun logEvent(sink: AnalyticsManager, name: String, params: Map<String, Any> = emptyMap()) = sink.logEvent(name, params)
