package com.galsalin.ui.ads

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ads.AdSnapshot
import app.ads.AdsManager
import app.ads.ImageLoaderProvider
import com.galsalin.domain.model.Ad
import com.galsalin.domain.model.AdAction
import com.galsalin.domain.model.AdPosition
import com.galsalin.ui.UserTier
import com.galsalin.ui.account.ScreenDriver
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pridetra.types.Assets
import standin.backend.BackendStandIn
import java.time.Duration

/** The ad jobs: banners and full-screen ads shown from the synced set, closed, events sent to the assets service. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AdsJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val backend = BackendStandIn()
    private lateinit var ads: AdsManager

    @Before
    fun syncFromTheStandIn() = runBlocking {
        backend.start()
        backend.pointAppAt(app)
        // A fresh manager for this test's application (the one GalsaLinApp started had no backend).
        AdsManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        ads = AdsManager.getInstance(app)
        ads.start()
        // The start's sync has ended (its last step deletes the creatives that no synced ad names).
        val synced = AdsManager::class.java.getDeclaredField("appOpenReadyState").apply { isAccessible = true }.get(ads) as StateFlow<*>
        withTimeout(20_000) { ads.adsFlow.first { it.size == 2 }; synced.first { it == true } }
        ads.listener = UserTier.NORMAL
        ads.loggedIn = true
        ads.configureRichAds()
    }

    @After
    fun stop() = backend.stop()

    private fun roots() = ScreenDriver.rootViews().filterIsInstance<ViewRootForTest>().map { it.semanticsOwner.unmergedRootSemanticsNode }
    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
    private fun clickable() = roots().flatMap { all(it) }.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
    private fun described(text: String) = roots().flatMap { all(it) }.firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true }
    private fun clickOn(n: SemanticsNode) {
        var node: SemanticsNode? = n
        while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node.config[SemanticsActions.OnClick].action!!.invoke()
        ScreenDriver.await { true }
    }
    private fun reported(type: Assets.AdEventType, id: Long) = backend.adEvents.any { it.eventType == type && it.adId == id }

    @Test
    fun homeBannerShowsOpensItsLinkAndReportsImpressionAndClick() {
        val activity = ScreenDriver.show { AdBanner(AdPosition.HOME) }
        ScreenDriver.await { clickable().isNotEmpty() }
        // The cached creative is decoded through the app's image loader.
        ScreenDriver.await { ImageLoaderProvider.imageLoader?.memoryCache?.keys?.any { "ad-home" in it.key } == true }
        clickOn(clickable().single())
        assertEquals("https://example.com/offer", shadowOf(activity).nextStartedActivity.dataString)
        ads.flushEvents()
        ScreenDriver.await { reported(Assets.AdEventType.AD_EVENT_CLICK, 1) }
        assertTrue(reported(Assets.AdEventType.AD_EVENT_IMPRESSION, 1))

        // A VIP user sees no banner.
        ads.listener = UserTier.VIP
        ads.configureRichAds()
        ScreenDriver.await { clickable().isEmpty() }
    }

    @Test
    fun appOpenAdCountsDownClosesOnceASessionAndReportsTheDismissal() {
        ScreenDriver.show { AdAppOpenHost() }
        ScreenDriver.await { ScreenDriver.node("3") != null }
        // Until the countdown ends the close button takes no tap.
        assertNull(described("Close"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        ScreenDriver.await { described("Close") != null }
        clickOn(described("Close")!!)
        ScreenDriver.await { described("Close") == null && reported(Assets.AdEventType.AD_EVENT_DISMISS, 2) }
        assertTrue(reported(Assets.AdEventType.AD_EVENT_IMPRESSION, 2))

        // Shown once a session: a new host shows nothing, until a sign-out starts a new session.
        assertTrue(ads.appOpenAdShown)
        ScreenDriver.show { AdAppOpenHost() }
        assertNull(ScreenDriver.node("3"))
        ads.sessionReset = true
        ads.configureRichAds()
        assertFalse(ads.appOpenAdShown)
    }

    @Test
    fun inScreenAdShowsOnARouteChangeAndBackClosesIt() = runBlocking {
        // An in-screen ad in the stored set, its creative cached; the server answers up to date.
        val inScreen = Ad(7, "ad-inscreen", "image/png", "", AdPosition.INSCREEN, AdAction.NONE, "", 0, 0, 1)
        ads.resourceStore.save("ad-inscreen", "", ads.resourceStore.fileFor("ad-screen").readBytes())
        ads.sync(AdSnapshot(1_800_000_000L, ads.adsFlow.value + inScreen))
        val route = mutableStateOf("Connected")
        val activity = ScreenDriver.show { AdInScreenHost(route.value, route.value == "Disconnected") }
        // Frames pass after each step, so the host sees each route, "Connected" first.
        fun step() { var frames = 0; ScreenDriver.await { frames++ > 2 } }
        step()
        assertNull(ScreenDriver.node("3"))
        // One skip asked for: the first change shows nothing, the next one shows the ad.
        ads.suppressNextInScreenAd = true
        route.value = "Disconnected"
        step()
        assertNull(ScreenDriver.node("3"))
        route.value = "Connected"
        step()
        route.value = "Disconnected"
        ScreenDriver.await { ScreenDriver.node("3") != null }
        activity.onBackPressedDispatcher.onBackPressed()
        ScreenDriver.await { ScreenDriver.node("3") == null && reported(Assets.AdEventType.AD_EVENT_DISMISS, 7) }
    }
}
