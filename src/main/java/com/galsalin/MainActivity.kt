/*
 * Hosts the app's single Compose screen and turns its start, stop, restart, reconnect, routing and
 * notification callbacks into intents sent to VpnTunnelService. A start passes through connectGate
 * and VpnStateStore checks, then the notification permission (API 33+), then the VPN permission,
 * and only then startVpnService. pendingStartConfigJson and pendingRoutingRule carry the chosen
 * config between those asynchronous steps. A collector started in onCreate watches VpnStateStore,
 * clears connectGate.mode once a state settles, and logs connect outcomes. onCreate also restores
 * the saved login into AuthUiState, seeds node data and starts the first network refreshes.
 */
package com.galsalin

import app.ads.AdsManager
import app.ads.ImageStore
import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galsalin.aox.R
import com.galsalin.corevpn.service.VpnTunnelService
import com.galsalin.domain.model.NavigationCategory
import com.galsalin.domain.model.NavigationLink
import com.galsalin.ui.AuthViewModel
import com.galsalin.ui.NodeMetadataViewModel
import com.galsalin.ui.requestRefresh
import com.galsalin.ui.navigation.NavigationViewModel
import com.galsalin.ui.notify.NotifyViewModel
import com.galsalin.ui.pricing.PricingViewModel
import app.backend.GrpcHostProvider
import app.backend.PricingRepository
import app.prefs.AppPrefs
import i8.VpnCore
import app.ui2.AuthUiState
import app.ui2.AuthViewModelFactory
import app.ui2.NodeMetadataViewModelFactory
import app.ui2.bilingualMessage
import kotlinx.coroutines.launch
import app.navigation.NavigationViewModelFactory
import app.notification.popup.NotifyViewModelFactory
import app.pricing.PricingViewModelFactory
import app.vpn.MainScreen
import app.vpn.autoInit
import app.vpn2.VpnState
import app.vpn2.VpnStateStore
import app.vpn2.StopReason
import analytics.TelemetryHub
import analytics.FdStats
import nav.NavSeedLoader
import nav.NavSnapshot
import app.nodes.NodeSeedInstaller
import app.nodes.NodeCache
import app.log.Logger
import s7.PlayBillingController
import app.routing.RoutingMode
import com.galsalin.i18n.AppLanguage as AuthVariant
import e8.wrap
import kotlin.jvm.internal.Ref

class MainActivity : ComponentActivity() {

    /**
     * Lazy because applicationContext cannot be read while the activity is being constructed; it
     * first exists after attachBaseContext.
     */
    private val prefs: AppPrefs by lazy { AppPrefs(applicationContext) }
    private val hostManager: GrpcHostProvider by lazy { GrpcHostProvider(prefs) }
    private val gatewayFactory: PricingRepository by lazy { PricingRepository(applicationContext) }
    private val playBillingController: PlayBillingController? by lazy { null }

    /**
     * Serves both as the lock and as the record of the pending START or STOP action. Its mode is
     * written by onStartClicked and onStopClicked and cleared by the VpnStateStore collector in
     * onCreate.
     */
    private val connectGate = RoutingMode()

    /**
     * Written by start, restart and reconnect and cleared on logout or session expiry.
     * startVpnService reads it after the permission round trip, and a null or blank value ends in
     * ErrorState.
     */
    private var pendingStartConfigJson: String? = null

    /**
     * Default routing rule id, and the value it falls back to on logout or session expiry.
     */
    private var pendingRoutingRule: String = "Rule"

    /**
     * Registered as a field initializer so that registration happens before the activity is
     * STARTED. The grant result is ignored: granted or denied, the flow moves on to the VPN
     * permission.
     */
    private val requestNotifPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            requestVpnPermission()
        }

    /**
     * On approval the service starts without the connectGate check. On denial the state becomes
     * Stopped, which the onCreate collector then uses to clear the gate.
     */
    private val requestVpn =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                startVpnService(true)
            } else {
                VpnStateStore.setState(VpnState.Stopped(StopReason.PermissionNotGranted))
            }
        }

    private val authViewModel: AuthViewModel by viewModels {
        AuthViewModelFactory(gatewayFactory, hostManager, prefs)
    }

    private val notifyViewModel: NotifyViewModel by viewModels {
        NotifyViewModelFactory(gatewayFactory, hostManager, prefs)
    }

    internal val pricingViewModel: PricingViewModel by viewModels {
        PricingViewModelFactory(gatewayFactory, hostManager, prefs)
    }

    private val navigationViewModel: NavigationViewModel by viewModels {
        // The factory lambda runs only when the view model is first created, so this ImageStore
        // and snapshot are shared by the factory and the seed lambda below.
        val imageStore = ImageStore(applicationContext, "nav/res")
        val snapshot = NavSnapshot(applicationContext)
        NavigationViewModelFactory(
            gatewayFactory,
            hostManager,
            prefs,
            imageStore,
            snapshot,
        ) seed@{
            // Installs the bundled navigation portal and its images on first run.
            val appContext = applicationContext
            // Returns false without writing anything when a snapshot already exists, when no
            // language yields a seed, or when the seed has no categories, trending links or
            // banners.
            val language = prefs.getAppLanguage()
            if (snapshot.file.exists()) return@seed false
            val assets = appContext.applicationContext.assets
            // The user's language is tried first, then the other languages in NavSeedLoader order;
            // the first one that loads a seed wins.
            val candidates = listOf(language) + NavSeedLoader.languages.filter { it != language }
            val seed = candidates.firstNotNullOfOrNull { NavSeedLoader.load(appContext, it) }
                ?: return@seed false
            if (seed.categories.isEmpty() && seed.trending.isEmpty() && seed.banners.isEmpty()) {
                return@seed false
            }
            // The set removes duplicate names and the filter drops blank ones. For example, 2
            // categories, 1 trending link and 1 banner give at most 5 names: 2 + 1 + the banner's
            // logo and banner image.
            val imageNames = buildSet {
                seed.categories.forEach { category: NavigationCategory -> add(category.logoResourceId) }
                seed.trending.forEach { link: NavigationLink -> add(link.logoResourceId) }
                for (link: NavigationLink in seed.banners) {
                    add(link.logoResourceId)
                    add(link.bannerResourceId)
                }
            }.filter { !it.isBlank() }
            // Counts images that were already stored plus those copied now, and feeds the
            // "installed/total" log.
            var installed = 0
            for (name in imageNames) {
                if (imageStore.exists(name, "")) {
                    installed++
                } else {
                    // A missing or unreadable asset counts as not copied instead of throwing, so
                    // one absent image does not stop the rest.
                    val copied = runCatching {
                        assets.open("nav_seed/res/" + ImageStore.fileNameFor(name)).use { stream ->
                            imageStore.save(name, "", stream.readBytes())
                        }
                    }.getOrDefault(false)
                    if (copied) {
                        installed++
                    } else {
                        Log.w("NavSeedInstaller", "nav seed image missing: $name")
                    }
                }
            }
            // The snapshot is saved even when some images failed. Because of the exists() check
            // above, seeding is never retried after this point.
            snapshot.save(seed)
            Log.i(
                "NavSeedInstaller",
                "seeded nav portal (${seed.portalId}): ${seed.categories.size} categories, " +
                    "${seed.trending.size} trending, ${seed.banners.size} banners, " +
                    "$installed/${imageNames.size} images",
            )
            true
        }
    }

    private val nodeMetadataViewModel: NodeMetadataViewModel by viewModels {
        NodeMetadataViewModelFactory(applicationContext, gatewayFactory, hostManager, prefs)
    }

    /**
     * Trims the label and maps a blank one to null, so the NODE_LABEL extra may be null.
     */
    private fun currentNodeLabelForNotification(): String? =
        nodeMetadataViewModel.uiState.value.selectedDisplayLabel?.trim()?.takeIf { it.isNotBlank() }

    private fun forceStopVpnService() = sendStopIntent()

    private fun isVpnServiceRunning(): Boolean {
        val am = getSystemService(ActivityManager::class.java) ?: return false
        // Any exception from the deprecated lookup, and a missing ActivityManager, both count as
        // "not running".
        return runCatching {
            @Suppress("DEPRECATION")
            am.getRunningServices(Int.MAX_VALUE).any {
                it.service.className == VpnTunnelService::class.java.name
            }
        }.getOrDefault(false)
    }

    /**
     * Cancels notification 1001 only when no VpnTunnelService is listed as running. Errors from
     * the cancel call are swallowed.
     */
    private fun reconcileVpnNotificationOnLaunch() {
        if (isVpnServiceRunning()) return
        runCatching {
            getSystemService(NotificationManager::class.java)?.cancel(1001)
        }
    }

    /**
     * Stops the tunnel and clears the pending start data so that a later permission result cannot
     * start a stale config, then reloads the profile and resets node metadata.
     */
    private fun onLogoutClicked() {
        AdsManager.get(this).sessionReset = true
        forceStopVpnService()
        pendingStartConfigJson = null
        pendingRoutingRule = "Rule"
        authViewModel.reloadProfile()
        nodeMetadataViewModel.reset()
    }

    /**
     * Performs the same teardown as logout, but also clears the stored session and replaces the
     * auth state, keeping only the last login id.
     */
    private fun onSessionExpired() {
        AdsManager.get(this).sessionReset = true
        forceStopVpnService()
        pendingStartConfigJson = null
        pendingRoutingRule = "Rule"
        val session = authViewModel.session
        // Evaluated before clearSession, so the expiry message is posted only when a session or a
        // logged-in UI state actually existed.
        val wasSignedIn = session.getSession() != null || authViewModel.uiState.value.isLoggedIn
        session.clearSession()
        authViewModel.uiState.value = AuthUiState(lastUsername = session.getLastLoginId())
        if (wasSignedIn) {
            authViewModel.messages.post(
                bilingualMessage(
                    "Session expired. Please sign in again.",
                    "会话已过期，请重新登录。",
                )
            )
        }
        nodeMetadataViewModel.reset()
    }

    /**
     * Entry point for the screen's connect action. The config and rule stay pending until the
     * permission callbacks reach startVpnService.
     */
    private fun onStartClicked(configJson: String, routingRuleId: String) {
        // Guards against the callback arriving after the activity is finishing or destroyed, where
        // launching permission requests would be invalid.
        if (isFinishing || isDestroyed || !lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            Logger.info("MainActivity", "onStartClicked dropped: activity destroyed before callback resumed")
            return
        }
        // Read outside the lock; the checks below compare it against the gate while holding the
        // lock.
        val currentState = VpnStateStore.state.value
        synchronized(connectGate) {
            if (connectGate.isBusy()) return
            // Any recorded action for which isFresh() returns false blocks a new start, whether
            // that action is a START or a STOP.
            if (connectGate.mode != null && !connectGate.isFresh()) return
            when (currentState) {
                is VpnState.Preparing,
                is VpnState.Starting,
                is VpnState.Disconnecting,
                is VpnState.Running -> return
                else -> Unit
            }
            // Records START with a clock stamp. startVpnService later checks this record when no
            // permission dialog was needed.
            connectGate.mode = RoutingMode.Action.START
            connectGate.stamp = connectGate.clock().toLong()
        }

        pendingStartConfigJson = configJson
        pendingRoutingRule = routingRuleId
        VpnStateStore.setState(VpnState.Preparing)
        TelemetryHub.analytics.logEvent("aox_connect")
        // POST_NOTIFICATIONS exists as a runtime permission only from API 33, so older versions go
        // straight to the VPN permission.
        if (Build.VERSION.SDK_INT >= 33) {
            requestNotifPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            requestVpnPermission()
        }
    }

    /**
     * Unlike start, stop is blocked only by a busy gate or by a STOP record for which isFresh() is
     * false, so it can interrupt a pending START.
     */
    private fun onStopClicked() {
        val currentState = VpnStateStore.state.value
        synchronized(connectGate) {
            if (connectGate.isBusy()) return
            if (connectGate.mode == RoutingMode.Action.STOP && !connectGate.isFresh()) return
            // Idle or Stopped means there is nothing to stop: the gate is cleared and no intent is
            // sent.
            when (currentState) {
                is VpnState.Disconnecting -> return
                is VpnState.Idle,
                is VpnState.Stopped -> {
                    connectGate.mode = null
                    return
                }
                else -> Unit
            }
            connectGate.mode = RoutingMode.Action.STOP
            connectGate.stamp = connectGate.clock().toLong()
        }
        sendStopIntent()
    }

    private fun requestVpnPermission() {
        // prepare returns null when VPN consent is already granted, so the service starts directly
        // and goes through the gate check in startVpnService.
        val intent = VpnService.prepare(this)
        if (intent != null) {
            requestVpn.launch(intent)
        } else {
            startVpnService()
        }
    }

    private fun sendStopIntent() {
        val intent = Intent(this, VpnTunnelService::class.java).apply {
            action = "com.galsalin.corevpn.STOP"
        }
        startService(intent)
    }

    /**
     * Dialog results pass true and skip the gate check. Direct calls from requestVpnPermission go
     * through that check.
     */
    private fun startVpnService(fromPermissionResult: Boolean = false) {
        // Without a permission result, only start while a START request is still pending.
        if (!fromPermissionResult) {
            val startPending = synchronized(connectGate) {
                connectGate.mode == RoutingMode.Action.START && !connectGate.isFresh()
            }
            if (!startPending) return
        }
        // Both failure paths set ErrorState, which the onCreate collector treats as settled and
        // uses to clear connectGate.mode.
        if (!VpnCore.available) {
            VpnStateStore.setState(VpnState.ErrorState("Connection failed."))
            return
        }
        val configJson = pendingStartConfigJson
        if (configJson.isNullOrBlank()) {
            VpnStateStore.setState(VpnState.ErrorState("Missing generated VPN config."))
            return
        }

        val intent = Intent(this, VpnTunnelService::class.java).apply {
            action = "com.galsalin.corevpn.START"
            putExtra("com.galsalin.corevpn.extra.CONFIG_JSON", configJson)
            putExtra("com.galsalin.corevpn.extra.ROUTING_RULE", pendingRoutingRule)
            putExtra("com.galsalin.corevpn.extra.NODE_LABEL", currentNodeLabelForNotification())
        }
        startForegroundService(intent)
    }

    /**
     * Like restart it updates the pending config and rule and bypasses connectGate, but it is sent
     * with startForegroundService.
     */
    private fun reconnectVpnService(configJson: String, routingRuleId: String) {
        pendingStartConfigJson = configJson
        pendingRoutingRule = routingRuleId
        val intent = Intent(this, VpnTunnelService::class.java).apply {
            action = "com.galsalin.corevpn.RECONNECT"
            putExtra("com.galsalin.corevpn.extra.CONFIG_JSON", configJson)
            putExtra("com.galsalin.corevpn.extra.ROUTING_RULE", pendingRoutingRule)
            putExtra("com.galsalin.corevpn.extra.NODE_LABEL", currentNodeLabelForNotification())
        }
        startForegroundService(intent)
    }

    /**
     * Sent with plain startService instead of startForegroundService.
     */
    private fun restartVpnService(configJson: String, routingRuleId: String) {
        pendingStartConfigJson = configJson
        pendingRoutingRule = routingRuleId
        val intent = Intent(this, VpnTunnelService::class.java).apply {
            action = "com.galsalin.corevpn.RESTART"
            putExtra("com.galsalin.corevpn.extra.CONFIG_JSON", configJson)
            putExtra("com.galsalin.corevpn.extra.ROUTING_RULE", pendingRoutingRule)
            putExtra("com.galsalin.corevpn.extra.NODE_LABEL", currentNodeLabelForNotification())
        }
        startService(intent)
    }

    /**
     * Updates only the pending rule and sends only the rule, so the pending config is left as it
     * is.
     */
    private fun applyRoutingRule(routingRuleId: String) {
        pendingRoutingRule = routingRuleId
        val intent = Intent(this, VpnTunnelService::class.java).apply {
            action = "com.galsalin.corevpn.SET_ROUTING_RULE"
            putExtra("com.galsalin.corevpn.extra.ROUTING_RULE", routingRuleId)
        }
        startService(intent)
    }

    /**
     * Sends only the current node label; the config and routing extras are left out.
     */
    private fun refreshVpnNotification() {
        val intent = Intent(this, VpnTunnelService::class.java).apply {
            action = "com.galsalin.corevpn.REFRESH_NOTIFICATION"
            putExtra("com.galsalin.corevpn.extra.NODE_LABEL", currentNodeLabelForNotification())
        }
        startService(intent)
    }

    /**
     * Collapses the details inside Running, Stopped and ErrorState into one label each, so the
     * FdStats logger treats, for example, two different Stopped reasons as the same state.
     */
    private fun vpnStateFdLabel(state: VpnState): String =
        when (state) {
            VpnState.Idle -> "Idle"
            VpnState.Preparing -> "Preparing"
            VpnState.Starting -> "Starting"
            VpnState.Disconnecting -> "Disconnecting"
            is VpnState.Running -> "Running"
            is VpnState.Stopped -> "Stopped"
            is VpnState.ErrorState -> "Error"
        }

    /**
     * The session refresh runs in a coroutine, while the node refresh is requested at once as
     * manual and not forced. The device UUID is what gets passed to refreshSession.
     */
    internal fun refreshEntitlementsAfterPurchase() {
        val authHeader = prefs.getDeviceUuid()
        lifecycleScope.launch { authViewModel.refreshSession(authHeader) }
        nodeMetadataViewModel.requestRefresh(manual = true, forceRefresh = false)
    }

    /**
     * Builds its own AppPrefs because the lazy prefs field needs applicationContext, which does
     * not exist until the base context is attached.
     */
    override fun attachBaseContext(newBase: Context) {
        val prefs = AppPrefs(newBase.applicationContext)
        val language = prefs.getAppLanguage()
        val wrapped = wrap(newBase, AuthVariant.fromCode(language))
        // Font scale is clamped only from above. For example, a system scale of 1.3 becomes 1.05,
        // while 0.9 or 1.0 passes through unchanged.
        val cappedScale = 1.05f
        val config = wrapped.resources.configuration
        if (config.fontScale > cappedScale) {
            val capped = Configuration(config).apply { fontScale = cappedScale }
            super.attachBaseContext(wrapped.createConfigurationContext(capped))
        } else {
            super.attachBaseContext(wrapped)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val prefs = AppPrefs(applicationContext)
        val language = prefs.getAppLanguage()
        val variant = AuthVariant.fromCode(language)
        // Applied to both the application context and the activity before the theme and
        // super.onCreate, using the language stored in prefs.
        wrap(applicationContext, variant)
        wrap(this, variant)

        // Set before super.onCreate so that the theme is in place when the activity's views are
        // created.
        setTheme(R.style.Theme_GalsaLin)
        super.onCreate(savedInstanceState)
        Logger.debugEnabled = false
        Logger.logcatEnabled = true
        reconcileVpnNotificationOnLaunch()

        // Written as false on every onCreate, so the value never carries over to the next launch.
        this.prefs.prefs.edit().putBoolean("dev_force_node_fetch_failure", false).apply()

        NodeSeedInstaller.seedAll(applicationContext, NodeCache(applicationContext), this.prefs)

        lifecycleScope.launch {
            // This logging collector runs only while the activity is at least STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                VpnStateStore.state.collect { vpnState ->
                    Logger.info("MainActivity", "vpn state: $vpnState")
                }
            }
        }

        lifecycleScope.launch {
            // Not bound to repeatOnLifecycle, so the gate keeps being cleared while the activity
            // is stopped. It ends when lifecycleScope is cancelled.
            var previousState: VpnState? = null
            VpnStateStore.state.collect { vpnState ->
                synchronized(connectGate) {
                    when (vpnState) {
                        // Running frees only a pending START; a settled state frees any action.
                        is VpnState.Running -> if (connectGate.mode == RoutingMode.Action.START) connectGate.mode = null
                        is VpnState.Stopped, VpnState.Idle, is VpnState.ErrorState -> connectGate.mode = null
                        else -> Unit
                    }
                }
                // Because previousState starts as null, a Running or ErrorState value in the first
                // collection also counts as a transition.
                logConnectOutcome(previousState, vpnState)
                previousState = vpnState
            }
        }

        setContent {
            MaterialTheme {
                MainScreen(
                    authViewModel = authViewModel,
                    nodeMetadataViewModel = nodeMetadataViewModel,
                    notifyViewModel = notifyViewModel,
                    pricingViewModel = pricingViewModel,
                    navigationViewModel = navigationViewModel,
                    onStart = ::onStartClicked,
                    onRestart = ::restartVpnService,
                    onReconnect = ::reconnectVpnService,
                    onApplyRoutingRule = ::applyRoutingRule,
                    onRefreshVpnNotification = ::refreshVpnNotification,
                    onLogout = ::onLogoutClicked,
                    onSessionExpired = ::onSessionExpired,
                    onStop = ::onStopClicked,
                )
            }
        }
        // autoInit is kept outside this activity, so once it has been set, a recreated activity
        // skips the version check and device creation.
        if (!autoInit) {
            autoInit = true
            authViewModel.checkVersion(prefs.getDeviceUuid())
            authViewModel.createDeviceOnAppLaunch()
        }
        val installId = prefs.getDeviceUuid()
        val session = authViewModel.session
        val savedSession = session.getSession()
        // The login state is restored synchronously from the stored session before the refreshes
        // below run.
        authViewModel.uiState.value = if (savedSession != null) {
            AuthUiState(
                isLoggedIn = true,
                username = savedSession.userId,
                lastUsername = session.getLastLoginId(),
            )
        } else {
            AuthUiState(lastUsername = session.getLastLoginId())
        }
        authViewModel.refreshConfig()
        // When signed out, an empty user id is passed.
        notifyViewModel.fetchNotifications(session.getSession()?.userId.orEmpty(), false)
        lifecycleScope.launch { authViewModel.refreshSession(installId) }
        // A web payment's success refreshes the entitlements once.
        lifecycleScope.launch { watchEntitlements(this@MainActivity, Ref.BooleanRef()) }
        playBillingController?.connect()

        lifecycleScope.launch {
            // Declared outside repeatOnLifecycle so it survives stop and start; coming back to the
            // foreground in the same state does not log it again.
            var lastLabel: String? = null
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                VpnStateStore.state.collect { vpnState ->
                    val label = vpnStateFdLabel(vpnState)
                    if (label != lastLabel) {
                        lastLabel = label
                        FdStats.logFdStats(TelemetryHub.logger, "vpn vpn_state=$label")
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        FdStats.logFdStats(TelemetryHub.logger, "resume")
    }

    /**
     * Each event fires only when the state changes kind. A repeated Running or ErrorState is not
     * counted twice. A failure without a cause is reported with a RuntimeException built from its
     * message.
     */
    private fun logConnectOutcome(previousState: VpnState?, state: VpnState) {
        if (state is VpnState.Running && previousState !is VpnState.Running) {
            TelemetryHub.analytics.logEvent("aox_connect_success")
            return
        }
        if (state is VpnState.ErrorState && previousState !is VpnState.ErrorState) {
            TelemetryHub.analytics.logEvent("aox_connect_fail", mapOf("reason" to state.message))
            TelemetryHub.crashReporter.logCrash(
                "VPN connect failed: ${state.message}",
                state.cause ?: RuntimeException(state.message),
            )
        }
    }

    /**
     * Releases billing before super.onDestroy cancels lifecycleScope.
     */
    override fun onDestroy() {
        playBillingController?.release()
        super.onDestroy()
    }
}
