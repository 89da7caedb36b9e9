package com.galsalin.corevpn.service

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import java.time.Duration
import app.prirarex.AppContextHolder
import app.routing.RuleSetManager
import app.vpn2.StopReason
import app.vpn2.VpnState
import app.vpn2.VpnStateStore
import com.galsalin.corevpn.log.DebugLog
import com.galsalin.start.StartSession
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService
import standin.backend.BackendStandIn

/** Connect, routing mode and disconnect as a user does them, from the launcher activity's home page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp", shadows = [ShadowVpnServiceBuilder::class, ShadowTunDescriptor::class])
class ConnectFromHomeTest {
    @Test
    fun connectAsksBothPermissionsRunsTheForegroundTunnelSwitchesModeAndDisconnects() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.appContext = null
        VpnStateStore.setState(VpnState.Idle)
        ShadowVpnServiceBuilder.established = null
        StartSession().use { session ->
            session.launch()
            session.run(
                listOf(
                    "type ID / E-mail = demo@pridetra.example", "type Password = demo1234", "tap Sign in",
                    // The app-open ad covers the home until closed.
                    "wait for 3", "back",
                    // Without a chosen place the button leads to the node list, and a choice there leads home.
                    "wait for Tap to connect", "tap Tap to connect", "wait for Japan", "tap Japan",
                    "wait for Tap to connect",
                )
            )
            val activity = shadowOf(session.activity)
            // The system has no VPN consent yet: prepare hands back its consent dialog.
            val consent = Intent("android.net.vpn.SETUP_VPN")
            ShadowVpnService.setPrepareResult(consent)

            session.run(listOf("tap Tap to connect"))
            // Android 13+: the notification permission is asked first.
            val asked = activity.lastRequestedPermission
            assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
            session.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
            session.run(listOf("wait 300"))
            // Then the VPN consent dialog; the user allows it.
            val dialog = activity.nextStartedActivityForResult
            assertEquals(consent.action, dialog.intent.action)
            // While the consent dialog is up the start is still being prepared, so the connect gate stays held.
            assertEquals(VpnState.Preparing, VpnStateStore.state.value)
            ShadowVpnService.setPrepareResult(null)
            activity.receiveResult(dialog.intent, Activity.RESULT_OK, null)
            session.run(listOf("wait 300"))

            val start = shadowOf(app).nextStartedService
            assertEquals(VpnTunnelService.ACTION_START, start.action)
            assertEquals("Japan", start.getStringExtra(VpnTunnelService.EXTRA_NODE_LABEL))
            assertEquals("Rule", start.getStringExtra(VpnTunnelService.EXTRA_ROUTING_RULE))
            // The routing rules point at the installed rule sets.
            val config = JSONObject(start.getStringExtra(VpnTunnelService.EXTRA_CONFIG_JSON)!!)
            val ruleSets = config.getJSONObject("route").getJSONArray("rule_set")
            val geositeCn = (0 until ruleSets.length()).map { ruleSets.getJSONObject(it) }.single { it.getString("tag") == "geosite-cn" }
            assertEquals(RuleSetManager.resolvePaths(app)!!.geositeCn, geositeCn.getString("path"))

            val service = Robolectric.buildService(VpnTunnelService::class.java, start).create().startCommand(0, 1)
            session.await { VpnStateStore.state.value is VpnState.Running }
            // The backend's host bypasses the tunnel.
            assertTrue(ShadowVpnServiceBuilder.established!!.excluded.contains("127.0.0.1/32"))
            val notification = shadowOf(service.get()).lastForegroundNotification
            assertNotNull(notification)
            assertTrue(shadowOf(notification).contentText.toString().startsWith("Japan"))
            session.run(listOf("wait for Connected"))

            // Global chosen from the routing dialog switches the running tunnel.
            session.run(listOf("tap Smart", "wait for Routing mode", "tap Global"))
            val mode = shadowOf(app).nextStartedService
            assertEquals(VpnTunnelService.ACTION_SET_ROUTING_RULE, mode.action)
            val seen = DebugLog.nextSequence
            service.withIntent(mode).startCommand(0, 2)
            session.await { DebugLog.entries.value.any { it.id >= seen && it.message == "clash mode: global" } }

            // A second later (the buttons ignore taps within half a second of the last action).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            session.run(listOf("tap Connected"))
            val stop = shadowOf(app).nextStartedService
            assertEquals(VpnTunnelService.ACTION_STOP, stop.action)
            service.withIntent(stop).startCommand(0, 3)
            session.await { VpnStateStore.state.value == VpnState.Stopped(StopReason.UserRequested) }
            session.run(listOf("wait for Tap to connect"))
        }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keepOffOutsideHosts() = BackendStandIn.keepOffOutsideHosts()
    }
}
