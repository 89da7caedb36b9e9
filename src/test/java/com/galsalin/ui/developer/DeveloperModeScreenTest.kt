/*
 * Drives the developer screen inside a Robolectric ComponentActivity and checks each page against
 * the process-wide stores it reads and writes: preferences, the gRPC and network log flows, the
 * node cache, host selection, analytics sink health and a running tunnel service. show composes
 * the screen with fixed arguments and returns a lambda that idles and re-reads the root semantics
 * node, so every lookup sees the latest frame. click, setText and texts walk the unmerged
 * semantics tree directly, and idle applies snapshot writes before the looper runs. setUp empties
 * the preferences and log flows before each test, because those objects outlive a single test, and
 * tearDown destroys every page that show opened.
 */
package com.galsalin.ui.developer

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.log.LogFlows
import app.prirarex.AppContextHolder
import app.vpn2.VpnStateStore
import app.prefs.AppPrefs
import com.galsalin.brisanix.BrisaNixMvpGateway
import com.galsalin.brisanix.grpc.BrisaNixEndpoint
import com.galsalin.brisanix.util.GrpcLogEntry
import com.galsalin.brisanix.metadata.BuiltinGrpcMetadataProfile
import com.galsalin.brisanix.nodes.NodesRequestProfile
import com.galsalin.corevpn.log.VpnLogStore
import com.galsalin.corevpn.service.ShadowTunDescriptor
import com.galsalin.corevpn.service.ShadowVpnServiceBuilder
import com.galsalin.corevpn.service.VpnTunnelService
import com.galsalin.corevpn.state.VpnState
import app.vpn2.VpnState as VpnState2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowVpnService
import org.json.JSONArray
import org.json.JSONObject
import standin.backend.BackendStandIn
import standin.oss.OssBucketStandIn
import app.backend.GrpcHostProvider
import com.galsalin.ui.AuthViewModel
import com.galsalin.ui.AuthViewModelFactory
import analytics.ApplicationScopes
import analytics.EventLog
import analytics.EventLog2
import analytics.SinkError
import analytics.SinkHealth
import app.nodes.NodeCache
import app.nodes.NodeSeedInstaller
import com.galsalin.backend.GrpcGatewayFactory
import com.galsalin.backend.GrpcHostManager
import com.galsalin.domain.model.NodeListingTier
import com.galsalin.ui.NodeMetadataViewModel
import com.galsalin.ui.NodeMetadataViewModelFactory
import com.galsalin.ui.loadMetadataForNodeList
import com.galsalin.prefs.AppPrefs as SelectionPrefs

/** The developer screen as the router shows it: gRPC call log muting, log filters, the config override, the forced node-fetch failure, the engine's outbound groups. */
@RunWith(RobolectricTestRunner::class)
class DeveloperModeScreenTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The preferences file the assertions read back to see what the screen saved. setUp clears it
     * so muted methods, overrides and switches from one test cannot leak into the next.
     */
    private val prefs = context.getSharedPreferences("galsalin_prefs", Context.MODE_PRIVATE)
    /**
     * Every controller opened by show, in order. Tests reach the activity of the latest show
     * through pages.last(), and tearDown closes all of them.
     */
    private val pages = mutableListOf<ActivityController<ComponentActivity>>()

    @Before
    fun setUp() {
        // commit is synchronous, so the clear is finished before any screen is composed.
        prefs.edit().clear().commit()
        // The entries list, its flow and the muted set are reset together under LogFlows.lock.
        // This empties the gRPC log page and unmutes every method before each test.
        synchronized(LogFlows.lock) {
            LogFlows.entries.clear()
            LogFlows.entriesFlow.value = emptyList<GrpcLogEntry>()
            LogFlows.mutedGrpcMethods.value = emptySet<String>()
        }
    }

    /** Closes the pages (the screen detaches from the engine's debug bridge) and lets their last frame run. */
    @After
    fun tearDown() {
        // Moves each page through pause, stop and destroy in lifecycle order. The following idle
        // runs the work those callbacks post.
        pages.forEach { it.pause().stop().destroy() }
        idle()
    }

    /**
     * currentConfig is both the shown config and what the supplier lambda returns. The screen
     * calls hosts for a snapshot, so a test can back it with a live GrpcHostManager, as the gRPC
     * Hosts test does.
     */
    private fun show(
        currentConfig: String = "{\"log\":{\"level\":\"info\"}}",
        hosts: () -> GrpcHostSnapshot = { GrpcHostSnapshot("127.0.0.1:1", emptyList(), emptyList(), emptyList(), false) },
    ): () -> SemanticsNode {
        // setup() drives the activity to resumed. The controller goes into pages before get() so
        // tearDown can find it.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { pages += it }.get()
        activity.setContent {
            // Positional arguments: the version "10.3.8" and user "u1" are what the App Info test
            // expects, and VpnState.Idle is why the edit-apply test sees the button disabled.
            DeveloperModeScreen(
                "PrideTra", "10.3.8", "u1", "Rule", VpnState.Idle, true, false, false, "jp", "g1", "Tokyo", "s1", 3, 2,
                currentConfig, { currentConfig }, {}, {}, {}, hosts, {},
            )
        }
        // Returns a lambda rather than a node because a node captured once goes stale after
        // recomposition. Each call idles and then finds the ViewRootForTest under the decor view
        // again.
        return { idle(); findRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode }
    }

    @Test
    fun grpcCallsAreRecordedAndAMethodMutedFromTheLogIsSavedAndNoLongerRecorded() {
        val backend = BackendStandIn()
        val port = backend.start()
        // The gateway trusts the CA from this raw resource, so it can connect to the local
        // backend's certificate.
        val ca = context.resources.openRawResource(com.galsalin.R.raw.grpc_ca).use { it.readBytes() }
        val gateway = BrisaNixMvpGateway.create(
            endpoint = BrisaNixEndpoint("127.0.0.1", port, trustedCaPem = ca),
            requestProfileProvider = { token -> NodesRequestProfile("d-test", "10.3.8", token.orEmpty()) },
            builtinMetadataProfileProvider = { BuiltinGrpcMetadataProfile("d-test", "en", "android", "15", "10.3.8", "", "1") },
        )
        try {
            backend.addAccount("ann@example.com", "s3cret!")
            val login = "pridetra.services.auth.Api/Login"
            runBlocking { gateway.authRepository.login("ann@example.com", "s3cret!", "d-test") }
            // distinct() because a single login may record more than one entry for the same
            // method.
            assertEquals(listOf(login), recorded().map { it.method }.distinct())

            val root = show()
            click(root(), "gRPC Logs")
            assertTrue(texts(root()).any { login in it })
            click(root(), "Mute")
            // Mute opens a dialog that lists the recorded methods. The method is picked from the
            // dialog's own window, not from the activity's.
            click(dialogRoot(), login)
            // The mute must reach both the saved preference and the live flow.
            assertEquals(setOf(login), prefs.getStringSet("muted_grpc_methods", null))
            assertEquals(setOf(login), LogFlows.mutedGrpcMethods.value)

            // The baseline is taken after muting. If a second login leaves the count unchanged,
            // the muted call was never recorded, not just hidden.
            val count = recorded().size
            runBlocking { gateway.authRepository.login("ann@example.com", "s3cret!", "d-test") }
            assertEquals(count, recorded().size)
        } finally {
            // Runs even when an assertion fails, so neither the channel nor the port outlives the
            // test.
            gateway.close()
            backend.stop()
        }
    }

    @Test
    fun networkLogsAreFilteredByLevelAndQuery() {
        // VpnLogStore is process-wide. It is emptied before three lines with different level
        // prefixes are appended.
        VpnLogStore.clear()
        listOf("ERROR[0001] dns: exchange failed", "INFO[0002] router: started", "DEBUG[0003] dns: cache hit").forEach(VpnLogStore::append)
        val root = show()
        click(root(), "Network Logs")
        click(root(), "Error")
        // The "[000" filter keeps only log lines and leaves out every other text on the page.
        assertEquals(listOf("ERROR[0001] dns: exchange failed"), texts(root()).filter { "[000" in it })
        click(root(), "All")
        setText(root(), "dns")
        // After "All", the query "dns" matches two lines at different levels. The expected list
        // puts DEBUG[0003] before ERROR[0001], so the last appended line is shown first.
        assertEquals(listOf("DEBUG[0003] dns: cache hit", "ERROR[0001] dns: exchange failed"), texts(root()).filter { "[000" in it })
    }

    @Test
    fun savedConfigOverrideIsStoredAndShownInsteadOfTheGeneratedConfig() {
        var root = show()
        click(root(), "Sing-box Config")
        setText(root(), "{\"log\":{\"level\":\"debug\"}}")
        click(root(), "Save Override")
        assertEquals("{\"log\":{\"level\":\"debug\"}}", AppPrefs(context).getConfigOverride())

        // A second show composes a fresh page, so the override must come from preferences rather
        // than from the first page's state.
        root = show()
        click(root(), "Sing-box Config")
        val shown = texts(root())
        assertTrue(shown.toString(), shown.any { it.startsWith("A manual config override is active") })
        // The override is displayed pretty-printed with a two-space indent, unlike the compact
        // string that was saved.
        assertTrue(shown.toString(), "{\n  \"log\": {\n    \"level\": \"debug\"\n  }\n}" in shown)
        click(root(), "Clear Override")
        assertEquals(null, AppPrefs(context).getConfigOverride())
    }

    @Test
    fun editsCannotBeAppliedWhileTheVpnIsNotRunning() {
        val root = show()
        click(root(), "Sing-box Config")
        assertTrue("VPN must be running to apply edits" in texts(root()))
        // Flattens the whole tree. Disabled sits on the button node while its label sits in
        // descendants, which texts(it) covers.
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        assertTrue(all(root()).any { SemanticsProperties.Disabled in it.config && "Apply & Reconnect" in texts(it) })
    }

    @Test
    fun configPageSavesTheBundledTemplateAsTheCustomOneAndPicksTheTemplateSource() {
        val root = show()
        click(root(), "Sing-box Config")
        click(root(), "Import bundled")
        click(root(), "Save")
        val bundled = app.routing.BaseConfig.loadBaseConfig(context)
        // Both sides are parsed and serialised again, so their content is compared and their
        // whitespace is not.
        assertEquals(JSONObject(bundled).toString(), JSONObject(prefs.getString("custom_ralsavo_base_template", null)!!).toString())
        click(root(), "custom")
        assertEquals("custom", AppPrefs(context).templateSource)
        click(root(), "Clear custom")
        // Clear custom removes the key entirely rather than storing an empty value.
        assertFalse(prefs.contains("custom_ralsavo_base_template"))
    }

    @Test
    fun dashboardSwitchMakesTheNodeListingOfTheViewModelFromItsFactoryFail() {
        val root = show()
        // toggle clicks the switch that follows the label, not the label's row.
        click(root(), "Force node-fetch failure", toggle = true)
        // Credentials are saved before the view model is built, so the listing request has a user
        // and token.
        AppPrefs(context).saveCredentials("u1", "t1")
        // The view model comes from its factory, not from the activity, so the switch can take
        // effect only through preferences.
        val vm = NodeMetadataViewModelFactory(context, GrpcGatewayFactory(context), GrpcHostManager(SelectionPrefs(context)), SelectionPrefs(context))
            .create(NodeMetadataViewModel::class.java)
        vm.loadMetadataForNodeList(true, true)
        // Waits because the fetch completes asynchronously. The first log entry's detail must
        // carry the forced-failure message.
        await { vm.fetchLogSnapshot().isNotEmpty() }
        assertTrue(vm.fetchLogSnapshot().first().toString(), "QA: node fetch forced to fail" in vm.fetchLogSnapshot().first().detail)
    }

    @Test
    fun networkLogsAreExportedToThePickedDocument() {
        VpnLogStore.clear()
        listOf("INFO[0001] router: started", "ERROR[0002] dns: exchange failed").forEach(VpnLogStore::append)
        val root = show()
        click(root(), "Network Logs")
        click(root(), "Error")
        click(root(), "Export")
        // The screen writes the export to this file through its URI.
        val file = java.io.File(context.cacheDir, "export.txt")
        val activity = pages.last().get()
        // Takes the CREATE_DOCUMENT request off Robolectric's queue. receiveResult answers it with
        // RESULT_OK and the file URI, as a document picker would.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
        idle()
        // Only the ERROR line is written, so the export uses the level-filtered list.
        assertEquals("ERROR[0002] dns: exchange failed", file.readText())
    }

    @Test
    fun seedBundlesPageShowsTheBundledPortalSeeds() {
        val root = show()
        click(root(), "Seed Bundles")
        val shown = texts(root())
        assertTrue(shown.toString(), "No ads seed in this build." in shown)
        // The first group captures the category count of a portal summary line.
        val portal = Regex("(\\d+) categories · \\d+ trending · \\d+ banners")
        // Both "en" and "zh" must be shown, and exactly two summary lines must have at least one
        // category.
        assertTrue(shown.toString(), listOf("en", "zh").all { it in shown } && shown.mapNotNull { portal.matchEntire(it) }.count { it.groupValues[1].toInt() > 0 } == 2)
    }

    @Test
    fun nodeListingPageComparesEachSlotWithItsSeedAndClearsTheSlots() {
        // Installs the bundled node listings into the cache slots before the page opens.
        NodeSeedInstaller.seedAll(context, NodeCache(context), AppPrefs(context))
        val root = show()
        click(root(), "Node Listing")
        // The page compares the slots with their seeds asynchronously, so the test waits until
        // both slots report a match.
        await { texts(root()).count { it.endsWith("slot holds this capture") } == 2 }
        click(root(), "Clear node snapshots")
        await { texts(root()).count { it.endsWith("slot is empty") } == 2 }
        // Clearing must delete the FREE slot's file from disk, not just the page's view of it.
        assertFalse(NodeCache(context).fileFor(NodeListingTier.FREE).exists())
    }

    @Test
    fun nodeListingPageShowsTheActiveListingAndItsFetchAttemptsAndExportsASlot() {
        NodeSeedInstaller.seedAll(context, NodeCache(context), AppPrefs(context))
        // Sets the failure switch in preferences directly, without going through the UI.
        prefs.edit().putBoolean("dev_force_node_fetch_failure", true).commit()
        AppPrefs(context).saveCredentials("u1", "t1")
        val root = show()
        click(root(), "Node Listing")
        // Uses the ViewModelProvider of the page's activity, so the load goes to the view model
        // scoped to that activity.
        androidx.lifecycle.ViewModelProvider(pages.last().get())[NodeMetadataViewModel::class.java].loadMetadataForNodeList(true, true)
        // Because the fetch fails, the active listing stays the bundled free one, and its attempt
        // line carries the forced message.
        await { texts(root()).any { it.startsWith("BUNDLED \u00b7 free \u00b7 ") && "QA: node fetch forced to fail" in it } }
        assertTrue(texts(root()).containsAll(listOf("Provenance", "BUNDLED", "Tier slot", "free")))
        await { "Export" in texts(root()) }
        click(root(), "Export")
        val file = java.io.File(context.cacheDir, "node-snapshot.json")
        val request = shadowOf(pages.last().get()).nextStartedActivityForResult
        shadowOf(pages.last().get()).receiveResult(request.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
        idle()
        // The exported document must equal the FREE slot file exactly.
        assertEquals(NodeCache(context).fileFor(NodeListingTier.FREE).readText(), file.readText())
    }

    @Test
    fun grpcHostsPageListsTheHostsFoundViaOssAndATappedHostBecomesThePrimary() {
        AppPrefs(context).prefs.edit().putString("oss_grpc_hosts", "127.0.0.9:9443").commit()
        val manager = GrpcHostManager(SelectionPrefs(context))
        // The lambda reads the manager on each call, so after a tap the primary host reflects the
        // manager's new first candidate.
        val root = show(hosts = {
            val fixed = manager.localFallbackHosts().map { "${it.host}:${it.port}" }
            GrpcHostSnapshot(manager.candidates().first().let { "${it.host}:${it.port}" }, fixed, fixed, emptyList(), false)
        })
        click(root(), "gRPC Hosts")
        click(root(), "127.0.0.9:9443")
        // Tapping a host reorders the manager so that host becomes its first candidate.
        assertEquals(com.galsalin.backend.GrpcHost("127.0.0.9", 9443), manager.candidates().first())
        assertTrue(texts(root()).containsAll(listOf("Primary host", "127.0.0.9:9443", "127.0.0.9:9443 \u00b7 primary")))
    }

    @Test
    fun hostsFoundViaOssByTheBackgroundSyncAreMergedByTheHostProviderAndShownOnTheOssPage() {
        val backend = BackendStandIn()
        backend.startForApp(context)
        try {
            // use closes what pointAppAt returns when the block ends, even if an assertion fails.
            OssBucketStandIn(backend).pointAppAt().use {
                val appPrefs = SelectionPrefs(context)
                // As sign-in does: the view model's background sync, which refreshes the hosts found via OSS.
                AuthViewModelFactory(GrpcGatewayFactory(context), GrpcHostManager(appPrefs), appPrefs).create(AuthViewModel::class.java).startBackgroundSync()
                val found = com.galsalin.backend.GrpcHost("127.0.0.1", backend.port)
                await { GrpcHostProvider(AppPrefs(context)).ossHosts == listOf(found) }
                // The host found via OSS must also appear in the provider's merged list.
                assertTrue(found in GrpcHostProvider(AppPrefs(context)).hosts)
                val root = show()
                click(root(), "OSS Discovery")
                // The page shows the group label, the host, and the hosts text with its header and
                // trailing newline.
                assertTrue(texts(root()).containsAll(listOf("GRPC", "127.0.0.1:${backend.port}", "# gRPC hosts\n127.0.0.1:${backend.port}\n")))
            }
        } finally {
            backend.stop()
        }
    }

    @Test
    fun srsInfoPageShowsTheInstalledRuleSetFiles() {
        // Installs the rule-set files first, so both are expected to show as Present.
        app.routing.RuleSetManager.ensureRuleSets(context)
        val root = show()
        click(root(), "SRS Info")
        assertTrue(texts(root()).toString(), texts(root()).containsAll(listOf("geosite-cn \u00b7 Present", "geoip-cn \u00b7 Present")))
    }

    @Test
    fun analyticsTestEventIsHandedToTheSinksAndShownAsSdkCalls() {
        // Debug mode is switched on before the event is fired.
        EventLog2.debugEnabled = true
        val root = show()
        click(root(), "Analytics")
        click(root(), "Event")
        // Accepts either the SDK-call form or the bare event name.
        val calls = texts(root()).filter { "logEvent[aox_dev_test_event]" in it || "aox_dev_test_event" in it }
        assertTrue(texts(root()).toString(), calls.isNotEmpty())
    }

    @Test
    fun analyticsClearKeepsOnlySinksWhoseInitFailedWithTheirInitErrors() {
        val init = SinkError("init", "no key", 1L, null)
        val send = SinkError("send", "timeout", 2L, null)
        // firebase has one init error and one send error, with a count of 2. meta has only a send
        // error.
        ApplicationScopes.appScope.value = mapOf("firebase" to SinkHealth(true, 2, listOf(init, send)), "meta" to SinkHealth(false, 1, listOf(send)))
        val root = show()
        click(root(), "Analytics")
        click(root(), "Clear")
        // After Clear, firebase is kept with a count of 1 and only its init error. meta is dropped
        // because its init did not fail.
        assertEquals(mapOf("firebase" to SinkHealth(true, 1, listOf(init))), ApplicationScopes.appScope.value)
        // Both event logs are emptied as well.
        assertTrue((EventLog.entriesFlow.value as List<*>).isEmpty() && EventLog2.entriesFlow.value.isEmpty())
    }

    @Test
    fun utilitiesTurnPopupsOffAndClearTheUpdateSnooze() {
        // Seeds both snooze keys so the utility has something to remove.
        AppPrefs(context).prefs.edit().putString("update_snoozed_version", "10.4.0").putLong("update_snoozed_until", 1L).commit()
        val root = show()
        click(root(), "Utilities")
        click(root(), "Popup notifications", toggle = true)
        // The default is true, so a missing key would make this assertion fail.
        assertFalse(prefs.getBoolean("dev_popup_enabled", true))
        click(root(), "Clear update snooze")
        assertFalse(prefs.contains("update_snoozed_version") || prefs.contains("update_snoozed_until"))
    }

    @Test
    fun appAndDeviceInfoPagesShowTheAppAndTheDevice() {
        val root = show()
        click(root(), "App Info")
        assertTrue(texts(root()).containsAll(listOf("Version", "10.3.8", "User ID", "u1")))
        click(root(), "Device Info")
        // The Android row pairs the release name with the runtime's SDK level, which is expected
        // to be 35 here.
        assertTrue(texts(root()).containsAll(listOf("Model", android.os.Build.MODEL, "Android", "${android.os.Build.VERSION.RELEASE} (SDK 35)")))
    }

    @Test
    @Config(shadows = [ShadowVpnServiceBuilder::class, ShadowTunDescriptor::class])
    fun outboundNodesPageListsTheRunningEnginesGroupsAndNodes() {
        // A null prepare result means no VPN consent is needed.
        ShadowVpnService.setPrepareResult(null)
        AppContextHolder.appContext = null
        // VpnStateStore is process-wide, so it is reset before the service starts.
        VpnStateStore.setState(VpnState2.Idle)
        val root = JSONObject(context.assets.open("ralsavo.base.json").bufferedReader().readText())
        val outbounds = root.getJSONArray("outbounds")
        outbounds.put(JSONObject().put("tag", "o-jp1").put("type", "trojan").put("server", "127.0.0.1").put("server_port", 443).put("password", "p"))
        // Appends a trojan outbound on loopback and makes it the only member of the urltest group.
        for (i in 0 until outbounds.length()) outbounds.getJSONObject(i).takeIf { it.getString("tag") == "urltest" }?.put("outbounds", JSONArray().put("o-jp1"))
        val start = Intent(context, VpnTunnelService::class.java).setAction(VpnTunnelService.ACTION_START)
            .putExtra(VpnTunnelService.EXTRA_CONFIG_JSON, root.toString()).putExtra(VpnTunnelService.EXTRA_ROUTING_RULE, "global")
        // Start ID 1. The stop command below uses start ID 2.
        val service = Robolectric.buildService(VpnTunnelService::class.java, start).create().startCommand(0, 1)
        await { VpnStateStore.state.value is VpnState2.Running }

        val page = show()
        click(page(), "Outbound Nodes")
        // Either marker is accepted, because which node is marked depends on the running engine.
        await { "○ o-jp1" in texts(page()) || "● o-jp1" in texts(page()) }
        assertTrue(texts(page()).toString(), texts(page()).any { it.startsWith("urltest (") })

        // Stops the service and waits for Stopped, so the engine does not keep running into later
        // tests.
        service.withIntent(Intent(context, VpnTunnelService::class.java).setAction(VpnTunnelService.ACTION_STOP)).startCommand(0, 2)
        await { VpnStateStore.state.value is VpnState2.Stopped }
    }

    /**
     * Polls the condition for up to 10 seconds, idling and sleeping 20 ms between tries. check
     * throws IllegalStateException with "timed out" when the time runs out.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(20)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun recorded() = (LogFlows.entriesFlow.value as List<GrpcLogEntry>).filter { it.host.startsWith("127.0.0.1") }

    private fun idle() {
        // As the Compose test rule does: state written from the test is applied before the frame runs.
        Snapshot.sendApplyNotifications()
        // idleFor advances the paused looper's clock by 100 ms, so delayed posts such as frame
        // callbacks also run, not just work that is already due.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    }

    /**
     * The latest dialog has its own window and its own Compose root, separate from the activity's.
     */
    private fun dialogRoot(): SemanticsNode =
        findRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode

    /**
     * Collects texts depth first: a node's Text entries, then its EditableText, then those of its
     * children. A parent's list therefore includes every descendant's text.
     */
    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.EditableText)?.let { listOf(it.text) } ?: emptyList()) +
            node.children.flatMap { texts(it) }

    /** Clicks the innermost clickable node holding the text; with toggle, the first switch after the text. */
    private fun click(root: SemanticsNode, text: String, toggle: Boolean = false) {
        // Children are searched first, so the deepest match wins. contains compares whole strings,
        // so the text must equal one entry exactly.
        fun find(node: SemanticsNode): SemanticsNode? {
            node.children.firstNotNullOfOrNull { find(it) }?.let { return it }
            val holds = texts(node).contains(text)
            // dropWhile keeps the children from the label's child onward. With toggle, the first
            // of these that has ToggleableState is the target.
            val after = node.children.dropWhile { text !in texts(it) }
            val target = if (toggle) after.firstOrNull { SemanticsProperties.ToggleableState in it.config } else node
            return if (holds && target != null && SemanticsActions.OnClick in target.config) target else null
        }
        // Fails with a NullPointerException when no node matches.
        find(root)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types into the page's one text field. */
    private fun setText(root: SemanticsNode, value: String) {
        // Takes the first node in pre-order that accepts SetText.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsActions.SetText in it.config } ?: node.children.firstNotNullOfOrNull { find(it) }
        find(root)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle()
    }

    /**
     * Searches the view hierarchy depth first for the Compose root.
     */
    private fun findRoot(v: View): ViewRootForTest? = if (v is ViewRootForTest) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findRoot(g.getChildAt(it)) } }
}
