package com.galsalin.start

import android.content.Intent
import com.galsalin.prefs.AppPrefs
import com.galsalin.ui.account.ScreenDriver
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import standin.backend.BackendStandIn

// The home's plan card and reconnect notice, from the start (signed in with the demo account).

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1200dp")
class MainScreenProductPageTest {
    @Test
    fun planCardOpensTheProductPageInTheBrowserOrSaysItIsUnavailable() = signedIn { session ->
        ScreenDriver.click("Get VIP")
        val started = shadowOf(session.activity.application)
        var intent: Intent? = null
        ScreenDriver.await { intent = started.nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } ?: intent; intent != null }
        val userId = AppPrefs(session.activity).getSession()!!.userId
        assertEquals("https://pay.example.com/pricing?uid=$userId&lang=en", intent!!.dataString)

        // A blank answer opens nothing and says so.
        session.backend.productPage = null
        ScreenDriver.click("Get VIP")
        ScreenDriver.await { ShadowToast.getTextOfLatestToast() == "The pricing page is not available right now." }
        assertEquals(null, started.nextStartedActivity)
    }

    companion object {
        @JvmStatic @BeforeClass fun keepOffOutsideHosts() = BackendStandIn.keepOffOutsideHosts()
    }
}
