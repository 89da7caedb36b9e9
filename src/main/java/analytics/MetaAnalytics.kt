/*
 * Forwards app analytics to Meta's AppEventsLogger as an AnalyticsTracker. initialize must run
 * before logEvent or logPurchase, because it assigns the lateinit logger. When enabled is false,
 * setUserId, logEvent and logPurchase only write a debug entry (if EventLog2.debugEnabled is set)
 * and then return before reaching the SDK. Every event bundle goes through toBundle, so each one
 * carries channel=apk.
 */
package analytics

import android.app.Application
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.galsalin.domain.model.AnalyticsEvent
import com.galsalin.domain.model.PurchaseEvent
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import tracking.AnalyticsTracker
import java.math.BigDecimal
import java.util.Currency

class MetaAnalytics(
    val application: Application,
    val enabled: Boolean,
    val verbose: Boolean
) : AnalyticsTracker {

    /**
     * Assigned in initialize and read only after the enabled check, so an enabled call made before
     * initialize throws UninitializedPropertyAccessException.
     */
    lateinit var logger: AppEventsLogger

    override fun setUserId(userId: String?) {
        // The entry is written even when disabled; passing enabled lets the log show whether the
        // call actually reached Meta.
        if (EventLog2.debugEnabled) {
            EventLog2.logEntry(
                "meta",
                "setUserId",
                userId?.let { "setUserID($it)" } ?: "clearUserID()",
                enabled
            )
        }
        if (!enabled) return
        if (userId == null) AppEventsLogger.setUserID(null) else AppEventsLogger.setUserID(userId)
    }

    /**
     * For example, "aox_sign_up_success" becomes "fb_mobile_complete_registration". Any other name
     * yields null from the when and is sent unchanged.
     */
    override fun logEvent(event: AnalyticsEvent) {
        // 가입 완료는 Meta 표준 이벤트 이름으로 매핑, 나머지는 그대로
        val metaName = when (event.name) {
            "aox_sign_up_success" -> "fb_mobile_complete_registration"
            else -> null
        } ?: event.name
        if (EventLog2.debugEnabled) {
            EventLog2.logEntry(
                "meta",
                "logEvent[${event.name}]",
                "logEvent($metaName)" + ParamFormatter.formatParams(event.params) + " +channel=apk",
                enabled
            )
        }
        if (!enabled) return
        logger.logEvent(metaName, toBundle(event.params))
    }

    /**
     * Null values are dropped and Float is widened to Double. Any other type, such as Boolean, is
     * stored as its toString text.
     */
    fun toBundle(map: Map<String, Any?>): Bundle {
        val bundle = Bundle()
        for ((key, value) in map) {
            when (value) {
                null -> {}
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putDouble(key, value.toDouble())
                else -> bundle.putString(key, value.toString())
            }
        }
        // Written after the loop, so a "channel" key in the params is always overwritten with
        // "apk".
        bundle.putString("channel", "apk")
        return bundle
    }

    override fun logPurchase(event: PurchaseEvent) {
        if (EventLog2.debugEnabled) {
            val contentIdSuffix = event.productId?.let { " {content_id=$it}" }.orEmpty()
            EventLog2.logEntry(
                "meta",
                "logPurchase",
                "logPurchase(${event.value} ${event.currency}) \u2192 fb_mobile_purchase" +
                    contentIdSuffix,
                enabled
            )
        }
        if (!enabled) return
        // productId and orderId are put after toBundle, so they replace any params entries with
        // the same keys; null ids add nothing.
        val bundle = toBundle(event.params).also { b ->
            event.productId?.let { b.putString("fb_content_id", it) }
            event.orderId?.let { b.putString("order_id", it) }
        }
        // Currency.getInstance throws IllegalArgumentException for a code it does not recognise.
        // BigDecimal.valueOf uses the double's string form, so 9.99 stays 9.99.
        logger.logPurchase(
            BigDecimal.valueOf(event.value),
            Currency.getInstance(event.currency),
            bundle
        )
    }

    override fun initialize() {
        // (1) 앱 ID와 클라이언트 토큰
        FacebookSdk.setApplicationId("YOUR_FACEBOOK_APP_ID")
        FacebookSdk.setClientToken("YOUR_FACEBOOK_CLIENT_TOKEN")

        // (2) 로깅 옵션
        if (verbose) setLoggingEnabled(true)

        FacebookSdk.sdkInitialize(application)

        // (3) 자동 수집 플래그
        FacebookSdk.setAutoLogAppEventsEnabled(enabled)
        FacebookSdk.setAdvertiserIDCollectionEnabled(enabled)

        // (4) 로거 준비
        logger = AppEventsLogger.newLogger(application)

        // The flush receiver and activateApp are applied only for an enabled tracker.
        if (enabled) {
            // 전송 성과 측정 리시버 등록
            LocalBroadcastManager.getInstance(application).registerReceiver(
                MetaFlushReceiver(),
                IntentFilter("com.facebook.sdk.APP_EVENTS_FLUSHED")
            )

            AppEventsLogger.activateApp(application)
        }

        if (EventLog2.debugEnabled) {
            EventLog2.logEntry(
                "meta",
                "init",
                "sdkInitialize + autoLog/advertiserId=$enabled" +
                    (if (enabled) " + activateApp + flushMonitor" else "") +
                    (if (verbose) " + verboseSdkLog" else ""),
                enabled
            )
        }
    }

    override val id = "meta"

    companion object {
        // 필요한 것만 최소 권장 세트
        @JvmField
        val debugCategories = listOf(
            LoggingBehavior.APP_EVENTS,
            LoggingBehavior.REQUESTS,
            LoggingBehavior.DEVELOPER_ERRORS
        )

        /**
         * Sets the SDK debug flag and adds or removes all three debugCategories together.
         * initialize calls this only when verbose is true, and always with true.
         */
        @JvmStatic
        fun setLoggingEnabled(enabled: Boolean) {
            FacebookSdk.setIsDebugEnabled(enabled) // debug 로그 허용
            debugCategories.forEach { category ->
                if (enabled) {
                    FacebookSdk.addLoggingBehavior(category)
                } else {
                    FacebookSdk.removeLoggingBehavior(category)
                }
            }
        }
    }
}
