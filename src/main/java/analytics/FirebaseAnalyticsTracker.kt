/*
 * Forwards tracker calls to Firebase Analytics under id "firebase" and turns parameter maps into
 * Bundles through BundleWriter. initialize applies the collection flag and requests the app
 * instance id, which is passed to callback only when the request succeeds. When
 * EventLog2.debugEnabled is set, each call first writes a readable copy of what it sends to
 * EventLog2.
 */
package analytics

import android.os.Bundle

import com.galsalin.GalsaLinApp
import com.galsalin.domain.model.AnalyticsEvent
import com.galsalin.domain.model.PurchaseEvent
import com.google.firebase.analytics.FirebaseAnalytics

import tracking.AnalyticsTracker

class FirebaseAnalyticsTracker(
    app: GalsaLinApp,
    private val collectionEnabled: Boolean,
    private val callback: (String?) -> Unit
) : AnalyticsTracker {

    /**
     * The instance comes from the application context once, at construction.
     */
    private val firebase = FirebaseAnalytics.getInstance(app.applicationContext)

    override val id: String = "firebase"

    override fun initialize() {
        if (EventLog2.debugEnabled) {
            EventLog2.logEntry("firebase", "init", "setAnalyticsCollectionEnabled($collectionEnabled)", true)
        }
        firebase.setAnalyticsCollectionEnabled(collectionEnabled)
        // The app instance id arrives asynchronously, and a failed task skips callback without any
        // other notice.
        firebase.appInstanceId.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                callback(task.result)
            }
        }
    }

    override fun setUserId(userId: String?) {
        if (EventLog2.debugEnabled) {
            // A null id is logged as the text "null" and passed on to setUserId unchanged.
            EventLog2.logEntry("firebase", "setUserId", "setUserId(" + (userId ?: "null") + ")", true)
        }
        firebase.setUserId(userId)
    }

    override fun logEvent(event: AnalyticsEvent) {
        val tag = "logEvent[" + event.name + "]"
        if (EventLog2.debugEnabled) {
            EventLog2.logEntry("firebase", tag, "logEvent(" + event.name + ")" + ParamFormatter.formatParams(event.params), true)
        }
        val bundle = Bundle()
        // Each parameter goes through BundleWriter, which decides how each value type is stored.
        for ((key, value) in event.params) {
            BundleWriter.putBundleValue(bundle, key, value)
        }
        firebase.logEvent(event.name, bundle)
    }

    override fun logPurchase(event: PurchaseEvent) {
        // Value and currency are always set, while product and order ids are added only when
        // non-null, followed by the event's own params.
        val bundle = Bundle().apply {
            putDouble(FirebaseAnalytics.Param.VALUE, event.value)
            putString(FirebaseAnalytics.Param.CURRENCY, event.currency)
            event.productId?.let { putString(FirebaseAnalytics.Param.ITEM_ID, it) }
            event.orderId?.let { putString(FirebaseAnalytics.Param.TRANSACTION_ID, it) }
            for ((key, value) in event.params) {
                BundleWriter.putBundleValue(this, key, value)
            }
        }
        if (EventLog2.debugEnabled) {
            // The debug entry shows value, currency and ids only, not event.params.
            val itemPart = event.productId?.let { ", item_id=$it" } ?: ""
            val transactionPart = event.orderId?.let { ", transaction_id=$it" } ?: ""
            EventLog2.logEntry(
                "firebase",
                "logPurchase",
                "logEvent(purchase) {value=" + event.value + ", currency=" + event.currency + itemPart + transactionPart + "}",
                true
            )
        }
        firebase.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)
    }
}
