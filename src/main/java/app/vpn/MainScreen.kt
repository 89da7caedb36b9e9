package app.vpn

import androidx.compose.runtime.CompositionLocalProvider
import app.notification.popup.LocalNotifyViewModel
import app.notification.popup.NotificationLinkEffect
import app.notification.popup.NotificationPopupHost
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.vpn2.VpnStateStore
import analytics.TelemetryHub
import com.galsalin.APP_DISPLAY_VERSION
import com.galsalin.AccountDrawerPage
import com.galsalin.ConnectionRecoveryState
import com.galsalin.DashboardPage
import com.galsalin.OpenDeveloperModeAction
import com.galsalin.OpenProductPageAction
import com.galsalin.RequestSignOutAction
import com.galsalin.UnlockDeveloperModeAction
import com.galsalin.UpdateAppLanguageHandler
import com.galsalin.TransportNetworkCallback
import com.galsalin.VpnScreen
import com.galsalin.OutboundHealthStatus
import com.galsalin.evaluateRecovery
import com.galsalin.hasNodeLatencyAtLeast
import com.galsalin.inspectHealthState
import com.galsalin.isAutoModeEnabled
import com.galsalin.observeLifecycleOnStart
import com.galsalin.observeNetworkCallback
import com.galsalin.onRoutingRuleUpdated
import com.galsalin.retryCurrentSelection
import com.galsalin.coreengine.debug.RalsaVoDebugBridge
import com.galsalin.backend.GrpcHostManager
import com.galsalin.corevpn.state.StopReason
import com.galsalin.corevpn.state.VpnState
import com.galsalin.i18n.AppLanguage
import com.galsalin.prefs.AppPrefs
import com.galsalin.ui.AuthScreen
import com.galsalin.ui.AuthSessionEvents
import com.galsalin.ui.AoxPrimaryTab
import com.galsalin.ui.LocalAoxPricingTab
import com.galsalin.ui.AuthViewModel
import com.galsalin.ui.LaunchScreen
import com.galsalin.ui.NodeMetadataViewModel
import com.galsalin.ui.home.HomeConnectivityStatus
import com.galsalin.ui.home.HomeConnectivityStatusUiState
import com.galsalin.ui.home.HomeReconnectUiState
import com.galsalin.ui.navigation.NavigationPortalScreen
import com.galsalin.ui.navigation.NavigationViewModel
import com.galsalin.ui.notify.NotifyViewModel
import com.galsalin.ui.pricing.PricingScreen
import com.galsalin.ui.pricing.PricingViewModel
import app.vpn2.StopReason as StoreStopReason
import app.vpn2.VpnState as StoreVpnState
import kotlinx.coroutines.delay

/** Outlives the activity: MainActivity runs its once-per-process start-up calls while this is false. */
var autoInit: Boolean = false

/**
 * The content MainActivity sets: the sign-in screen while no one is signed in, else the page
 * router VpnScreen over the auth, node and VPN state built here.
 */
@Composable
fun MainScreen(
    authViewModel: AuthViewModel,
    nodeMetadataViewModel: NodeMetadataViewModel,
    notifyViewModel: NotifyViewModel,
    pricingViewModel: PricingViewModel,
    navigationViewModel: NavigationViewModel,
    onStart: (String, String) -> Unit,
    onRestart: (String, String) -> Unit,
    onReconnect: (String, String) -> Unit,
    onApplyRoutingRule: (String) -> Unit,
    onRefreshVpnNotification: () -> Unit,
    onLogout: () -> Unit,
    onSessionExpired: () -> Unit,
    onStop: () -> Unit,
) {
    val context = LocalContext.current
    val prefs = remember { AppPrefs(context.applicationContext) }
    val authUiState = authViewModel.uiState.collectAsState()
    val appLanguage = remember { mutableStateOf(AppLanguage.fromCode(prefs.getAppLanguageCode())) }
    val handlingSessionExpiry = remember { mutableStateOf(false) }

    // A call answered UNAUTHENTICATED ends the session, one notice at a time and only when signed in.
    LaunchedEffect(Unit) {
        AuthSessionEvents.unauthenticated.collect {
            if (authUiState.value.isLoggedIn && !handlingSessionExpiry.value) {
                handlingSessionExpiry.value = true
                onSessionExpired()
                handlingSessionExpiry.value = false
            }
        }
    }
    // The view model's one-off messages show as toasts.
    LaunchedEffect(Unit) {
        authViewModel.eventFlow.collect { Toast.makeText(context.applicationContext, it, Toast.LENGTH_SHORT).show() }
    }

    val onLanguageChange: (AppLanguage) -> Unit = UpdateAppLanguageHandler(prefs, context, nodeMetadataViewModel, appLanguage)

    // The sign-in field starts with the remembered login id: Block Store's copy, else the local one.
    val rememberedLoginId = remember { mutableStateOf(prefs.getLastLoginId()) }
    LaunchedEffect(Unit) {
        prefs.restoreLastLoginIdFromBlockStore { if (it.isNotBlank()) rememberedLoginId.value = it }
    }

    val auth = authUiState.value
    // The signed-in user id goes to each analytics tracker (one failing is reported, the others still
    // run) and then to the crash logger.
    LaunchedEffect(auth.userId) {
        for (tracker in TelemetryHub.sink.trackers) {
            try {
                tracker.setUserId(auth.userId)
            } catch (t: Throwable) {
                TelemetryHub.sink.errorHandler.report(tracker.id, "setUserId", t)
            }
        }
        TelemetryHub.pendingLogger.setUserId(auth.userId)
    }
    // The support chat's user follows the signed-in identity.
    SideEffect { VpnTierLabelCoroutine(authUiState)() }
    // Signed in: the selection, notifications, products, payment methods and vouchers are
    // refreshed; signed out: the per-user state is cleared.
    LaunchedEffect(auth.isLoggedIn, auth.userId) {
        if (auth.isLoggedIn) {
            nodeMetadataViewModel.refreshSelection()
            notifyViewModel.fetchNotifications(auth.userId.orEmpty(), true)
            pricingViewModel.refreshProducts(false)
            pricingViewModel.refreshPaymentMethodsIfStale()
            pricingViewModel.refreshVouchers(false)
        } else {
            nodeMetadataViewModel.reset()
            pricingViewModel.resetState()
        }
    }
    // At launch the launch screen stands for 0.7 s to 5 s while the app-open ad is awaited.
    val launching = remember { mutableStateOf(true) }
    LaunchedEffect(Unit) { connectTimeoutCoroutine(context.applicationContext, navigationViewModel, launching) }
    if (launching.value) return LaunchScreen()
    if (!auth.isLoggedIn) {
        AuthScreen(
            "PrideTra",
            APP_DISPLAY_VERSION,
            appLanguage.value,
            auth.isLoading,
            auth.loadingPhase,
            auth.isFindingBestHost,
            auth.errorMessage,
            auth.lastLoginId.ifBlank { rememberedLoginId.value },
            onLanguageChange,
            { loginId, password -> authViewModel.login(loginId, password, null) },
            { referral, password, email -> authViewModel.signUp(password, app.prefs.AppPrefs(context).getDeviceUuid(), email, referral) },
            onSendResetEmail = { email -> authViewModel.requestPasswordReset(email) {} },
            onResetPassword = { loginId, password, onSuccess -> authViewModel.sendPasswordResetEmail(loginId, password, onSuccess) },
        )
        return
    }

    val storeState = VpnStateStore.state.collectAsState()
    val vpnState = remember { mutableStateOf<VpnState>(VpnState.Idle) }
    vpnState.value = storeState.value.toScreenState()
    val running = vpnState.value is VpnState.Running
    val developerMode = remember { mutableStateOf(false) }
    val autoMode = remember { mutableStateOf(prefs.isAutoModeEnabled) }
    val routingRule = remember { mutableStateOf(prefs.getRoutingRule()) }
    val dashboardPage = remember { mutableStateOf(DashboardPage.HOME) }
    val currentConfig = remember { mutableStateOf("") }
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val accountDrawerPage = remember { mutableStateOf(AccountDrawerPage.MAIN) }
    val drawerScope = rememberCoroutineScope()
    val hostManager = remember { GrpcHostManager(prefs) }
    val openLink: (String) -> Unit = { url ->
        if (url.isNotBlank()) runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
    }

    // The developer-mode switch reaches the loggers (the first commit's VpnScreen effect).
    LaunchedEffect(developerMode.value) { VpnStateSyncCoroutine(developerMode, null).invoke(this, null) }
    // The version taps unlock developer mode for the session, with a toast at the bottom on the first unlock;
    // remembered, as the version row's tap handler is keyed on it and restarts (losing a tap) when it changes.
    val unlockDeveloperMode: () -> Unit = remember { UnlockDeveloperModeAction(context, developerMode) }
    // A stored "direct" routing rule goes back to "Rule" when developer mode goes off.
    LaunchedEffect(developerMode.value) {
        if (!developerMode.value && routingRule.value == "direct") {
            onRoutingRuleUpdated(authViewModel, running, false, onApplyRoutingRule, developerMode, "Rule")
            routingRule.value = prefs.getRoutingRule()
        }
    }
    // While signed in and started, the profile refreshes at once and every 30 s.
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(Unit) { VpnLifecycleAuthCoroutine(lifecycleOwner, authUiState, authViewModel, app.prefs.AppPrefs(context).getDeviceUuid())() }

    // The pricing page (plan card, "renew now", the Pricing tab) and the link portal (the Navigation
    // tab of the pages drawn here) stand over the router; their other tabs lead back to its pages.
    val overlay = remember { mutableStateOf<AoxPrimaryTab?>(null) }
    BackHandler(overlay.value != null) { overlay.value = null }
    // The portal refreshes as the router shows or hides it.
    val portalShown = overlay.value == AoxPrimaryTab.Navigation
    LaunchedEffect(portalShown) { navigationViewModel.refresh(portalShown) }
    val openPage: (DashboardPage) -> Unit = { overlay.value = null; dashboardPage.value = it }
    // The update state outlasts the pricing page and the portal, so its launch step runs once.
    val appUpdate = rememberAppUpdateState(authViewModel.repository)
    when (overlay.value) {
        AoxPrimaryTab.Pricing -> return PricingScreen(
            pricingViewModel,
            { overlay.value = null },
            openLink,
            { openPage(DashboardPage.HOME) },
            { overlay.value = AoxPrimaryTab.Navigation },
            { openPage(DashboardPage.AOX_ACCOUNT) },
        )
        AoxPrimaryTab.Navigation -> return NavigationPortalScreen(
            navigationViewModel,
            { openPage(DashboardPage.HOME) },
            { overlay.value = AoxPrimaryTab.Pricing },
            { openPage(DashboardPage.AOX_ACCOUNT) },
        )
        else -> Unit
    }

    // The connectivity notice, by the first commit's rules (StatusCallback, setOfflineAfterDelay): each
    // report of no validated network shows "offline"; a network back after a loss shows "online" for 3 s.
    val connectivity = remember { mutableStateOf(HomeConnectivityStatus.Hidden) }
    val transportOnline = remember { mutableStateOf<Boolean?>(null) }
    val onTransportStatus = rememberUpdatedState<(Boolean) -> Unit> { connected ->
        val wasConnected = transportOnline.value
        transportOnline.value = connected
        if (!connected) connectivity.value = HomeConnectivityStatus.Offline
        else if (wasConnected == false) connectivity.value = HomeConnectivityStatus.Online
    }
    DisposableEffect(Unit) {
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        val callback = TransportNetworkCallback(manager, mutableMapOf(), onTransportStatus)
        manager.registerNetworkCallback(NetworkRequest.Builder().build(), callback)
        onDispose { manager.unregisterNetworkCallback(callback) }
    }
    LaunchedEffect(connectivity.value) {
        if (connectivity.value != HomeConnectivityStatus.Online) return@LaunchedEffect
        delay(3000)
        if (connectivity.value == HomeConnectivityStatus.Online) connectivity.value = HomeConnectivityStatus.Hidden
    }

    // The reconnect notice (the first commit's VpnScreen health effects): while the tunnel runs, the
    // bridge's health group is inspected on each report, on each start of the activity and on
    // network changes; the notice's Retry refreshes the selection's config and reconnects.
    val recoveryState = remember { mutableStateOf(ConnectionRecoveryState()) }
    val retryPending = remember { mutableStateOf(false) }
    val healthLoading = remember { mutableStateOf(false) }
    DisposableEffect(running) {
        if (running) RalsaVoDebugBridge.attach()
        onDispose { if (running) RalsaVoDebugBridge.detach() }
    }
    val outboundGroups = RalsaVoDebugBridge.outboundGroups.collectAsState()
    val healthGroup = outboundGroups.value.firstOrNull { it.type.equals("urltest", true) || it.tag.equals("urltest", true) }
    val inspectHealth = rememberUpdatedState<(Boolean) -> Unit> {
        inspectHealthState(healthGroup, running, transportOnline, outboundGroups, recoveryState, vpnState, healthLoading)
    }
    LaunchedEffect(healthGroup, running) { if (running) inspectHealth.value(true) }
    DisposableEffect(running, lifecycleOwner) { observeLifecycleOnStart(running, lifecycleOwner, inspectHealth, this) }
    val networkHealthHandler = remember { android.os.Handler(android.os.Looper.getMainLooper()) }
    val networkHealthRefreshScheduled = remember { mutableStateOf(false) }
    DisposableEffect(running) {
        observeNetworkCallback(running, context.getSystemService(ConnectivityManager::class.java), NetworkRequest.Builder().build(), networkHealthHandler, networkHealthRefreshScheduled, this)
    }
    // A stop by the user clears the notice. A retry ends by the tunnel's way through it (the first
    // commit's VpnScreen effects): a transition is noted; once the group is tested after the retry
    // began, an answer clears the notice and none fails the retry (one more attempt); an error or a
    // system stop fails it; one still running after 8 s ends.
    LaunchedEffect(vpnState.value, healthGroup, recoveryState.value.isRetrying) {
        val state = vpnState.value
        if ((state as? VpnState.Stopped)?.reason == StopReason.UserRequested) recoveryState.value = ConnectionRecoveryState()
        var current = recoveryState.value
        if (!current.isRetrying) return@LaunchedEffect
        if (state is VpnState.Preparing || state is VpnState.Starting || state is VpnState.Disconnecting) current = current.copy(hasObservedRetryTransition = true)
        val verdict = healthGroup?.takeIf { hasNodeLatencyAtLeast(it, current.retryStartedAtMs) }?.let { evaluateRecovery(it) }
        val judged = state is VpnState.Running && (!current.retryStartedWhileRunning || current.hasObservedRetryTransition)
        recoveryState.value = when {
            state is VpnState.Error || state is VpnState.Stopped -> current.finishRetryFailure()
            verdict == OutboundHealthStatus.Healthy -> ConnectionRecoveryState()
            verdict == OutboundHealthStatus.AllUnreachable -> current.finishRetryFailure()
            verdict == OutboundHealthStatus.Unknown && judged -> ConnectionRecoveryState(isBannerVisible = true, retryAttempts = current.retryAttempts)
            else -> current
        }
    }
    LaunchedEffect(recoveryState.value.retryStartedAtMs) {
        val startedAtMs = recoveryState.value.retryStartedAtMs
        if (!recoveryState.value.isRetrying) return@LaunchedEffect
        delay(8000L)
        if (recoveryState.value.isRetrying && recoveryState.value.retryStartedAtMs == startedAtMs) {
            recoveryState.value = recoveryState.value.copy(isRetrying = false, retryStartedAtMs = 0L, hasObservedRetryTransition = false, rawAllUnreachableSinceMs = 0L)
        }
    }
    val reconnectUi = recoveryState.value.let { HomeReconnectUiState(it.isBannerVisible, it.isRetrying, it.retryAttempts) }

    // VpnScreen hands its 3rd to 6th values to the dashboard as "a node is chosen", "can start" and
    // "can stop" (the last two or-ed).
    val nodeState = nodeMetadataViewModel.uiState.collectAsState()
    val hasNode = nodeState.value.selectedCountryId != null || nodeState.value.selectedGroupId != null
    val busy = running || vpnState.value is VpnState.Preparing || vpnState.value is VpnState.Starting
    // The subscription slot (the home's plan card, "renew now") opens the web product page in the
    // browser, as the first commit's router hands it OpenProductPageAction; the Pricing tab opens the pricing page.
    val productPageLoading = remember { mutableStateOf(false) }
    val openProductPage = remember { OpenProductPageAction(prefs, context, drawerScope, productPageLoading, authViewModel) }
    CompositionLocalProvider(LocalAppUpdate provides appUpdate, LocalNotifyViewModel provides notifyViewModel, LocalAoxPricingTab provides { overlay.value = AoxPrimaryTab.Pricing }) {
    VpnScreen(
        true,
        routingRule.value,
        hasNode,
        !busy && vpnState.value !is VpnState.Disconnecting,
        busy,
        false,
        HomeConnectivityStatusUiState(connectivity.value),
        reconnectUi,
        nodeMetadataViewModel,
        currentConfig,
        onStart,
        onStop,
        // The router hands this to the home as the reconnect notice's Retry.
        { retryCurrentSelection(hasNode, drawerScope, recoveryState, retryPending, vpnState, nodeMetadataViewModel, routingRule.value, onReconnect, onStart, developerMode, currentConfig) },
        dashboardPage,
        prefs,
        authViewModel,
        RequestSignOutAction(running, onLogout),
        { developerMode.value = it },
        drawerState,
        nodeState,
        rememberLazyListState(),
        true,
        drawerScope,
        openProductPage,
        unlockDeveloperMode,
        OpenDeveloperModeAction(drawerScope, accountDrawerPage, dashboardPage, drawerState),
        { openLink(auth.telegramChannelUrl) },
        { openLink(auth.telegramGroupUrl) },
        prefs.getSession()?.token.orEmpty(),
        authUiState,
        hostManager,
        developerMode,
        vpnState,
        autoMode,
        appLanguage,
        onLanguageChange,
        { rule ->
            // The rule is saved even without a connection; a live tunnel switches to it at once.
            routingRule.value = rule
            authViewModel.updateRoutingRule(rule)
            if (running) onApplyRoutingRule(rule)
        },
        onReconnect,
    )
    }
    // The update check (start and resume) with its dialog, the notifications' popups and their links.
    AppUpdateHost(appUpdate)
    NotificationPopupHost(notifyViewModel, storeState.value)
    NotificationLinkEffect(notifyViewModel, onPricing = { overlay.value = AoxPrimaryTab.Pricing }, onAccount = { dashboardPage.value = DashboardPage.AOX_ACCOUNT })
}

/** The tunnel's state as the pages show it. */
private fun StoreVpnState.toScreenState(): VpnState = when (this) {
    StoreVpnState.Idle -> VpnState.Idle
    StoreVpnState.Preparing -> VpnState.Preparing
    StoreVpnState.Starting -> VpnState.Starting
    StoreVpnState.Disconnecting -> VpnState.Disconnecting
    is StoreVpnState.Running -> VpnState.Running(session.toString())
    is StoreVpnState.Stopped -> VpnState.Stopped(
        when (val r = reason) {
            StoreStopReason.UserRequested -> StopReason.UserRequested
            StoreStopReason.DisconnectedBySystem -> StopReason.DisconnectedBySystem
            StoreStopReason.PermissionNotGranted -> StopReason.PermissionNotGranted
            StoreStopReason.StartFailed -> StopReason.StartFailed
            is StoreStopReason.ErrorReason -> StopReason.Error(r.message)
        },
    )
    is StoreVpnState.ErrorState -> VpnState.Error(message, cause)
}
