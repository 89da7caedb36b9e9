/*
 * Drives NavigationPortalScreen under Robolectric for a signed-in ContentTestRig session, finding,
 * clicking and typing into nodes by their text through ScreenDriver. show() builds a fresh view
 * model from NavigationViewModelFactory on every call, so a test that changes a setting and calls
 * show() again sees a page built under the new setting. The screen's three navigation callbacks
 * only append a tab name to tabs, which lets a test assert which tab a button asked for. Links
 * leave the app as started activities, which the tests read back from the Robolectric activity
 * shadow.
 */
package com.galsalin.ui.navigation

import android.content.Intent
import app.ads.AdsManager
import app.ads.ImageStore
import app.backend.GrpcHostProvider
import app.backend.PricingRepository
import app.navigation.NavigationViewModelFactory
import app.prefs.AppPrefs
import com.galsalin.content.ContentTestRig
import com.galsalin.ui.account.ScreenDriver
import com.galsalin.ui.account.ScreenDriver.await
import com.galsalin.ui.account.ScreenDriver.click
import com.galsalin.ui.account.ScreenDriver.node
import nav.NavSnapshot
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn
import stubs.http.FaviconHosts
import java.io.File

/** The portal page as the router shows it, with the view model from its factory, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NavigationPortalScreenTest {
    /**
     * JUnit creates a new test instance for each test method, so every test gets its own rig and
     * an empty tabs list.
     */
    private val rig = ContentTestRig()
    private val tabs = mutableListOf<String>()

    @After
    fun tearDown() {
        // Cleared before the rig stops, so an ads mode forced by one test cannot carry into the
        // next one through the instance getInstance returns.
        AdsManager.getInstance(rig.context).devAdsOverride = null
        rig.stop()
    }

    /**
     * The factory's last argument is the seeder; { false } here, whereas NavigationViewModelTest
     * passes one that saves the bundled seed and returns true.
     */
    private fun show() = ScreenDriver.show {
        val prefs = AppPrefs(rig.context)
        val vm = NavigationViewModelFactory(PricingRepository(rig.context), GrpcHostProvider(prefs), prefs,
            ImageStore(rig.context, "nav/res"), NavSnapshot(rig.context)) { false }.create(NavigationViewModel::class.java) as NavigationViewModel
        NavigationPortalScreen(vm, { tabs += "home" }, { tabs += "pricing" }, { tabs += "account" })
    }

    /** Like [await], for waits longer than its 15 s. */
    private fun awaitLong(done: () -> Boolean) {
        // await { true } is satisfied at once, so each pass does one round of whatever
        // ScreenDriver.await runs; the loop repeats until done holds or 30 s pass, and the last
        // await(done) reports the ordinary timeout failure if it still does not hold.
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) await { true }
        await(done)
    }

    @Test
    fun portalShowsTheBackendPortalItsBannersAdvanceAndALinkOpensInTheBrowser() {
        rig.signIn()
        val activity = show()
        // Categories, the trending links (TRENDY) and the first of the banners (ADS_ONLY).
        await { node("Social") != null && node("Forum") != null && node("Daily") != null && node("Chat") != null }
        // The banners are the ad links Chat and Stream, shown with an n/2 counter; the page must
        // first move on to Stream (2/2) and then wrap back to Chat (1/2), which can take longer
        // than one await.
        awaitLong { node("Stream") != null && node("2/2") != null }
        awaitLong { node("Chat") != null && node("1/2") != null }

        click("Forum")
        // nextStartedActivity removes the intent it returns, so it must be the intent the Forum
        // click produced.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://forum.example.com", opened.dataString)
        // Home triggers the first navigation callback, so tabs holds exactly "home".
        click("Home")
        assertEquals(listOf("home"), tabs)
    }

    @Test
    fun categoryLinksFollowTheAdsModeAndBannersShowOnlyWithAds() {
        rig.signIn()
        val ads = AdsManager.getInstance(rig.context)
        // Forced ads mode: the Video category then lists its ad link Stream as well as Tube.
        ads.devAdsOverride = true
        show()
        click("Video")
        await { node("Website Catalog") != null && node("Tube") != null && node("Stream") != null }

        ads.devAdsOverride = false
        // Rebuilt so that the view model reads the ads mode again, now switched off.
        show()
        await { node("Social") != null && node("Forum") != null }
        // With ads off no banner carousel is shown, so its 1/2 counter is absent.
        assertNull(node("1/2"))
        click("Video")
        await { node("Website Catalog") != null && node("Tube") != null }
        assertNull(node("Stream"))
        // Back returns to the portal.
        activity().onBackPressedDispatcher.onBackPressed()
        await { node("Website Catalog") == null }
    }

    private fun activity() = ScreenDriver.activity as androidx.activity.ComponentActivity

    @Test
    fun aFavouriteIsAddedWithItsFaviconKeptAndRemoved() {
        // The favicon request is answered with a 128 px PNG, although the query asks for size 256;
        // the icon is kept under a key built from the domain and 256, not from the image's real
        // size.
        FaviconHosts().pointJvmAt().use { hosts ->
            hosts.files.put("/s2/favicons?domain=wiki.example.com&sz=256", "image/png", BackendStandIn.solidPng(3, 128))
            rig.signIn()
            show()
            click("+")
            ScreenDriver.type("Title", "Wiki")
            ScreenDriver.type("URL", "wiki.example.com")
            click("Add")
            await { node("Wiki") != null }
            // The file name comes from ImageStore.fileNameFor, the same mapping the store uses
            // when it saves the icon.
            val icon = File(rig.context.filesDir, "nav/favicon/" + ImageStore.fileNameFor("wiki.example.com@256.n1"))
            await { icon.exists() }

            // A second page with a new view model still lists Wiki, so the favourite was stored
            // rather than only held in memory.
            show()
            await { node("Wiki") != null }
            click("Edit")
            click("−")
            await { node("Wiki") == null }
            // Removing the last favourite writes an empty JSON array instead of deleting the key,
            // so the stored value is "[]" and not null.
            assertEquals("[]", rig.context.getSharedPreferences("galsalin_prefs", 0).getString("nav_favourites", null))
        }
    }
}
