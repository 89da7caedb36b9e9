/*
 * Forwards analytics calls from the AnalyticsTracker interface to the Tenjin SDK, gating each SDK
 * call on the constructor's enabled flag. When EventLog2 debugging is on, every method first
 * records its call in EventLog2, passing enabled as handedToSdk. initialize must run before any
 * other method while enabled, because the SDK handle is only assigned there.
 */
package analytics

import android.content.Context
import com.galsalin.domain.model.AnalyticsEvent
import com.galsalin.domain.model.PurchaseEvent
import com.tenjin.android.TenjinSDK
import tracking.AnalyticsTracker

/**
 * Tenjin tracker implementation.
 *
 * Every call mirrors a Tenjin API 1:1; the SDK is only called when [enabled] is true.
 */
class TenjinSink(
    private val context: Context,
    private val enabled: Boolean
) : AnalyticsTracker {

    override val id = "tenjin"
    /**
     * Read only when enabled is true; calling those methods before initialize throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tenjin: TenjinSDK

    override fun initialize() {
        val instance = TenjinSDK.getInstance(context, "YOUR_TENJIN_API_KEY")
        instance.setAppStore(TenjinSDK.AppStoreType.other)
        instance.setCacheEventSetting(true)
        if (enabled) {
            instance.optIn()
            instance.connect()
        } else {
            instance.optOut()
        }
        // Assigned even when disabled, so optOut has reached the SDK before the field is set.
        tenjin = instance
        if (EventLog2.debugEnabled) {
            EventLog2.logEntry("tenjin", "init", "getInstance + setAppStore(apk) + cacheEvents" + if (enabled) " + optIn + connect" else " + optOut", enabled)
        }
    }

    override fun setUserId(userId: String?) {
        // A null id is sent as an empty string, while the debug log shows it as quoted empty
        // quotes.
        val customerId = userId.orEmpty()
        if (EventLog2.debugEnabled) {
            EventLog2.logEntry("tenjin", "setUserId", "setCustomerUserId(${userId ?: "\"\""})", enabled)
        }
        if (enabled) tenjin.setCustomerUserId(customerId)
    }

    override fun logEvent(event: AnalyticsEvent) {
        if (EventLog2.debugEnabled) {
            EventLog2.logEntry("tenjin", "logEvent[${event.name}]", "eventWithName(${event.name}) · params dropped", enabled)
        }
        // Only the event name reaches Tenjin; any event parameters are not forwarded.
        if (enabled) tenjin.eventWithName(event.name)
    }

    override fun logPurchase(event: PurchaseEvent) {
        val productId = event.productId ?: "unknown"
        // The validated overload needs both purchase JSON and signature; if either is null the
        // four-argument unvalidated call is used, always with quantity 1.
        val hasReceipt = event.playPurchaseJson != null && event.playSignature != null
        if (EventLog2.debugEnabled) {
            EventLog2.logEntry(
                "tenjin",
                "logPurchase",
                "transaction($productId, ${event.currency}, 1, ${event.value}" + if (hasReceipt) " + receipt)" else ") · no receipt (unvalidated)",
                enabled
            )
        }
        if (!enabled) return
        if (hasReceipt) {
            tenjin.transaction(
                productId,
                event.currency,
                1,
                event.value,
                event.playPurchaseJson,
                event.playSignature
            )
        } else {
            tenjin.transaction(productId, event.currency, 1, event.value)
        }
    }
}
