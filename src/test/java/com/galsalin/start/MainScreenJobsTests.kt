package com.galsalin.start

import app.log.Logger
import com.galsalin.BuildConfig
import com.galsalin.prefs.AppPrefs
import com.galsalin.ui.account.ScreenDriver
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn
import android.Manifest
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import com.galsalin.corevpn.service.ShadowTunDescriptor
import com.galsalin.corevpn.service.ShadowVpnServiceBuilder
import com.galsalin.corevpn.service.VpnTunnelService
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowVpnService

// The main screen's jobs as a user reaches them from the start, signed in with the demo account;
// one class a job, as the app's process-wide state (hosts, channels) holds one start per JVM.

internal fun signedIn(test: (StartSession) -> Unit) = StartSession().use { session ->
    session.launch()
    session.run(MainScreenPricingTest::class.java.getResource("/start/sign-in.txt")!!.readText().lines().filter { !it.startsWith("screenshot") })
    ScreenDriver.activity = session.activity
    // A free user's app-open ad covers the pages until closed: back closes it once it shows (its creative decoded).
    ScreenDriver.await { app.ads.ImageLoaderProvider.imageLoader?.memoryCache?.keys?.any { "ad-screen" in it.key } == true }
    session.run(listOf("back"))
    ScreenDriver.await { ScreenDriver.node("Get VIP") != null }
    test(session)
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1200dp")
class MainScreenPricingTest {
    @Test
    fun pricingTabOpensThePricingPageItsDiscoverTabThePortalAndTheHomesDiscoverTabTheNodePage() = signedIn {
        ScreenDriver.click("Pricing")
        ScreenDriver.await { ScreenDriver.node("1 Year") != null }
        ScreenDriver.click("Discover")
        ScreenDriver.await { ScreenDriver.node("Trendy Website") != null }
        ScreenDriver.click("Pricing")
        ScreenDriver.await { ScreenDriver.node("1 Month") != null }
        ScreenDriver.click("Home")
        ScreenDriver.await { ScreenDriver.node("Get VIP") != null }
        // The home's Navigation tab ("Discover") opens the node page.
        ScreenDriver.click("Discover")
        ScreenDriver.await { ScreenDriver.node("Japan") != null && ScreenDriver.node("Tap to connect") == null }
    }


    companion object {
        @JvmStatic @BeforeClass fun keepOffOutsideHosts() = BackendStandIn.keepOffOutsideHosts()
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1200dp")
class MainScreenDeveloperUnlockTest {
    @Test
    fun secretTapsOnTheAccountPageUnlockDeveloperModeWithAToast() = signedIn { session ->
        ScreenDriver.click("Account")
        val version = "PrideTra v${BuildConfig.VERSION_NAME}(${BuildConfig.VERSION_CODE})"
        val id = "ID: " + AppPrefs(session.activity).getSession()!!.userId
        ScreenDriver.await { ScreenDriver.node(version) != null }
        repeat(5) { ScreenDriver.tap(version) }
        repeat(6) { ScreenDriver.click(id) }
        repeat(5) { ScreenDriver.tap(version) }
        ScreenDriver.await { ShadowToast.getTextOfLatestToast() == "Developer mode enabled" }
        // The loggers follow the switch.
        ScreenDriver.await { Logger.debugEnabled }
        assertTrue(analytics.EventLog2.debugEnabled)
    }

    companion object {
        @JvmStatic @BeforeClass fun keepOffOutsideHosts() = BackendStandIn.keepOffOutsideHosts()
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1200dp", shadows = [ShadowVpnServiceBuilder::class, ShadowTunDescriptor::class])
class MainScreenNetworkSettingsTest {
    @Test
    fun aSettingChangedWhileConnectedReconnectsWithANewConfigAndTheMemoryLimitAsksToReconnect() = signedIn { session ->
        val host = shadowOf(session.activity.application)
        host.grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowVpnService.setPrepareResult(null)
        session.run(listOf("tap Tap to connect", "wait for Japan", "tap Japan", "wait for Tap to connect", "tap Tap to connect"))
        val started = { action: String -> var found: Intent? = null; session.await { found = generateSequence { host.nextStartedService }.firstOrNull { it.action == action }; found != null }; found!! }
        Robolectric.buildService(VpnTunnelService::class.java, started(VpnTunnelService.ACTION_START)).create().startCommand(0, 1)
        session.run(listOf("wait for Connected", "tap Account", "tap App settings"))
        // A switch beside its label: the node after the label's text.
        val toggle = { label: String -> ScreenDriver.node(label)!!.let { n -> n.parent!!.children.let { it[it.indexOfFirst { c -> c.id == n.id } + 1] } }.config[SemanticsActions.OnClick].action!!() }
        toggle("Interrupt existing connections")
        val interrupt = app.prefs.AppPrefs(session.activity).interruptExistConnections
        assertTrue(JSONObject(started("com.galsalin.corevpn.RECONNECT").getStringExtra(VpnTunnelService.EXTRA_CONFIG_JSON)!!).toString().contains("\"interrupt_exist_connections\":$interrupt"))
        toggle("Ignore memory limit")
        ScreenDriver.await { ShadowToast.getTextOfLatestToast() == "Reconnect the VPN for the memory limit setting to take effect." }
    }

    companion object {
        @JvmStatic @BeforeClass fun keepOffOutsideHosts() = BackendStandIn.keepOffOutsideHosts()
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1200dp")
class MainScreenConnectivityTest {
    @Test
    fun theHomeShowsALostNetworkAndItsReturnForThreeSeconds() = signedIn { session ->
        val manager = shadowOf(session.activity.getSystemService(ConnectivityManager::class.java))
        manager.clearAllNetworks()
        manager.networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        ScreenDriver.await { ScreenDriver.node("No network connection.") != null }

        val wifi = ShadowNetwork.newInstance(2)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        manager.addNetwork(wifi, ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        manager.setNetworkCapabilities(wifi, caps)
        manager.networkCallbacks.forEach { it.onAvailable(wifi) }
        ScreenDriver.await { ScreenDriver.node("Network connection restored.") != null }
        ScreenDriver.await { ScreenDriver.node("Network connection restored.") == null }
    }

    companion object {
        @JvmStatic @BeforeClass fun keepOffOutsideHosts() = BackendStandIn.keepOffOutsideHosts()
    }
}
