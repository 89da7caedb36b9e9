package com.galsalin.start

import app.ads.ImageLoaderProvider
import com.galsalin.ui.account.ScreenDriver
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import pridetra.types.Assets
import standin.backend.BackendStandIn

/** The app's own ads where the router and the home page place them, for the demo account (a free user). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1200dp")
class MainScreenAdsTest {
    @Test
    fun theHomeBannerShowsAndClosingTheAppOpenAdReportsBothToTheAssetsService() = signedIn { session ->
        // signedIn closed the app-open ad with back; the close sends the events so far, the HOME banner's impression too.
        ScreenDriver.await { ImageLoaderProvider.imageLoader?.memoryCache?.keys?.any { "ad-home" in it.key } == true }
        ScreenDriver.await {
            session.backend.adEvents.any { it.adId == 2L && it.eventType == Assets.AdEventType.AD_EVENT_DISMISS } &&
                session.backend.adEvents.any { it.adId == 1L && it.eventType == Assets.AdEventType.AD_EVENT_IMPRESSION }
        }
    }

    companion object {
        @JvmStatic @BeforeClass fun keepOffOutsideHosts() = BackendStandIn.keepOffOutsideHosts()
    }
}
