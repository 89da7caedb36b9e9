/*
 * Runs the real core inside VpnTunnelService under Robolectric, with the builder and tun
 * descriptor shadowed. The tests drive it with start, routing-mode, reconnect, restart, revoke and
 * stop intents. Most tests build a config from the base asset plus one trojan outbound and start
 * the service with the global mode. They wait by polling VpnStateStore or DebugLog and end with a
 * stop, so the next test finds no core running. Log checks compare entry ids against a DebugLog
 * sequence read before the action, so lines from earlier steps cannot satisfy a wait.
 */
package com.galsalin.corevpn.service

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.LinkProperties
import org.robolectric.RuntimeEnvironment
import app.prirarex.AppContextHolder
import app.prirarex.EnginePlatformListener
import app.prirarex.VpnPlatformInterface
import app.ralsavo.RalsaVoDebugBridge
import com.galsalin.coreengine.debug.RalsaVoDebugBridge as CoreDebugBridge
import app.vpn2.StopReason
import app.vpn2.VpnState
import app.vpn2.VpnStateStore
import com.galsalin.OutboundHealthStatus
import com.galsalin.corevpn.log.DebugLog
import com.galsalin.evaluateRecovery
import io.nekohasekai.libbox.Libbox
import java.net.InetAddress
import java.net.ServerSocket
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowVpnService

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnServiceBuilder::class, ShadowTunDescriptor::class])
class VpnTunnelServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * The state store, the established tun, the consent result and the app context are all
     * process-wide, so each test starts from cleared values.
     */
    @Before
    fun resetState() {
        // Idle is set so that awaitState cannot pass on a Running or Stopped value left over from
        // an earlier test.
        VpnStateStore.setState(VpnState.Idle)
        ShadowVpnServiceBuilder.established = null
        // The user has already given VPN consent.
        ShadowVpnService.setPrepareResult(null)
        // The core's callbacks reach this test's application, not one kept from an earlier test.
        AppContextHolder.appContext = null
    }

    private fun config(): String {
        val root = JSONObject(app.assets.open("ralsavo.base.json").bufferedReader().readText())
        val outbounds = root.getJSONArray("outbounds")
        outbounds.put(JSONObject().put("tag", "o-jp1").put("type", "trojan").put("server", "127.0.0.1").put("server_port", 443).put("password", "p"))
        for (i in 0 until outbounds.length()) {
            val o = outbounds.getJSONObject(i)
            // put replaces the group's member array, so urltest holds o-jp1 alone whatever the
            // asset listed.
            if (o.getString("tag") == "urltest") o.put("outbounds", JSONArray().put("o-jp1"))
        }
        return root.toString()
    }

    private fun intent(action: String) = Intent(app, VpnTunnelService::class.java).setAction(action)

    /**
     * Runs the main looper between checks so that tasks posted to it actually execute. After 10 s
     * it throws, and the message shows the last state seen.
     */
    private fun awaitState(description: String, test: (VpnState) -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!test(VpnStateStore.state.value)) {
            check(System.currentTimeMillis() < deadline) { "waiting for $description, state ${VpnStateStore.state.value}" }
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Builds and creates the service, then delivers the first start command with startId 1, the
     * global mode and the label "Tokyo 1". Later commands go through controller.withIntent with
     * higher startIds.
     */
    private fun start(configJson: String): ServiceController<VpnTunnelService> =
        Robolectric.buildService(
            VpnTunnelService::class.java,
            intent(VpnTunnelService.ACTION_START)
                .putExtra(VpnTunnelService.EXTRA_CONFIG_JSON, configJson)
                .putExtra(VpnTunnelService.EXTRA_ROUTING_RULE, "global")
                .putExtra(VpnTunnelService.EXTRA_NODE_LABEL, "Tokyo 1"),
        ).create().startCommand(0, 1)

    @Test
    fun connectsThroughTheEngineAndStopsWithTheUsersReason() {
        val controller = start(config())
        val service = controller.get()
        awaitState("running") { it is VpnState.Running }

        // The core opened the tun from the config's tun inbound through the service's builder.
        assertNotNull(service.tunPfd)
        val tun = ShadowVpnServiceBuilder.established!!
        assertEquals(1400, tun.mtu)
        assertEquals(listOf("172.19.0.1/30"), tun.addresses)
        assertEquals(listOf("172.19.0.2"), tun.dnsServers)
        // The routing rule given with the start was applied to the running core.
        val deadline = System.currentTimeMillis() + 5_000
        while (!DebugLog.lines.value.contains("clash mode: global")) {
            check(System.currentTimeMillis() < deadline) { "clash mode not applied: ${DebugLog.lines.value}" }
            Thread.sleep(20)
        }
        // The foreground notification is read by id 1001. Its text joins the node label and the
        // display name of the mode ("global" shows as "Global").
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1001)
        assertEquals("Tokyo 1 · Global", shadowOf(notification).contentText)

        controller.withIntent(intent(VpnTunnelService.ACTION_STOP)).startCommand(0, 2)
        awaitState("stopped") { it is VpnState.Stopped }

        assertEquals(VpnState.Stopped(StopReason.UserRequested), VpnStateStore.state.value)
        assertNull(service.tunPfd)
        // A user stop forgets the session, so nothing restarts it.
        assertNull(app.getSharedPreferences("core_vpn_runtime", 0).getString("last_config_json", null))
    }

    @Test
    fun theRoutingModeChosenWhileConnectedSwitchesTheCore() {
        val controller = start(config())
        awaitState("running") { it is VpnState.Running }
        // Waiting for the start mode first means the direct switch below lands on a core that has
        // already applied global.
        awaitTrue("start mode applied") { DebugLog.lines.value.contains("clash mode: global") }

        // startId 2 reaches the same service instance, which is already running.
        controller.withIntent(
            intent(VpnTunnelService.ACTION_SET_ROUTING_RULE).putExtra(VpnTunnelService.EXTRA_ROUTING_RULE, "direct"),
        ).startCommand(0, 2)

        awaitTrue("direct mode applied") { DebugLog.lines.value.contains("clash mode: direct") }
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1001)
        assertEquals("Tokyo 1 · Direct", shadowOf(notification).contentText)
        // The mode is kept for a restart of the session.
        assertEquals("direct", app.getSharedPreferences("core_vpn_runtime", 0).getString("last_routing_rule", null))
        // An unknown mode name falls back to rule-based routing.
        val seen = DebugLog.nextSequence
        // The capitalised name is expected not to match the known lowercase "global", so this
        // request is treated as unknown.
        controller.withIntent(
            intent(VpnTunnelService.ACTION_SET_ROUTING_RULE).putExtra(VpnTunnelService.EXTRA_ROUTING_RULE, "Global"),
        ).startCommand(0, 3)
        // Only lines from after the switch count; the check ignores the earlier global and direct
        // lines.
        awaitTrue("rule mode applied") { loggedSince(seen, "clash mode: Rule") }

        controller.withIntent(intent(VpnTunnelService.ACTION_STOP)).startCommand(0, 4)
        awaitState("stopped") { it is VpnState.Stopped }
    }

    @Test
    fun theRunningCoresOutboundGroupsReachTheDebugBridge() {
        val controller = start(config())
        awaitState("running") { it is VpnState.Running }

        // retain and release sit in a try/finally pair, so a failed assertion still releases the
        // bridge before the stop below.
        RalsaVoDebugBridge.retain()
        try {
            awaitTrue("groups") { RalsaVoDebugBridge.groupsFlow.value.isNotEmpty() }
            val groups = RalsaVoDebugBridge.groupsFlow.value.associateBy { it.tag }
            // urltest lists only o-jp1 because config() replaced its members.
            assertEquals(listOf("o-jp1"), groups.getValue("urltest").items.map { it.tag })
            assertEquals("trojan", groups.getValue("urltest").items.single().type)
            // The selector group is expected to report urltest as its current choice.
            assertEquals("urltest", groups.getValue("selector").selected)
        } finally {
            RalsaVoDebugBridge.release()
        }
        // The developer screen's bridge reports the same groups.
        CoreDebugBridge.attach()
        try {
            awaitTrue("developer groups") { CoreDebugBridge.outboundGroups.value.isNotEmpty() }
            val urltest = CoreDebugBridge.outboundGroups.value.single { it.tag == "urltest" }
            assertEquals(listOf("o-jp1"), urltest.nodes.map { it.tag })
        } finally {
            CoreDebugBridge.detach()
        }

        controller.withIntent(intent(VpnTunnelService.ACTION_STOP)).startCommand(0, 2)
        awaitState("stopped") { it is VpnState.Stopped }
    }

    @Test
    fun theHealthTestMeasuresEachNodeOfTheGroupAndTheHomeSeesTheTunnelHealthy() {
        val loopback = InetAddress.getLoopbackAddress()
        // The node socket stays open for the whole test, so o-jp1 has a listening port to reach.
        ServerSocket(0, 50, loopback).use { node ->
            val closedPort = ServerSocket(0, 50, loopback).use { it.localPort }
            val root = JSONObject(config())
            val outbounds = root.getJSONArray("outbounds")
            for (i in 0 until outbounds.length()) {
                val o = outbounds.getJSONObject(i)
                // o-jp1 moves to the open port, and o-jp2, pointed at the closed port, joins
                // urltest.
                if (o.getString("tag") == "o-jp1") o.put("server_port", node.localPort)
                if (o.getString("tag") == "urltest") o.getJSONArray("outbounds").put("o-jp2")
            }
            outbounds.put(JSONObject().put("tag", "o-jp2").put("type", "trojan").put("server", "127.0.0.1").put("server_port", closedPort).put("password", "p"))
            val controller = start(root.toString())
            awaitState("running") { it is VpnState.Running }

            // Attaching asks the core to test the health group; the results reach the bridge.
            CoreDebugBridge.attach()
            try {
                fun group() = CoreDebugBridge.outboundGroups.value.singleOrNull { it.tag == "urltest" }
                // A testedAtMs above zero marks a node as measured. group() can be null until the
                // core reports, hence the null-safe check.
                awaitTrue("nodes tested") { group()?.nodes?.all { it.testedAtMs > 0L } == true }
                val nodes = group()!!.nodes.associateBy { it.tag }
                assertTrue(nodes.getValue("o-jp1").delayMs > 0)
                // The node on the closed port was tested and did not answer.
                assertEquals(0, nodes.getValue("o-jp2").delayMs)
                // With one of the two nodes answering, the group is expected to be rated healthy.
                assertEquals(OutboundHealthStatus.Healthy, evaluateRecovery(group()!!))
            } finally {
                CoreDebugBridge.detach()
            }
            controller.withIntent(intent(VpnTunnelService.ACTION_STOP)).startCommand(0, 2)
            awaitState("stopped") { it is VpnState.Stopped }
        }
    }

    @Test
    fun aSocketTheServiceCannotProtectFailsTheCoresDial() {
        // The service is only created and never started; it serves solely as the socket-protect
        // target.
        val service = Robolectric.buildService(VpnTunnelService::class.java).create().get()
        // The listener drops log lines and hands back the bare service to protect sockets with.
        val platform = VpnPlatformInterface(app, object : EnginePlatformListener {
            override fun writeLog(message: String) = Unit
            override fun protectTarget() = service
        })
        // Robolectric's VpnService protects no socket (protect returns false): the core must not use it.
        assertNotNull(runCatching { platform.autoDetectInterfaceControl(0) }.exceptionOrNull())
    }

    @Test
    fun reconnectRestartsTheCoreWithTheNewConfig() {
        val controller = start(config())
        awaitState("running") { it is VpnState.Running }
        val firstTun = controller.get().tunPfd
        val moved = JSONObject(config())
        // Index 0 is taken to be the tun inbound, since the changed MTU is expected on the
        // reopened tun.
        moved.getJSONArray("inbounds").getJSONObject(0).put("mtu", 1280)

        // Cleared so that the wait below passes only once the reconnect opens a new tun.
        ShadowVpnServiceBuilder.established = null
        controller.withIntent(
            intent(VpnTunnelService.ACTION_RECONNECT).putExtra(VpnTunnelService.EXTRA_CONFIG_JSON, moved.toString()),
        ).startCommand(0, 2)
        awaitTrue("tun reopened") { ShadowVpnServiceBuilder.established != null }
        awaitState("running again") { it is VpnState.Running }

        assertEquals(1280, ShadowVpnServiceBuilder.established!!.mtu)
        // Identity comparison: the reconnect must yield a new descriptor, not keep the first one.
        assertTrue(controller.get().tunPfd !== firstTun)
        controller.withIntent(intent(VpnTunnelService.ACTION_STOP)).startCommand(0, 3)
        awaitState("stopped") { it is VpnState.Stopped }
    }

    @Test
    fun aConfigWithoutCoreManagedNetworkRecoveryFailsToStart() {
        val root = JSONObject(config())
        // Turning off the core's own interface detection is expected to make the start fail.
        root.getJSONObject("route").put("auto_detect_interface", false)
        // The controller is not kept, because the service is expected to stop by itself.
        start(root.toString())

        awaitState("stopped") { it is VpnState.Stopped }
        assertEquals(VpnState.Stopped(StopReason.StartFailed), VpnStateStore.state.value)
    }

    @Test
    fun theRunningCoreFollowsTheDefaultNetworkThroughItsLossAndReturn() {
        val controller = start(config())
        awaitState("running") { it is VpnState.Running }
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // The default-network callback is registered after the start, so the test waits for it
        // before calling it.
        awaitTrue("default network callback") { connectivity.networkCallbacks.isNotEmpty() }
        // Network 7 plays the default network; loopback gives it a real interface name and index.
        val network = ShadowNetwork.newInstance(7)
        // The machine's loopback interface stands for the device's network interface.
        val iface = java.net.NetworkInterface.getNetworkInterfaces().toList().first { it.isLoopback }
        // The link properties give the callbacks an interface name to look up for network 7.
        connectivity.setLinkProperties(network, LinkProperties().apply { interfaceName = iface.name })
        var seen = DebugLog.nextSequence
        // Every registered callback is called, as the system would call them.
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        awaitTrue("core told of the interface") { loggedSince(seen, "default interface: ${iface.name} (${iface.index})") }

        // The loss of a network that is not the default one changes nothing.
        seen = DebugLog.nextSequence
        connectivity.networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(8)) }
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        awaitTrue("core told of the loss") { loggedSince(seen, "default interface: none") }
        // Exactly one "default interface" line since seen: losing network 8 logged nothing, and
        // losing network 7 logged "none".
        assertEquals(1, DebugLog.entries.value.count { it.id >= seen && it.message.startsWith("default interface") })

        // The network comes back: the core is told again.
        seen = DebugLog.nextSequence
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        awaitTrue("core told of the return") { loggedSince(seen, "default interface: ${iface.name} (${iface.index})") }
        controller.withIntent(intent(VpnTunnelService.ACTION_STOP)).startCommand(0, 2)
        awaitState("stopped") { it is VpnState.Stopped }
        // The monitor lets go of the system callback once the core is gone.
        awaitTrue("callback released") { connectivity.networkCallbacks.isEmpty() }
    }

    @Test
    fun restartKeepsTheSessionAndStopsOnceTheVpnConsentIsWithdrawn() {
        val controller = start(config())
        awaitState("running") { it is VpnState.Running }
        // Read before the restart so that the start's own global line cannot count as the
        // restart's.
        val seen = DebugLog.nextSequence

        controller.withIntent(intent(VpnTunnelService.ACTION_RESTART)).startCommand(0, 2)
        // The core is started again with the session's config and mode.
        awaitTrue("restarted") { loggedSince(seen, "clash mode: global") }
        awaitState("running again") { it is VpnState.Running }

        // Another VPN app took the consent: the next restart ends the session with that reason.
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.SETUP_VPN"))
        controller.withIntent(intent(VpnTunnelService.ACTION_RESTART)).startCommand(0, 3)
        awaitState("stopped") { it is VpnState.Stopped }
        assertEquals(VpnState.Stopped(StopReason.PermissionNotGranted), VpnStateStore.state.value)
        // Losing the consent clears the kept config as well, so no later sticky start can bring
        // the session back.
        assertNull(app.getSharedPreferences("core_vpn_runtime", 0).getString("last_config_json", null))
    }

    @Test
    fun aSessionTheSystemEndedComesBackOnTheStickyRestart() {
        val controller = start(config())
        awaitState("running") { it is VpnState.Running }

        // onRevoke is called directly, the way the system calls it when it takes the VPN away.
        controller.get().onRevoke()
        awaitState("stopped") { it is VpnState.Stopped }
        assertEquals(VpnState.Stopped(StopReason.DisconnectedBySystem), VpnStateStore.state.value)
        // The first instance is destroyed, so the restart below runs on a fresh service object.
        controller.destroy()

        // The system restarts the sticky service without an intent: the kept session starts again.
        val seen = DebugLog.nextSequence
        val again = Robolectric.buildService(VpnTunnelService::class.java, null).create().startCommand(0, 1)
        awaitState("running again") { it is VpnState.Running }
        // The global mode from the first start appears again, so the mode also survives the
        // destroyed instance.
        awaitTrue("mode kept") { loggedSince(seen, "clash mode: global") }
        again.withIntent(intent(VpnTunnelService.ACTION_STOP)).startCommand(0, 2)
        awaitState("stopped") { it is VpnState.Stopped }
    }

    /**
     * Unlike awaitState, this wait never runs the main looper. It only sleeps between checks and
     * fails after 10 s.
     */
    private fun awaitTrue(description: String, test: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!test()) {
            check(System.currentTimeMillis() < deadline) { "waiting for $description" }
            Thread.sleep(20)
        }
    }

    /**
     * Matches only entries whose id is at least the given sequence. Pass the value of nextSequence
     * read before the action, and lines logged earlier, such as the start's own mode line, are
     * skipped.
     */
    private fun loggedSince(sequence: Long, line: String) =
        DebugLog.entries.value.any { it.id >= sequence && it.message == line }
}
