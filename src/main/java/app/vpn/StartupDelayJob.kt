package app.vpn

import android.content.Context
import app.ads.AdsManager

/**
 * Suspends the caller until ads.waitForAppOpen(5000L) returns.
 */
internal suspend fun startupDelayJob(context: Context) {
    val ads = AdsManager.get(context)
    ads.waitForAppOpen(5000L)
}
