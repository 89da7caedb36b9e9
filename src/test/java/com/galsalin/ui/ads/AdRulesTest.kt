/*
 * Robolectric checks of the ad rules. They cover which ad a slot gets by position, time window and
 * weight, and which users the ads manager marks ready. They also cover how a click URL is resolved
 * and how the event reporter batches and resends events. The readiness test works on the
 * application-wide AdsManager instance and sets its developer override back to null once it is
 * done.
 */
package com.galsalin.ui.ads

import app.ads.AdEventReporter
import app.ads.AdSelector
import app.ads.AdUrls
import app.ads.AdsManager
import com.galsalin.domain.model.Ad
import com.galsalin.domain.model.AdAction
import com.galsalin.domain.model.AdEvent
import com.galsalin.domain.model.AdEventType
import com.galsalin.domain.model.AdPosition
import com.galsalin.ui.UserTier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules the ad jobs rest on: which ad a slot gets, who sees ads, links, event reporting. */
@RunWith(RobolectricTestRunner::class)
class AdRulesTest {
    /**
     * Builds an ad with defaults for the fields these tests leave alone. A start and end of 0
     * still leave the ad selectable at now = 1000, as ads 5 to 9 show below.
     */
    private fun ad(id: Long, position: AdPosition = AdPosition.HOME, start: Long = 0, end: Long = 0, weight: Long = 1,
                   action: AdAction = AdAction.NONE, url: String = "") =
        Ad(id, "r$id", "image/png", "", position, action, url, start, end, weight)

    @Test
    fun selectionByPositionTimeWindowAndWeight() {
        val now = 1_000L
        val ads = listOf(
            ad(1, AdPosition.SELECT), ad(2, start = 1_001), ad(3, end = 999), ad(4, start = 1_000, end = 1_000, weight = 0),
        )
        // Only ad 4 is of the position and inside its window (both ends count); a zero weight still
        // gets the slot when no candidate has a positive one.
        assertEquals(4L, AdSelector.selectAd(ads, AdPosition.HOME, now)!!.id)
        // No ad in the list has the SCREEN position, so that slot gets null.
        assertNull(AdSelector.selectAd(ads, AdPosition.SCREEN, now))
        // Weighted: a zero-weight ad never wins beside a positive one.
        val weighted = listOf(ad(5, weight = 0), ad(6, weight = 3), ad(7, weight = -2))
        // Ad 7's negative weight wins no more often than ad 5's zero weight, so all 50 draws pick
        // ad 6, which has weight 3.
        repeat(50) { assertEquals(6L, AdSelector.selectAd(weighted, AdPosition.HOME, now)!!.id) }
        // With two equal weights, both ids must turn up across 400 draws, which shows the pick is
        // random and does not favour the first candidate.
        val both = (1..400).map { AdSelector.selectAd(listOf(ad(8, weight = 1), ad(9, weight = 1)), AdPosition.HOME, now)!!.id }.toSet()
        assertEquals(setOf(8L, 9L), both)
    }

    @Test
    fun onlySignedInFreeUsersGetAdsAndTheAppOpenAdComesBackWithANewSession() {
        val manager = AdsManager.getInstance(RuntimeEnvironment.getApplication())
        // Sets the tier and the signed-in flag, reruns configureRichAds and reads whether ads are
        // ready.
        fun ready(tier: UserTier, loggedIn: Boolean): Boolean {
            manager.listener = tier
            manager.loggedIn = loggedIn
            manager.configureRichAds()
            return manager.readyFlow.value
        }
        assertTrue(ready(UserTier.NORMAL, true))
        assertFalse(ready(UserTier.NORMAL, false))
        assertFalse(ready(UserTier.VIP, true))
        assertFalse(ready(UserTier.SVIP, true))
        assertFalse(ready(UserTier.UNKNOWN, true))
        // The developer switch turns them off for everyone.
        manager.devAdsOverride = false
        assertFalse(ready(UserTier.NORMAL, true))
        manager.devAdsOverride = null

        // A session reset frees the app-open ad only once the next user is signed in.
        manager.appOpenAdShown = true
        manager.sessionReset = true
        // While the user is signed out, the pending reset has not yet cleared the shown flag.
        ready(UserTier.NORMAL, false)
        assertTrue(manager.appOpenAdShown)
        ready(UserTier.NORMAL, true)
        assertFalse(manager.appOpenAdShown)
    }

    @Test
    fun clickLinks() {
        assertEquals("https://a.example/x", AdUrls.resolveActionUrl(ad(1, action = AdAction.OPENURL, url = "  a.example/x ")))
        assertEquals("http://b.example", AdUrls.resolveActionUrl(ad(1, action = AdAction.OPENURL, url = "http://b.example")))
        // A blank URL gives null, and so does any action other than OPENURL.
        assertNull(AdUrls.resolveActionUrl(ad(1, action = AdAction.OPENURL, url = "  ")))
        assertNull(AdUrls.resolveActionUrl(ad(1, action = AdAction.DEEPLINK, url = "app://x")))
    }

    @Test
    fun eventsGoInOneBatchAndAFailedSendIsRetriedFirst() = runBlocking {
        val sent = mutableListOf<List<AdEvent>>()
        var fail = true
        // The sender throws while fail is true, so the first flush fails and the impression stays
        // queued for the next send.
        val reporter = AdEventReporter({ batch -> if (fail) error("offline") else sent += batch }, CoroutineScope(Dispatchers.IO))
        reporter.recordEvent(1, AdEventType.IMPRESSION)
        reporter.flush()
        reporter.recordEvent(1, AdEventType.CLICK)
        fail = false
        reporter.flush()
        // The second flush after a successful send finds nothing queued, so exactly one batch is
        // sent, holding the impression and then the click.
        reporter.flush()
        assertEquals(listOf(listOf(AdEventType.IMPRESSION, AdEventType.CLICK)), sent.map { b -> b.map { it.type } })
    }
}
