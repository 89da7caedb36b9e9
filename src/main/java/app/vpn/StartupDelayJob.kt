package app.vpn

import android.content.Context
import app.ads.AdsManager

/**
 * Suspends the caller until ads.awaitAppOpenReady(5000L) returns.
 */
internal suspend fun startupDelayJob(context: Context) {
    val ads = AdsManager.get(context)
    ads.awaitAppOpenReady(5000L)
}
