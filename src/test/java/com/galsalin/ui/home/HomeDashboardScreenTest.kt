/*
 * Renders the home dashboard in a ComposeView on a Robolectric activity, driven by a recomposer
 * and frame clock owned by the test, and checks its text and callbacks. All screen arguments come
 * from one MutableState<Args>, so a test changes the screen by assigning args.value and calling
 * root(), which applies the snapshot, sends a frame and re-reads semantics. Each callback appends
 * a label to calls, and tests assert on the order of that list. click finds the innermost node
 * showing a text and taps the nearest clickable node at or above it, unless either is disabled.
 */
package com.galsalin.ui.home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.galsalin.corevpn.state.VpnState
import com.galsalin.domain.model.VpnCountry
import com.galsalin.i18n.AppLanguage
import com.galsalin.i18n.AppLocaleManager
import com.galsalin.ui.HomeDashboardScreen
import com.galsalin.ui.UserMembership
import com.galsalin.ui.UserTier
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** The home dashboard as the router calls it: state, connect button, tabs, language, plan card and notices. */
@RunWith(RobolectricTestRunner::class)
class HomeDashboardScreenTest {
    /**
     * The defaults describe a normal member with Japan picked, idle and able to start. Each test
     * copies or replaces these values.
     */
    private data class Args(
        val membership: UserMembership = UserMembership(UserTier.NORMAL),
        val selectedCountryId: String? = "jp",
        val routingRule: String = "Rule",
        val vpnState: VpnState = VpnState.Idle,
        val canStart: Boolean = true,
        val canStop: Boolean = false,
        val connectivity: HomeConnectivityStatus = HomeConnectivityStatus.Hidden,
        val reconnect: HomeReconnectUiState = HomeReconnectUiState(),
    )

    /**
     * Labels appended by the callbacks in the order they fire. Routing choices are recorded as
     * "routing:<rule>".
     */
    private val calls = mutableListOf<String>()
    /**
     * Because args.value is read inside setContent, assigning it schedules a recomposition on the
     * next frame.
     */
    private val args: MutableState<Args> = mutableStateOf(Args())
    private lateinit var activity: Activity
    /**
     * tearDown puts this back as the default locale after each test.
     */
    private val defaultLocale = Locale.getDefault()

    // A recomposer of the test's own, driven frame by frame: the main thread's frame clock may be left
    // stalled by an earlier test class in the same process.
    private val clock = BroadcastFrameClock()
    /**
     * The dispatcher includes the clock, so the recomposer waits for frames that only idle sends.
     */
    private val scope = CoroutineScope(Dispatchers.Main + clock)
    /**
     * The recompose loop runs until tearDown cancels it.
     */
    private val recomposer = Recomposer(scope.coroutineContext).also { scope.launch { it.runRecomposeAndApplyChanges() } }

    @After
    fun tearDown() {
        Locale.setDefault(defaultLocale)
        recomposer.cancel()
        scope.cancel()
    }

    private fun show(): SemanticsNode {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        // Must be set before setContent so the view composes with the test's recomposer.
        view.setParentCompositionContext(recomposer)
        activity.setContentView(view)
        view.setContent {
            val a = args.value
            MaterialTheme {
                // The flag after the routing rule comes from selectedCountryId, so clearing the
                // country also clears it.
                HomeDashboardScreen(
                    "PrideTra", "u7", a.membership,
                    listOf(VpnCountry(id = "jp", name = "Japan", cityCount = 1, flagCode = "jp")), emptyList(),
                    a.selectedCountryId, null, null, a.routingRule, false, a.selectedCountryId != null,
                    false, false, a.vpnState, a.canStart, a.canStop,
                    HomeConnectivityStatusUiState(a.connectivity), a.reconnect,
                    { calls += "start" }, { calls += "stop" }, { calls += "retry" }, { calls += "nodes" },
                    { calls += "account" }, { calls += "pricing" }, { calls += "routing:$it" },
                )
            }
        }
        return root()
    }

    /**
     * Defaults to the decor view of the latest shown activity. A dialog's decor view is passed in
     * explicitly.
     */
    private fun root(view: View = activity.window.decorView): SemanticsNode {
        idle()
        return findRoot(view)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    @Test
    fun showsConnectionStateAndTheConnectButtonStartsAndStops() {
        var root = show()
        assertTrue(texts(root).toString(), "Tap to connect" in texts(root))
        assertTrue("Japan" in texts(root))
        click(root, "Tap to connect")
        // The test moves the state forward itself, as the router would after a start.
        args.value = args.value.copy(vpnState = VpnState.Running("s"), canStart = false, canStop = true)
        root = root()
        assertTrue(texts(root).toString(), "Connected" in texts(root))
        click(root, "Connected")
        // Without a chosen node the button leads to the node page.
        args.value = Args(selectedCountryId = null)
        click(root(), "Tap to connect")
        // Without a country, the tap calls "nodes", not "start".
        assertEquals(listOf("start", "stop", "nodes"), calls)
    }

    @Test
    fun tabsOpenTheirPagesAndTheLanguageChangesTheText() {
        val root = show()
        // Home adds no call, so four taps record three labels.
        listOf("Home", "Discover", "Pricing", "Account").forEach { click(root, it) }
        assertEquals(listOf("nodes", "pricing", "account"), calls)

        args.value = Args(selectedCountryId = null)
        // A new show builds a new activity, so it picks up the applied language.
        AppLocaleManager.applyLanguage(activity, AppLanguage.CHINESE)
        show()
        assertTrue(texts(root()).toString(), "前往节点页面" in texts(root()))
        AppLocaleManager.applyLanguage(activity, AppLanguage.ENGLISH)
        show()
        assertTrue("Go to node page" in texts(root()))
    }

    @Test
    fun planCardShowsVipExpiryOrThePromotion() {
        var root = show()
        assertTrue(texts(root).toString(), "Upgrade to VIP" in texts(root))
        assertFalse(texts(root).any { it.startsWith("Expires in") })
        // VIP with 2, 3 and 4 is shown as "Expires in 2 Days 3 hrs / 4 mins".
        args.value = Args(membership = UserMembership(UserTier.VIP, 2, 3, 4))
        root = root()
        assertTrue(texts(root).toString(), "Expires in 2 Days 3 hrs / 4 mins" in texts(root))
        assertFalse("Upgrade to VIP" in texts(root))
        click(root, "Expires in 2 Days 3 hrs / 4 mins")
        assertEquals(listOf("pricing"), calls)
    }

    @Test
    fun connectivityNoticeTakesThePlaceOfTheReconnectCard() {
        // While offline, the notice replaces the reconnect card, so Retry is absent.
        args.value = Args(connectivity = HomeConnectivityStatus.Offline, reconnect = HomeReconnectUiState(true, false, 1))
        var root = show()
        assertTrue(texts(root).toString(), "No network connection." in texts(root))
        assertFalse("Retry" in texts(root))
        args.value = args.value.copy(connectivity = HomeConnectivityStatus.Online)
        assertTrue("Network connection restored." in texts(root()))
        // Hidden removes the notice, and the reconnect card appears in its place.
        args.value = args.value.copy(connectivity = HomeConnectivityStatus.Hidden)
        root = root()
        assertTrue(texts(root).toString(), "The connection is unstable." in texts(root))
        click(root, "Retry")
        // With the retrying flag set and a count of 3, the message suggests another node and the
        // button reads Reconnecting…
        args.value = args.value.copy(reconnect = HomeReconnectUiState(true, true, 3))
        root = root()
        assertTrue("The connection is unstable. Try another node." in texts(root))
        assertTrue("Retrying…" in texts(root))
        // While retrying, the connect button stops the retries.
        click(root, "Reconnecting…")
        assertEquals(listOf("retry", "stop"), calls)
    }

    @Test
    fun directRoutingNeedsDeveloperModeAndTheDialogSetsTheRule() {
        // With the rule set to "direct", the chip reads Smart and the dialog offers no Direct
        // option.
        args.value = Args(routingRule = "direct")
        val root = show()
        assertTrue(texts(root).toString(), "Smart" in texts(root))
        click(root, "Smart")
        val dialog = root(ShadowDialog.getLatestDialog().window!!.decorView)
        assertFalse(texts(dialog).toString(), "Direct" in texts(dialog))
        click(dialog, "Global")
        assertEquals(listOf("routing:global"), calls)
    }

    // State written outside composition reaches the composer only once the snapshot is applied.
    private fun idle() {
        Snapshot.sendApplyNotifications()
        // Runs the pending posts first, so the recomposer is waiting when the frame arrives.
        shadowOf(Looper.getMainLooper()).idle()
        clock.sendFrame(System.nanoTime())
        // Runs the work the frame produced before the semantics are read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) +
            node.children.flatMap { texts(it) }

    /** Taps the nearest clickable node at or above the one showing [text]; a disabled one does nothing. */
    private fun click(node: SemanticsNode, text: String, clickable: SemanticsNode? = null): Boolean {
        // The node itself if it is clickable, otherwise the nearest clickable ancestor passed
        // down.
        val self = if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else clickable
        // Matches only the innermost node holding the text: the node holds it and none of its
        // children do.
        if (texts(node).let { node.children.none { c -> text in texts(c) } && text in it }) {
            // The tap is skipped if either the text node or the clickable node is disabled.
            if (self != null && node.config.getOrNull(SemanticsProperties.Disabled) == null &&
                self.config.getOrNull(SemanticsProperties.Disabled) == null
            ) self.config[SemanticsActions.OnClick].action!!.invoke()
            idle()
            // Returns true even when nothing was tapped, so the search stops at the first match.
            return true
        }
        // any stops at the first child that reports a match.
        return node.children.any { click(it, text, self) }
    }

    /**
     * Searches the view hierarchy depth first for the Compose root.
     */
    private fun findRoot(v: View): ViewRootForTest? = if (v is ViewRootForTest) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findRoot(g.getChildAt(it)) } }
}
