/*
 * Tests main-screen behaviours as a user reaches them after signing in with the demo account, one
 * class per behaviour because process-wide state holds one start per JVM. signedIn launches a
 * StartSession, runs the shared sign-in script and points ScreenDriver at the activity. It then
 * closes the app-open ad with back and waits for the home before running the test body. Tests
 * drive the UI through ScreenDriver and check results on the session's backend, recorded intents
 * and toasts, preferences or trackers; makeVip edits the backend's demo account.
 */
package com.galsalin.start

import app.log.Logger
import com.galsalin.BuildConfig
import com.galsalin.prefs.AppPrefs
import com.galsalin.ui.account.ScreenDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import pridetra.types.OrderOuterClass
import pridetra.types.UserOuterClass
import standin.backend.BackendStandIn
import android.Manifest
import android.content.Intent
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
    // Same script as in HomeJobsFromStartTests: the classpath resource minus its lines starting
    // with "screenshot".
    session.run(MainScreenPricingTest::class.java.getResource("/start/sign-in.txt")!!.readText().lines().filter { !it.startsWith("screenshot") })
    // ScreenDriver works on this shared activity, so it is set before any ScreenDriver call.
    ScreenDriver.activity = session.activity
    // A free user's app-open ad covers the pages until closed: back closes it once it shows (its creative decoded).
    ScreenDriver.await { app.ads.ImageLoaderProvider.imageLoader?.memoryCache?.keys?.any { "ad-screen" in it.key } == true }
    // Pressed only after the wait, so back lands while the ad is on screen.
    session.run(listOf("back"))
    // "Get VIP" marks the home reached for a free user.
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
        // On the pricing page, "Discover" opens the portal ("Trendy Website"); the same label on
        // the home opens the node page further down.
        ScreenDriver.click("Discover")
        ScreenDriver.await { ScreenDriver.node("Trendy Website") != null }
        ScreenDriver.click("Pricing")
        ScreenDriver.await { ScreenDriver.node("1 Month") != null }
        ScreenDriver.click("Home")
        ScreenDriver.await { ScreenDriver.node("Get VIP") != null }
        // The home's Navigation tab ("Discover") opens the node page.
        ScreenDriver.click("Discover")
        // The home's connect button must be gone, so the node list has replaced the home rather
        // than showing beside it.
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
        // The unlock sequence is five taps on the version text, six clicks on the ID, then five
        // more taps, after which the toast confirms it.
        repeat(5) { ScreenDriver.tap(version) }
        repeat(6) { ScreenDriver.click(id) }
        repeat(5) { ScreenDriver.tap(version) }
        ScreenDriver.await { ShadowToast.getTextOfLatestToast() == "Developer mode enabled" }
        // The loggers follow the switch.
        ScreenDriver.await { Logger.debugEnabled }
        // EventLog2's flag is checked once, after Logger's flag holds, with no wait of its own.
        assertTrue(analytics.EventLog2.debugEnabled)
        // The account page's row opens the developer page.
        ScreenDriver.click("Developer mode")
        // "Turn off" is found only on the developer page.
        ScreenDriver.await { ScreenDriver.node("Turn off") != null }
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
        // Same draining as next: pops recorded service starts until one has the action, repeating
        // each poll; earlier non-matching starts are lost.
        val started = { action: String -> var found: Intent? = null; session.await { found = generateSequence { host.nextStartedService }.firstOrNull { it.action == action }; found != null }; found!! }
        // Robolectric only records service starts, so the tunnel service is run here from the
        // recorded start intent.
        Robolectric.buildService(VpnTunnelService::class.java, started(VpnTunnelService.ACTION_START)).create().startCommand(0, 1)
        session.run(listOf("wait for Connected", "tap Account", "tap App settings"))
        // A switch beside its label: the node after the label's text.
        val toggle = { label: String -> ScreenDriver.node(label)!!.let { n -> n.parent!!.children.let { it[it.indexOfFirst { c -> c.id == n.id } + 1] } }.config[SemanticsActions.OnClick].action!!() }
        toggle("Interrupt existing connections")
        // Read after the toggle, so it holds the new value.
        val interrupt = app.prefs.AppPrefs(session.activity).interruptExistConnections
        // Re-serialising through JSONObject gives the compact form without spaces, so the
        // substring matches for either boolean value.
        assertTrue(JSONObject(started("com.galsalin.corevpn.RECONNECT").getStringExtra(VpnTunnelService.EXTRA_CONFIG_JSON)!!).toString().contains("\"interrupt_exist_connections\":$interrupt"))
        toggle("Ignore memory limit")
        // This setting does not reconnect by itself; only a toast asks the user to.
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
        // Every registered callback is told that network 1 is lost, after the manager's network
        // list has been emptied.
        manager.networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        ScreenDriver.await { ScreenDriver.node("No network connection.") != null }

        val wifi = ShadowNetwork.newInstance(2)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // A connected Wi-Fi network with internet and validated capabilities is added before the
        // callbacks hear it is available.
        manager.addNetwork(wifi, ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        manager.setNetworkCapabilities(wifi, caps)
        manager.networkCallbacks.forEach { it.onAvailable(wifi) }
        ScreenDriver.await { ScreenDriver.node("Network connection restored.") != null }
        // Passes only if the restored notice goes away again within ScreenDriver.await's limit.
        ScreenDriver.await { ScreenDriver.node("Network connection restored.") == null }
    }

    companion object {
        @JvmStatic @BeforeClass fun keepOffOutsideHosts() = BackendStandIn.keepOffOutsideHosts()
    }
}

/** The demo account of [session]'s backend made VIP for a day. */
private fun makeVip(session: StartSession) = session.backend.accounts.values.single { it.email == BackendStandIn.DEMO_EMAIL }.run {
    // single throws unless exactly one account has the demo email.
    vipType = UserOuterClass.VipType.VIP_TYPE_VIP
    // Epoch seconds: now plus 86_400, one day.
    vipExpire = System.currentTimeMillis() / 1000 + 86_400L
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1200dp")
class MainScreenUserIdTest {
    @Test
    fun theSignedInUserIdReachesTheTrackersAndTheCrashLogger() = signedIn { session ->
        val id = AppPrefs(session.activity).getSession()!!.userId
        // Analytics is polled for the id; Crashlytics is checked once after that, with no wait of
        // its own.
        ScreenDriver.await { FirebaseAnalytics.getInstance(session.activity).recordedUserId == id }
        assertEquals(id, FirebaseCrashlytics.getInstance().recordedUserId)
    }

    companion object {
        @JvmStatic @BeforeClass fun keepOffOutsideHosts() = BackendStandIn.keepOffOutsideHosts()
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1200dp")
class MainScreenProfileRefreshTest {
    @Test
    fun theProfileRefreshesWhenTheAppComesBackToTheForeground() = signedIn { session ->
        makeVip(session)
        val lifecycle = (session.activity as ComponentActivity).lifecycle as LifecycleRegistry
        // Dropping from RESUMED to CREATED dispatches ON_PAUSE and ON_STOP, and going back to
        // RESUMED dispatches ON_START and ON_RESUME, as when the app returns to the foreground.
        lifecycle.currentState = Lifecycle.State.CREATED
        lifecycle.currentState = Lifecycle.State.RESUMED
        // makeVip changed only the backend, so "Get VIP" disappears only if the app fetches the
        // profile again.
        ScreenDriver.await { ScreenDriver.node("Get VIP") == null }
    }

    companion object {
        @JvmStatic @BeforeClass fun keepOffOutsideHosts() = BackendStandIn.keepOffOutsideHosts()
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1200dp")
class MainScreenWebPaymentTest {
    @Test
    fun aPaidWebOrderRefreshesTheEntitlements() = signedIn { session ->
        ScreenDriver.click("Pricing")
        // The order is made at the tap; the payment service reports it paid (and the account VIP) before the app polls it.
        ScreenDriver.await { ScreenDriver.node("Pay \$9.99 USD") != null }
        // Clicks the nearest clickable ancestor of the pay text, which creates the order.
        generateSequence(ScreenDriver.node("Pay \$9.99 USD")) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Polls every 10 ms on the test thread until the backend records the order.
        while (session.backend.orders.isEmpty()) Thread.sleep(10)
        // single throws unless exactly one order exists; the value is a pair whose second element
        // is the order message.
        val (id, owned) = session.backend.orders.entries.single().toPair()
        // The account is made VIP before the order turns COMPLETED, so a refresh that follows
        // completion finds the VIP state.
        makeVip(session)
        // Replaces the entry with a COMPLETED copy of the order, keeping the pair's first element.
        session.backend.orders[id] = owned.first to owned.second.toBuilder().setState(OrderOuterClass.OrderState.COMPLETED).build()
        ScreenDriver.click("Home")
        ScreenDriver.await { ScreenDriver.node("Get VIP") == null }
    }

    companion object {
        @JvmStatic @BeforeClass fun keepOffOutsideHosts() = BackendStandIn.keepOffOutsideHosts()
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1200dp")
class MainScreenPortalRefreshTest {
    @Test
    fun thePortalReloadsEachTimeItIsShownOrHidden() = signedIn { session ->
        ScreenDriver.click("Pricing")
        // Each round shows and hides the portal once, so two rounds give two shows and two hides.
        repeat(2) {
            ScreenDriver.click("Discover")
            ScreenDriver.await { ScreenDriver.node("Trendy Website") != null }
            ScreenDriver.click("Pricing")
            ScreenDriver.await { ScreenDriver.node("1 Year") != null }
        }
        // Without the router's refresh the portal loads once.
        ScreenDriver.await { session.backend.navigationLoads.get() >= 4 }
    }

    companion object {
        @JvmStatic @BeforeClass fun keepOffOutsideHosts() = BackendStandIn.keepOffOutsideHosts()
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1200dp")
class MainScreenDirectRuleTest {
    @Test
    fun aStoredDirectRuleGoesBackToRuleWithDeveloperModeOff() = StartSession().use { session ->
        session.launch()
        // An earlier session in developer mode chose "direct"; developer mode starts off.
        val prefs = AppPrefs(session.activity)
        // Saved before sign-in, as though left over from an earlier session.
        prefs.saveRoutingRule("direct")
        session.run(MainScreenPricingTest::class.java.getResource("/start/sign-in.txt")!!.readText().lines().filter { !it.startsWith("screenshot") })
        // Polled through the session because this test never sets ScreenDriver.activity.
        session.await { prefs.getRoutingRule() == "Rule" }
    }

    companion object {
        @JvmStatic @BeforeClass fun keepOffOutsideHosts() = BackendStandIn.keepOffOutsideHosts()
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1200dp")
class MainScreenSignOutTest {
    @Test
    fun signOutOnTheAccountPageLeadsBackToSignIn() = signedIn { session ->
        ScreenDriver.click("Account")
        ScreenDriver.click("Sign out")
        // Sign-out returns to the sign-in screen, recognised by its title.
        ScreenDriver.await { ScreenDriver.node("Sign in to PrideTra") != null }
        // The stored session must be cleared as well.
        assertNull(AppPrefs(session.activity).getSession())
    }

    companion object {
        @JvmStatic @BeforeClass fun keepOffOutsideHosts() = BackendStandIn.keepOffOutsideHosts()
    }
}
