/*
 * Drives the developer page's config editor from a signed-in home with a running tunnel. The test
 * connects through the Japan node and starts VpnTunnelService itself from the start intent the app
 * recorded, because Robolectric only records service starts. It then unlocks developer mode by the
 * secret taps, types JSON into the editor and applies it. Finally it checks that both the
 * reconnect intent and the stored override hold that JSON.
 */
package com.galsalin.start

import android.Manifest
import android.content.Intent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import app.vpn2.VpnState
import app.vpn2.VpnStateStore
import com.galsalin.BuildConfig
import com.galsalin.corevpn.service.ShadowTunDescriptor
import com.galsalin.corevpn.service.ShadowVpnServiceBuilder
import com.galsalin.corevpn.service.VpnTunnelService
import com.galsalin.prefs.AppPrefs
import com.galsalin.ui.account.ScreenDriver
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowVpnService
import standin.backend.BackendStandIn

// The developer page's config editor from the start: the edited config reconnects the running tunnel.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1200dp", shadows = [ShadowVpnServiceBuilder::class, ShadowTunDescriptor::class])
class MainScreenDeveloperConfigTest {
    @Test
    fun anEditedConfigIsAppliedAsTheOverrideAndReconnectsTheRunningTunnel() = signedIn { session ->
        VpnStateStore.setState(VpnState.Idle)
        // With notification permission granted and VpnService.prepare returning null, connecting
        // asks for no user consent.
        shadowOf(session.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowVpnService.setPrepareResult(null)
        session.run(listOf("tap Tap to connect", "wait for Japan", "tap Japan", "wait for Tap to connect", "tap Tap to connect"))
        // next pops the recorded service starts until the start action; startCommand runs it with
        // flags 0 and startId 1.
        Robolectric.buildService(VpnTunnelService::class.java, next(session) { it.action == VpnTunnelService.ACTION_START }).create().startCommand(0, 1)
        session.run(listOf("wait for Connected", "tap Account"))
        // The secret taps unlock developer mode; its page opens from the account page.
        val version = "PrideTra v${BuildConfig.VERSION_NAME}(${BuildConfig.VERSION_CODE})"
        ScreenDriver.await { ScreenDriver.node(version) != null }
        // The unlock sequence is five taps on the version text, six clicks on the ID, then five
        // more taps on the version.
        repeat(5) { ScreenDriver.tap(version) }
        repeat(6) { ScreenDriver.click("ID: " + AppPrefs(session.activity).getSession()!!.userId) }
        repeat(5) { ScreenDriver.tap(version) }
        session.run(listOf("tap Developer mode", "tap Sing-box Config"))
        val edited = "{\"log\":{\"level\":\"warn\"}}"
        // Depth-first search for the first node that accepts SetText, which is the editor field.
        fun field(n: SemanticsNode): SemanticsNode? = n.takeIf { SemanticsActions.SetText in it.config } ?: n.children.firstNotNullOfOrNull { field(it) }
        // firstNotNullOf throws if no root holds such a field.
        val root = ScreenDriver.rootViews().firstNotNullOf { (it as? ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode?.let(::field) }
        root.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(edited))
        ScreenDriver.click("Apply & Reconnect")
        // The reconnect request must carry exactly the edited text as its config.
        assertEquals(edited, next(session) { it.action == "com.galsalin.corevpn.RECONNECT" }.getStringExtra(VpnTunnelService.EXTRA_CONFIG_JSON))
        // The override is read back through app.prefs.AppPrefs.
        assertEquals(edited, app.prefs.AppPrefs(session.activity).getConfigOverride())
    }

    companion object {
        @JvmStatic @BeforeClass fun keepOffOutsideHosts() = BackendStandIn.keepOffOutsideHosts()
    }
}
