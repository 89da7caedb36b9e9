package com.galsalin.start

import android.Manifest
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.activity.ComponentActivity
import app.vpn2.VpnState
import app.vpn2.VpnStateStore
import com.galsalin.corevpn.service.ShadowTunDescriptor
import com.galsalin.corevpn.service.ShadowVpnServiceBuilder
import com.galsalin.corevpn.service.VpnTunnelService
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowVpnService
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

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1200dp", shadows = [ShadowVpnServiceBuilder::class, ShadowTunDescriptor::class])
class MainScreenReconnectTest {
    @Test
    fun aRunningTunnelWhoseNodesDoNotAnswerShowsTheNoticeAndRetryReconnects() = signedIn { session ->
        val app = shadowOf(session.activity.application)
        VpnStateStore.setState(VpnState.Idle)
        app.grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowVpnService.setPrepareResult(null)
        session.run(listOf("tap Tap to connect", "wait for Japan", "tap Japan", "wait for Tap to connect", "tap Tap to connect"))
        val start = next(session) { it.action == VpnTunnelService.ACTION_START }
        val service = Robolectric.buildService(VpnTunnelService::class.java, start).create().startCommand(0, 1)
        session.run(listOf("wait for Connected"))

        // The core's health group reports nodes none of which answers (the stand-in core moves no
        // traffic); back in the app after 5 s the home says the connection is unstable.
        Thread.sleep(5_000)
        val lifecycle = (session.activity as ComponentActivity).lifecycle as LifecycleRegistry
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        session.run(listOf("wait for The connection is unstable.", "tap Retry", "wait for Retrying…"))
        val reconnect = next(session) { it.action == "com.galsalin.corevpn.RECONNECT" }
        assertEquals(start.getStringExtra(VpnTunnelService.EXTRA_CONFIG_JSON), reconnect.getStringExtra(VpnTunnelService.EXTRA_CONFIG_JSON))

        // The tunnel comes back; the user's stop then clears the notice.
        service.withIntent(reconnect).startCommand(0, 2)
        session.run(listOf("wait 1000", "tap Connected"))
        service.withIntent(next(session) { it.action == VpnTunnelService.ACTION_STOP }).startCommand(0, 3)
        session.await { session.node("Tap to connect") != null && session.node("The connection is unstable.") == null }
    }

    private fun next(session: StartSession, match: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        session.await { found = generateSequence { shadowOf(session.activity.application).nextStartedService }.firstOrNull(match); found != null }
        return found!!
    }

    companion object {
        @JvmStatic @BeforeClass fun keepOffOutsideHosts() = BackendStandIn.keepOffOutsideHosts()
    }
}
