/*
 * Tests the home's plan card and its reconnect notice after sign-in with the demo account. The
 * plan-card test checks the browser intent the app records, then blanks the backend's product page
 * and expects a toast instead. The reconnect test points the running tunnel's outbounds at a
 * closed local port to make health checks fail, then retries. next drains Robolectric's recorded
 * service starts to find the intent the app asked for, which the tests then run on
 * VpnTunnelService themselves.
 */
package com.galsalin.start

import android.Manifest
import android.content.Intent
import java.net.InetAddress
import java.net.ServerSocket
import org.json.JSONObject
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
        // nextStartedActivity removes each start it returns, so once a VIEW intent is seen it is
        // kept across later polls; starts of other actions are dropped.
        ScreenDriver.await { intent = started.nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } ?: intent; intent != null }
        val userId = AppPrefs(session.activity).getSession()!!.userId
        // The pricing address carries the signed-in user's id and the app language.
        assertEquals("https://pay.example.com/pricing?uid=$userId&lang=en", intent!!.dataString)

        // A blank answer opens nothing and says so.
        session.backend.productPage = null
        ScreenDriver.click("Get VIP")
        ScreenDriver.await { ShadowToast.getTextOfLatestToast() == "The pricing page is not available right now." }
        // Nothing may be started after the toast: the recorded queue must be empty.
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
        // The nodes' servers have gone away: the core's health test gets no answer from any.
        val closedPort = ServerSocket(0, 50, InetAddress.getLoopbackAddress()).use { it.localPort }
        val config = JSONObject(start.getStringExtra(VpnTunnelService.EXTRA_CONFIG_JSON)!!)
        val outbounds = config.getJSONArray("outbounds")
        // Only outbounds with a "server" key are rewritten; put returns the same JSONObject, so
        // the port is set on it too.
        for (i in 0 until outbounds.length()) outbounds.getJSONObject(i).takeIf { it.has("server") }?.put("server", "127.0.0.1")?.put("server_port", closedPort)
        // Intent(start) copies the start intent and putExtra replaces the config in the copy, so
        // start keeps the original config that the later equality uses.
        val service = Robolectric.buildService(VpnTunnelService::class.java, Intent(start).putExtra(VpnTunnelService.EXTRA_CONFIG_JSON, config.toString()))
            .create().startCommand(0, 1)
        // The core tests its group's health at most once in 10 s (RalsaVoDebugBridge): the user retries after that.
        session.run(listOf("wait for The connection is unstable.", "wait 10000", "tap Retry", "wait for Retrying…"))

        // Retry reconnects with the selection's config; its nodes answer and the notice goes.
        val reconnect = next(session) { it.action == "com.galsalin.corevpn.RECONNECT" }
        // The retry must rebuild the config from the selection, giving the original config rather
        // than the rewritten one.
        assertEquals(start.getStringExtra(VpnTunnelService.EXTRA_CONFIG_JSON), reconnect.getStringExtra(VpnTunnelService.EXTRA_CONFIG_JSON))
        // Same service controller, so the reconnect reaches the running service, with startId 2.
        service.withIntent(reconnect).startCommand(0, 2)
        session.await { session.node("Connected") != null && session.node("The connection is unstable.") == null }
    }

    companion object {
        @JvmStatic @BeforeClass fun keepOffOutsideHosts() = BackendStandIn.keepOffOutsideHosts()
    }
}

/** The next service start the app asked for that [match]es. */
internal fun next(session: StartSession, match: (Intent) -> Boolean): Intent {
    var found: Intent? = null
    // Each poll pops recorded service starts until one matches or none remain. Starts popped
    // before a match are consumed and lost to later calls.
    session.await { found = generateSequence { shadowOf(session.activity.application).nextStartedService }.firstOrNull(match); found != null }
    return found!!
}
