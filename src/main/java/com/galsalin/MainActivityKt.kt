/*
 * Holds the glue between the VPN dashboard UI and its view models, the VPN state and the
 * preferences. Most helpers take the caller's Compose state holders and read or write them through
 * one-line wrappers, so every write reaches whatever composable reads that holder. Action helpers
 * cover the product page, language changes, routing rules, legal documents, the drawer, developer
 * mode, memory-limit changes and config retries, and they hand the actual connect, reconnect or
 * start back to callbacks from the caller. The effect helpers register a lifecycle observer or a
 * network callback and return an onDispose result that removes it again, so attach and detach stay
 * paired. VpnScreen switches on the dashboard page, draws the matching screen and connects its
 * buttons to these helpers and callbacks.
 */
package com.galsalin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.net.Uri
import android.os.Handler
import android.view.Gravity
import android.widget.Toast
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.galsalin.brisanix.util.SafeLog
import com.galsalin.coreengine.debug.RalsaVoOutboundGroupSnapshot
import com.galsalin.corevpn.state.VpnState
import com.galsalin.i18n.AppLanguage
import com.galsalin.i18n.AppLocaleManager
import com.galsalin.prefs.AppPrefs
import com.galsalin.ui.AuthViewModel
import com.galsalin.ui.LegalDocument
import com.galsalin.ui.NodeMetadataViewModel
import com.galsalin.ui.loadMetadataForNodeList
import com.galsalin.ui.home.HomeConnectivityStatus
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.ads.AdsManager
import app.ui2.AuthUiState
import com.galsalin.backend.GrpcHostManager
import com.galsalin.ui.HomeDashboardScreen
import com.galsalin.ui.NodeListScreen
import com.galsalin.ui.NodeMetadataUiState
import com.galsalin.ui.buildConfigForCurrentSelectionWithHosts
import com.galsalin.ui.clearErrors
import com.galsalin.ui.prepareConfigForCurrentSelectionWithHosts
import com.galsalin.ui.selectNodePageSelection
import com.galsalin.ui.selectNode
import com.galsalin.ui.account.AoxAccountPageScreen
import com.galsalin.ui.account.AoxAccountSettingScreen
import com.galsalin.ui.account.AoxAppSettingScreen
import com.galsalin.ui.ads.AdAppOpenHost
import com.galsalin.ui.ads.AdInScreenHost
import com.galsalin.ui.developer.DeveloperModeScreen
import com.galsalin.ui.developer.GrpcHostSnapshot
import com.galsalin.ui.home.HomeConnectivityStatusUiState
import com.galsalin.ui.home.HomeReconnectUiState

/**
 * The wrappers that follow only read or assign `.value` and add no logic. Reads made during
 * composition are tracked by Compose, and each assignment recomposes whoever read that holder.
 */
private fun readVpnState(state: MutableState<VpnState>): VpnState = state.value

private fun readDashboardPage(state: MutableState<DashboardPage>): DashboardPage = state.value

private fun readAccountDrawerPage(state: MutableState<AccountDrawerPage>): AccountDrawerPage = state.value

private fun readTextState(state: MutableState<String>): String = state.value

private fun readLegalDocument(state: MutableState<LegalDocument?>): LegalDocument? = state.value

private fun readBooleanFlag(state: MutableState<Boolean>): Boolean = state.value

/**
 * Assigning an equal value to a MutableState made with the default structural policy does not
 * count as a change, so readers are not invalidated.
 */
private fun writeBooleanFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Internal rather than private, so code elsewhere in the module can reach this flag the same way.
 */
internal fun readSecondaryFlag(state: MutableState<Boolean>): Boolean = state.value

internal fun writeSecondaryFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readPendingFlag(state: MutableState<Boolean>): Boolean = state.value

private fun writePendingFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readLabelState(state: MutableState<String>): String = state.value

private fun readLanguageState(state: MutableState<AppLanguage>): AppLanguage = state.value

private fun readActiveFlag(state: MutableState<Boolean>): Boolean = state.value

private fun writeActiveFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readBusyFlag(state: MutableState<Boolean>): Boolean = state.value

private fun writeBusyFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * The recovery state is replaced as a whole value and never changed in place, so an equality check
 * can tell whether the next state differs from the current one.
 */
private fun readRecoveryState(state: MutableState<ConnectionRecoveryState>): ConnectionRecoveryState = state.value

private fun writeRecoveryState(state: MutableState<ConnectionRecoveryState>, value: ConnectionRecoveryState) {
    state.value = value
}

private fun writeLanguageState(state: MutableState<AppLanguage>, value: AppLanguage) {
    state.value = value
}

private fun writeLegalDocument(state: MutableState<LegalDocument?>, value: LegalDocument?) {
    state.value = value
}

/**
 * Takes a read-only State, so this file can read the outbound group list but never assign it.
 */
private fun readOutboundGroups(state: State<List<RalsaVoOutboundGroupSnapshot>>): List<RalsaVoOutboundGroupSnapshot> = state.value

/**
 * Returns whatever lambda the State holds at the moment of the call. An observer registered once
 * therefore still invokes the latest callback after recomposition has swapped it.
 */
private fun readStartCallback(state: State<(Boolean) -> Unit>): (Boolean) -> Unit = state.value

/**
 * Calls getSession() on every access and keeps no copy, so each check sees the stored value as it
 * is now.
 */
private val AppPrefs.session get() = getSession()

/**
 * Builds the toast on the application context rather than the context passed in, then puts it at
 * the bottom centre, raised 120 pixels from the edge.
 */
private fun showBottomToast(context: android.content.Context, message: String) {
    Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
        .apply {
            setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 120)
        }
        .show()
}

/**
 * Opens the pricing page in an external handler for a signed-in user. It needs a session and no
 * load already running. It then fetches the URL for the device language in the given scope, hands
 * a non-blank URL to an ACTION_VIEW intent, and reports each kind of failure with its own toast.
 */
internal fun openProductPage(
    appPrefs: AppPrefs,
    context: android.content.Context,
    scope: CoroutineScope,
    isLoading: MutableState<Boolean>,
    authViewModel: AuthViewModel
) {
    // With no session it shows a sign-in toast and returns before any network call, leaving the
    // loading flag untouched.
    val session = appPrefs.session
    if (session == null) {
        showBottomToast(context, context.getString(R.string.please_sign_in_to_continue))
        return
    }
    // A call made while a previous fetch still holds the flag is ignored.
    if (readPendingFlag(isLoading)) return

    scope.launch {
        writePendingFlag(isLoading, true)
        try {
            // Uses only the language code, for example "fr" from a French locale. A blank code, as
            // the root locale gives, becomes "en".
            val locale = Locale.getDefault().language.ifBlank { "en" }
            // runCatching turns any exception from the fetch into a failed Result, which the
            // onFailure branch below reports.
            val url = runCatching { authViewModel.fetchProductPageUrl(locale) }
            url.onSuccess {
                // Trimming turns a whitespace-only response into blank, so it takes the
                // "unavailable" path and no intent is built.
                val productPageUrl = it.trim()
                if (productPageUrl.isBlank()) {
                    showBottomToast(context, context.getString(R.string.pricing_page_unavailable))
                    return@onSuccess
                }
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(productPageUrl))
                // startActivity throws when no activity can handle the URI. The throw is caught
                // here and shown as a toast, so the coroutine is not ended by it.
                val opened = runCatching { context.startActivity(intent) }
                opened.onFailure {
                    showBottomToast(context, context.getString(R.string.unable_to_open_pricing_page))
                }
            }
            url.onFailure {
                showBottomToast(context, context.getString(R.string.failed_to_load_pricing_page))
            }
        } finally {
            // Runs on success, on each failure path and on cancellation, so the flag is always
            // released once this coroutine has run.
            writePendingFlag(isLoading, false)
        }
    }
}

/**
 * Does nothing when the language has not changed. Otherwise it updates the state, stores the
 * language code, applies the locale and reloads node metadata. Last, it recreates the activity
 * when the context is an Activity; any other context skips the recreate without error.
 */
internal fun updateAppLanguage(
    prefs: AppPrefs,
    context: android.content.Context,
    nodesViewModel: NodeMetadataViewModel,
    selectedAppLanguage: MutableState<AppLanguage>,
    language: AppLanguage
) {
    if (readLanguageState(selectedAppLanguage) == language) return
    writeLanguageState(selectedAppLanguage, language)
    // The code is written to preferences before recreate() is called, so it is already stored by
    // the time the activity is rebuilt.
    prefs.saveAppLanguage(language.code)
    AppLocaleManager.applyLanguage(context, language)
    nodesViewModel.loadMetadataForNodeList(true, false)
    (context as? Activity)?.recreate()
}

/**
 * The value has three states: only false means the app does not own the transport. Both null and
 * true let inspection go on.
 */
private fun readHealthGate(state: MutableState<Boolean?>): Boolean? = state.value

private fun readConnectivityStatus(state: MutableState<HomeConnectivityStatus>): HomeConnectivityStatus = state.value

private fun readLoadingFlag(state: MutableState<Boolean>): Boolean = state.value

private fun writeLoadingFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Reads through longValue, the primitive accessor of MutableLongState, so the value is not boxed.
 */
private fun readLongState(state: MutableLongState): Long = state.longValue

/**
 * Brings the recovery banner state in line with the current health of the active outbound group.
 * It stops early when the transport gate is explicitly false or when no health group exists.
 * Otherwise it runs the current recovery state and VPN state through the reducer, stores the
 * result only if it differs, and then clears the loading flag.
 */
internal fun inspectHealthState(
    activeHealthGroup: RalsaVoOutboundGroupSnapshot?,
    shouldAttachCallbacks: Boolean,
    appOwnsTransportState: MutableState<Boolean?>,
    outboundGroups: State<List<RalsaVoOutboundGroupSnapshot>>,
    recoveryUiState: MutableState<ConnectionRecoveryState>,
    vpnState: MutableState<VpnState>,
    isLoading: MutableState<Boolean>
) {
    // A null gate does not stop inspection here; only an explicit false does.
    if (readHealthGate(appOwnsTransportState) == false) {
        SafeLog.d("HomeHealth", "inspect skipped transportOffline")
        return
    }
    // Returning here leaves the loading flag as it was, because only an inspection that had a
    // health group clears it.
    if (activeHealthGroup == null) {
        SafeLog.d(
            "HomeHealth",
            "inspect noHealthGroup outboundGroups=${readOutboundGroups(outboundGroups).size} shouldAttach=$shouldAttachCallbacks"
        )
        return
    }
    SafeLog.d("HomeHealth", "inspect ${activeHealthGroup.debugHealthSummary()}")
    val current = readRecoveryState(recoveryUiState)
    val currentVpnState = readVpnState(vpnState)
    val next = reduceRecoveryStateForCurrentHealth(current, currentVpnState, activeHealthGroup)
    SafeLog.d(
        "HomeHealth",
        "inspect result banner=${next.isBannerVisible} retrying=${next.isRetrying} attempts=${next.retryAttempts}"
    )
    // Skips the write when the reducer returns an equal state, so an unchanged result causes no
    // recomposition.
    if (next != current) {
        writeRecoveryState(recoveryUiState, next)
    }
    // The loading flag is cleared whether or not the recovery state changed.
    if (readLoadingFlag(isLoading)) {
        writeLoadingFlag(isLoading, false)
    }
}

/**
 * Meant as the body of a DisposableEffect. When callbacks should not be attached it returns an
 * empty dispose, so the caller always gets a result. Otherwise it observes the owner's lifecycle
 * and runs the inspect callback with false on each ON_START.
 */
internal fun observeLifecycleOnStart(
    shouldAttachCallbacks: Boolean,
    lifecycleOwner: LifecycleOwner,
    inspectOnStartResume: State<(Boolean) -> Unit>,
    disposableEffectScope: DisposableEffectScope
): DisposableEffectResult {
    if (!shouldAttachCallbacks) return disposableEffectScope.onDispose { }

    val lifecycleObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_START) {
            // Only ON_START triggers it. Because a newly added lifecycle observer is brought up to
            // the owner's current state, registering while the owner is already started also fires
            // this once straight away.
            readStartCallback(inspectOnStartResume)(false)
        }
    }
    lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    // Removing the observer on dispose keeps it from firing after the effect leaves composition or
    // restarts with new keys.
    return disposableEffectScope.onDispose {
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
    }
}

/**
 * Registers a network callback for the given request and returns a dispose that unregisters it.
 * When callbacks are off or no ConnectivityManager is available, nothing is registered and the
 * dispose does nothing.
 */
internal fun observeNetworkCallback(
    shouldAttachCallbacks: Boolean,
    connectivityManager: ConnectivityManager?,
    networkRequest: NetworkRequest,
    networkHealthHandler: Handler,
    networkHealthRefreshScheduled: State<Boolean>,
    disposableEffectScope: DisposableEffectScope
): DisposableEffectResult {
    if (!shouldAttachCallbacks || connectivityManager == null) return disposableEffectScope.onDispose { }

    // A fresh map is made for each registration and is reached only through this callback, so
    // per-network signatures never outlive one effect run.
    val networkSignatures = mutableMapOf<Network, NetworkHealthSignature>()
    val networkCallback = networkHealthCallback(
        connectivityManager = connectivityManager,
        networkSignatures = networkSignatures,
        networkHealthRefreshScheduled = networkHealthRefreshScheduled
    )
    // Passing the handler makes the system deliver the callbacks on that handler's looper, not on
    // an arbitrary binder thread.
    connectivityManager.registerNetworkCallback(
        networkRequest,
        networkCallback,
        networkHealthHandler
    )
    return disposableEffectScope.onDispose {
        // Unregistering the same callback object that was registered is required; without it the
        // callback would stay active after dispose.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}

/**
 * Stores the routing rule in the auth view model and, when a connection is up or enabled, applies
 * it right away through the callback.
 */
internal fun onRoutingRuleUpdated(
    authViewModel: AuthViewModel,
    isConnected: Boolean,
    connectionEnabled: Boolean,
    applyConnection: (String) -> Unit,
    reloadAfterRuleChange: MutableState<Boolean>,
    routingRule: String
) {
    var normalizedRouting = routingRule
    // Direct routing falls back to rule-based routing unless the flag allows it.
    if (normalizedRouting == "direct" && !readBooleanFlag(reloadAfterRuleChange)) {
        // The comparison is exact and case-sensitive. "direct" with the flag false becomes "Rule",
        // "direct" with the flag true stays "direct", and "Direct" is passed through unchanged.
        normalizedRouting = "Rule"
    }
    authViewModel.updateRoutingRule(normalizedRouting)
    // When neither connected nor enabled, the rule is only stored, to take effect on the next
    // connection.
    if (isConnected || connectionEnabled) {
        applyConnection(normalizedRouting)
    }
}

internal fun comingSoon(context: android.content.Context, feature: String) {
    // The feature name fills the placeholder in the string resource, for example "Help & Support".
    showBottomToast(context, context.getString(R.string.feature_not_available, feature))
}

internal fun openPrivacyPolicy(activeLegalDocument: MutableState<LegalDocument?>) {
    // Opening a legal document only selects it in the shared state; whatever observes that state
    // decides how it is shown.
    writeLegalDocument(activeLegalDocument, LegalDocument.PRIVACY_POLICY)
}

internal fun openTermsOfService(activeLegalDocument: MutableState<LegalDocument?>) {
    writeLegalDocument(activeLegalDocument, LegalDocument.TERMS_OF_SERVICE)
}

// Drawer handling, the developer-mode unlock and the config retry flow used by the VPN screen.
private fun openDrawerAt(
    scope: kotlinx.coroutines.CoroutineScope,
    accountDrawerPageState: MutableState<AccountDrawerPage>,
    drawerState: DrawerState,
    page: AccountDrawerPage,
) {
    // The page is set before the open animation starts, so the drawer opens already on the
    // requested page.
    accountDrawerPageState.value = page
    // DrawerState.open() is a suspending animation, so it runs in the given scope and this
    // function returns at once.
    scope.launch { drawerState.open() }
}

private fun closeDrawer(scope: kotlinx.coroutines.CoroutineScope, drawerState: DrawerState) {
    // Starts the close animation without waiting for it to finish.
    scope.launch { drawerState.close() }
}

internal fun requestSignOut(connected: Boolean, onSignOut: () -> Unit) {
    // While connected the request is dropped without any message, and onSignOut is not called.
    if (connected) {
        return
    }
    onSignOut()
}

internal fun openDeveloperMode(
    scope: kotlinx.coroutines.CoroutineScope,
    accountDrawerPageState: MutableState<AccountDrawerPage>,
    dashboardPageState: MutableState<DashboardPage>,
    drawerState: DrawerState,
) {
    // Resets the drawer to its main page, switches the dashboard to developer mode and starts
    // closing the drawer. Nothing here waits for the close animation.
    accountDrawerPageState.value = AccountDrawerPage.MAIN
    dashboardPageState.value = DashboardPage.DEVELOPER_MODE
    scope.launch { drawerState.close() }
}

internal fun unlockDeveloperModeForSession(
    context: Context,
    developerModeEnabledState: MutableState<Boolean>,
) {
    // Already enabled: it returns before showing a second toast, so repeated taps do nothing.
    if (developerModeEnabledState.value) {
        return
    }
    // Only the in-memory state is set here; nothing in this function writes it to preferences.
    developerModeEnabledState.value = true
    showBottomToast(context, context.getString(R.string.developer_mode_enabled))
}

// Refreshes the config for the current selection, then reconnects if a session is active
// or starts a new one otherwise.
internal fun retryCurrentSelection(
    hasSession: Boolean,
    scope: CoroutineScope,
    connectionRecoveryState: MutableState<ConnectionRecoveryState>,
    retryPending: MutableState<Boolean>,
    uiState: MutableState<VpnState>,
    nodeMetadataViewModel: NodeMetadataViewModel,
    resolvedRoutingModePreference: String,
    onReconnect: (String, String) -> Unit,
    onStart: (String, String) -> Unit,
    developerModeEnabledState: MutableState<Boolean>,
    lastAppliedConfigState: MutableState<String>,
) {
    // Refuses to start a second retry while one is running, and refuses any retry without a
    // session.
    if (connectionRecoveryState.value.isRetrying || !hasSession) {
        return
    }
    // Clears any queued retry request before starting this one.
    retryPending.value = false
    val startedAtMs = System.currentTimeMillis()
    // The retry is marked as begun synchronously, before the coroutine launches, so a second call
    // made meanwhile already sees isRetrying and returns. The start time and whether the VPN was
    // Running at that moment go into the state.
    connectionRecoveryState.value = connectionRecoveryState.value.beginRetry(
        startedAtMs,
        uiState.value is VpnState.Running,
    )
    scope.launch {
        val config = nodeMetadataViewModel.refreshConfigForCurrentSelectionWithHosts(
            resolvedRoutingModePreference,
            developerModeEnabledState.value,
        )
        // A null or blank config ends the retry as a failure, and neither callback is called.
        if (config.isNullOrBlank()) {
            connectionRecoveryState.value = connectionRecoveryState.value.finishRetryFailure()
            return@launch
        }
        // The config is stored before connecting, so the stored value matches what is passed to
        // reconnect or start.
        lastAppliedConfigState.value = config
        // Running, Preparing, Starting and Disconnecting all take the reconnect path. Every other
        // state, for example Stopped, starts a new connection.
        if (
            uiState.value is VpnState.Running ||
            uiState.value is VpnState.Preparing ||
            uiState.value is VpnState.Starting ||
            uiState.value is VpnState.Disconnecting
        ) {
            onReconnect(config, resolvedRoutingModePreference)
        } else {
            onStart(config, resolvedRoutingModePreference)
        }
    }
}

/**
 * Renders the dashboard page selected by the page state, inside a full-size box. It keeps the ad
 * manager in step with the user's tier and sign-in, and overlays the developer entry and the ad
 * hosts. Page changes are plain writes to the page state. Config builds write the shared config
 * state before calling the start or reconnect callbacks.
 */
@Composable
internal fun VpnScreen(
    useAoxPages: Boolean,
    selectedProtocol: String,
    isConnectionActive: Boolean,
    isNetworkAvailable: Boolean,
    isDebugBuild: Boolean,
    isInternalBuild: Boolean,
    connectivityStatus: HomeConnectivityStatusUiState,
    reconnectUiState: HomeReconnectUiState,
    nodeMetadataViewModel: NodeMetadataViewModel,
    currentConfigState: MutableState<String>,
    onStartVpn: (String, String) -> Unit,
    onStopVpn: () -> Unit,
    onToggleConnection: () -> Unit,
    dashboardPageState: MutableState<DashboardPage>,
    prefs: AppPrefs,
    authViewModel: AuthViewModel,
    onSignOut: () -> Unit,
    onDeveloperModeChange: (Boolean) -> Unit,
    drawerState: DrawerState,
    metadataStateHolder: State<NodeMetadataUiState>,
    nodeListScrollState: LazyListState,
    isSubscriptionEnabled: Boolean,
    drawerScope: CoroutineScope,
    onSubscriptionClick: () -> Unit,
    onVersionClick: () -> Unit,
    onOpenDeveloperMode: () -> Unit,
    onTelegramClick: () -> Unit,
    onWhatsAppClick: () -> Unit,
    accessToken: String,
    authUiStateHolder: State<AuthUiState>,
    grpcHostManager: GrpcHostManager,
    developerModeState: MutableState<Boolean>,
    vpnStateHolder: MutableState<VpnState>,
    autoModeState: MutableState<Boolean>,
    appLanguageState: MutableState<AppLanguage>,
    onLanguageChange: (AppLanguage) -> Unit,
    onRoutingRuleChange: (String) -> Unit,
    onReconnectVpn: (String, String) -> Unit,
) {
    val context = LocalContext.current
    // Delegated with `by`, so assignments to these local names write straight back to the caller's
    // state holders.
    var currentConfig by currentConfigState
    var dashboardPage by dashboardPageState
    val authUiState by authUiStateHolder
    val metadataState by metadataStateHolder
    val developerModeEnabled by developerModeState
    val vpnState by vpnStateHolder
    var isAutoModeEnabled by autoModeState
    val appLanguage by appLanguageState

    // The ad manager learns the user's tier and sign-in; only signed-in free users get ads.
    LaunchedEffect(authUiState.membership.tier, authUiState.isLoggedIn) {
        // The keys restart this effect whenever the tier or the sign-in status changes, so the
        // manager is configured again with fresh values.
        val ads = AdsManager.getInstance(context)
        // The tier is written into the manager's listener property as it stands.
        ads.listener = authUiState.membership.tier
        ads.loggedIn = authUiState.isLoggedIn
        ads.configureRichAds()
    }
    // A signed-in user's ads are synced again (delta since the stored stamp).
    LaunchedEffect(authUiState.isLoggedIn) {
        // The effect also runs on first composition, but it syncs only for a signed-in user with
        // ads enabled.
        if (authUiState.isLoggedIn) {
            val ads = AdsManager.getInstance(context)
            if (ads.isAdsEnabled()) ads.launchSync(ads.syncCache.read())
        }
    }

    // BoxWithConstraints provides maxWidth and maxHeight, which the developer entry below uses to
    // place itself.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        when (dashboardPage) {
            DashboardPage.HOME -> {
                // With these pages the account button opens the account page. Without them the
                // same screen sits inside a modal drawer, and that button opens the drawer.
                if (useAoxPages) {
                    // The arguments are positional, so their order must match
                    // HomeDashboardScreen's parameters. Debug and internal builds are merged into
                    // one flag.
                    HomeDashboardScreen(
                        "PrideTra",
                        authUiState.userId,
                        authUiState.membership,
                        metadataState.countries,
                        metadataState.groups,
                        metadataState.selectedCountryId,
                        metadataState.selectedGroupId,
                        metadataState.selectedDisplayLabel,
                        selectedProtocol,
                        developerModeEnabled,
                        isConnectionActive,
                        metadataState.isLoading,
                        metadataState.isFindingBestHost,
                        vpnState,
                        isNetworkAvailable,
                        isDebugBuild || isInternalBuild,
                        connectivityStatus,
                        reconnectUiState,
                        {
                            // Builds the config for the current selection, keeps it and starts the tunnel with it
                            nodeMetadataViewModel.prepareConfigForCurrentSelectionWithHosts(
                                selectedProtocol,
                                developerModeEnabled,
                            ) { config ->
                                currentConfig = config
                                onStartVpn(config, selectedProtocol)
                            }
                        },
                        onStopVpn,
                        onToggleConnection,
                        { dashboardPage = DashboardPage.NODE_LIST },
                        { dashboardPage = DashboardPage.AOX_ACCOUNT },
                        onSubscriptionClick,
                        onRoutingRuleChange,
                    )
                } else {
                    // The drawer shows the app menu with the build version and type, and its
                    // developer entry uses the same callback as the floating one.
                    ModalNavigationDrawer(
                        drawerContent = {
                            AppMenuDrawerContent(
                                version = BuildConfig.VERSION_NAME,
                                buildType = BuildConfig.BUILD_TYPE,
                                userId = authUiState.userId,
                                membership = authUiState.membership,
                                onDeveloperModeClick = onOpenDeveloperMode,
                            )
                        },
                        drawerState = drawerState,
                    ) {
                        // Takes the same arguments as the other branch; only the account callback
                        // differs, opening the drawer in drawerScope.
                        HomeDashboardScreen(
                            "PrideTra",
                            authUiState.userId,
                            authUiState.membership,
                            metadataState.countries,
                            metadataState.groups,
                            metadataState.selectedCountryId,
                            metadataState.selectedGroupId,
                            metadataState.selectedDisplayLabel,
                            selectedProtocol,
                            developerModeEnabled,
                            isConnectionActive,
                            metadataState.isLoading,
                            metadataState.isFindingBestHost,
                            vpnState,
                            isNetworkAvailable,
                            isDebugBuild || isInternalBuild,
                            connectivityStatus,
                            reconnectUiState,
                            {
                                // Same start path as the other branch: the prepared config is
                                // stored first and then passed to onStartVpn.
                                nodeMetadataViewModel.prepareConfigForCurrentSelectionWithHosts(
                                    selectedProtocol,
                                    developerModeEnabled,
                                ) { config ->
                                    currentConfig = config
                                    onStartVpn(config, selectedProtocol)
                                }
                            },
                            onStopVpn,
                            onToggleConnection,
                            { dashboardPage = DashboardPage.NODE_LIST },
                            { drawerScope.launch { drawerState.open() } },
                            onSubscriptionClick,
                            onRoutingRuleChange,
                        )
                    }
                }
            }

            DashboardPage.NODE_LIST -> {
                // Keyed on Unit, so it runs each time this page enters composition and clears
                // errors left from an earlier visit.
                LaunchedEffect(Unit) {
                    nodeMetadataViewModel.clearErrors()
                }

                NodeListScreen(
                    "PrideTra",
                    authUiState.userId,
                    authUiState.membership.isFreeUser,
                    metadataState.isLoading,
                    metadataState.isFindingBestHost,
                    metadataState.errorMessage,
                    metadataState.countries,
                    metadataState.groups,
                    metadataState.countryAggregatedTags,
                    metadataState.groupAggregatedTags,
                    metadataState.selectedCountryId,
                    metadataState.selectedGroupId,
                    { dashboardPage = DashboardPage.HOME },
                    {
                        // The second callback leads to the account page when those pages are in
                        // use, and back home otherwise.
                        dashboardPage = if (useAoxPages) DashboardPage.AOX_ACCOUNT else DashboardPage.HOME
                    },
                    onSignOut,
                    { nodeMetadataViewModel.loadMetadataForNodeList(true, true) },
                    { selectedCountryId, selectedGroupId, selectedTag ->
                        val changed = metadataState.selectedCountryId != selectedCountryId ||
                            metadataState.selectedGroupId != selectedGroupId
                        // The change is measured against the selection as it was in this
                        // composition, before the new one is applied. For example, the same
                        // country with the group going from null to "g1" counts as changed.
                        nodeMetadataViewModel.selectNodePageSelection(selectedCountryId, selectedGroupId, selectedTag)
                        // As the first commit's node selection does (onNodeSelected), the chosen node leads
                        // home, and a live tunnel moves to a changed choice.
                        dashboardPage = DashboardPage.HOME
                        // Only a changed selection while Running or Starting triggers a reconnect.
                        // If the build returns null, nothing reconnects, but the selection and the
                        // move to home have already happened.
                        if (changed && (vpnState is VpnState.Running || vpnState is VpnState.Starting)) {
                            nodeMetadataViewModel.buildConfigForCurrentSelectionWithHosts(selectedProtocol, developerModeEnabled)
                                ?.let { config -> currentConfig = config; onReconnectVpn(config, selectedProtocol) }
                        }
                    },
                    nodeListScrollState,
                )
            }

            DashboardPage.AOX_ACCOUNT -> {
                // Refer-and-earn and help entries only show a "not available" toast through
                // comingSoon.
                AoxAccountPageScreen(
                    "PrideTra",
                    authUiState.userId,
                    authUiState.email,
                    authUiState.emailVerified,
                    APP_DISPLAY_VERSION,
                    developerModeEnabled,
                    isSubscriptionEnabled,
                    authUiState.membership,
                    authUiState.membership.tier,
                    { dashboardPage = DashboardPage.HOME },
                    { dashboardPage = DashboardPage.NODE_LIST },
                    onSignOut,
                    { dashboardPage = DashboardPage.AOX_ACCOUNT_SETTING },
                    { dashboardPage = DashboardPage.AOX_APP_SETTING },
                    { comingSoon(context, "Refer and Earn") },
                    { comingSoon(context, "Help & Support") },
                    onVersionClick,
                    onOpenDeveloperMode,
                    onSubscriptionClick,
                    onTelegramClick,
                    onWhatsAppClick,
                )
            }

            DashboardPage.AOX_ACCOUNT_SETTING -> {
                // Refresh fetches the profile with the access token passed in, and delete goes
                // straight to the view model.
                AoxAccountSettingScreen(
                    authUiState.userId,
                    authUiState.email,
                    authUiState.emailVerified,
                    { authViewModel.fetchUserProfile(accessToken) },
                    { dashboardPage = DashboardPage.AOX_ACCOUNT },
                    { dashboardPage = DashboardPage.HOME },
                    { dashboardPage = DashboardPage.NODE_LIST },
                    onSignOut,
                    { authViewModel.deleteAccount() },
                )
            }

            DashboardPage.AOX_APP_SETTING -> {
                // The auto-mode switch updates both the screen state and the stored preference, so
                // the value survives a restart. The trailing lambda rebuilds the config with false
                // as its second argument and reconnects only when the build returns a config.
                AoxAppSettingScreen(
                    selectedProtocol,
                    developerModeEnabled,
                    isAutoModeEnabled,
                    appLanguage,
                    { dashboardPage = DashboardPage.AOX_ACCOUNT },
                    { dashboardPage = DashboardPage.HOME },
                    { dashboardPage = DashboardPage.NODE_LIST },
                    onSignOut,
                    onLanguageChange,
                    onDeveloperModeChange,
                    { enabled ->
                        isAutoModeEnabled = enabled
                        prefs.isAutoModeEnabled = enabled
                    },
                    onRoutingRuleChange,
                    vpnState is VpnState.Running || vpnState is VpnState.Starting,
                ) { nodeMetadataViewModel.buildConfigJson(selectedProtocol, false)?.let { config -> currentConfig = config; onReconnectVpn(config, selectedProtocol) } }
            }

            DashboardPage.DEVELOPER_MODE -> {
                // The config is passed twice: once as the value at this composition, and once as a
                // getter lambda that reads the current value each time it is called.
                DeveloperModeScreen(
                    "PrideTra",
                    APP_DISPLAY_VERSION,
                    authUiState.userId,
                    authUiState.routingRule,
                    vpnState,
                    metadataState.isMetadataLoaded,
                    metadataState.isLoading,
                    metadataState.isFindingBestHost,
                    metadataState.selectedCountryId,
                    metadataState.selectedGroupId,
                    metadataState.selectedDisplayLabel,
                    metadataState.nodesSnapshotId,
                    metadataState.countries.size,
                    metadataState.groups.size,
                    currentConfig,
                    { currentConfig },
                    { config -> currentConfig = config; onReconnectVpn(config, selectedProtocol) },
                    { nodeMetadataViewModel.loadMetadataForNodeList(true, true) },
                    onDeveloperModeChange,
                    {
                        // The host lists are rebuilt every time the snapshot lambda is called.
                        // Each entry is formatted as "host:port".
                        val candidates = grpcHostManager.candidates().map { "${it.host}:${it.port}" }
                        val fallbackHosts = grpcHostManager.localFallbackHosts().map { "${it.host}:${it.port}" }.distinct()
                        val dynamicHosts = grpcHostManager.dynamicHosts().map { "${it.host}:${it.port}" }.distinct()

                        // Seed hosts are the dynamic hosts that are not already in the local fallback list
                        val seedHosts = dynamicHosts.filter { it !in fallbackHosts }.distinct()
                        // The fallback hosts come first in the combined list, and distinct keeps
                        // the first occurrence of each entry.
                        val allHosts = (fallbackHosts + dynamicHosts).distinct()
                        // The lists are compared as sets, so dynamic [b:2, a:1] matches fallback
                        // [a:1, b:2]. An empty dynamic list is never a match, even when the
                        // fallback list is empty too.
                        val seedMatchesFallback = dynamicHosts.isNotEmpty() &&
                            dynamicHosts.toSet() == fallbackHosts.toSet()

                        GrpcHostSnapshot(
                            candidates.firstOrNull(),
                            allHosts,
                            fallbackHosts,
                            seedHosts,
                            seedMatchesFallback,
                        )
                    },
                    { dashboardPage = DashboardPage.HOME },
                )
            }
        }

        // The floating entry appears on every page except the developer page, and only while
        // developer mode is on.
        if (developerModeEnabled && dashboardPage != DashboardPage.DEVELOPER_MODE) {
            DeveloperFloatingEntry(
                Modifier.align(Alignment.TopStart),
                maxWidth,
                maxHeight,
                onOpenDeveloperMode,
            )
        }

        // The app-open ad (once a session) and the in-screen ad after the VPN stops.
        AdAppOpenHost()
        // Passes the simple class name of the current state, and true only when the VPN is
        // Stopped.
        AdInScreenHost(vpnState::class.java.simpleName, vpnState is VpnState.Stopped)
    }
}

/**
 * Joins version name and code, for example name "1.2.0" and code 45 give "1.2.0(45)".
 */
internal val APP_DISPLAY_VERSION: String = "${BuildConfig.VERSION_NAME}(${BuildConfig.VERSION_CODE})"

private fun prepareConfig(metadataViewModel: NodeMetadataViewModel, vpnServerHost: String, ignoreMemoryLimit: MutableState<Boolean>, onConfigReady: (String, String) -> Unit, currentConfigJson: MutableState<String>) {
    // The vpnServerHost value is passed as the first argument to the view model and again to
    // onConfigReady. The prepared JSON is stored before the callback runs.
    metadataViewModel.prepareConfigForCurrentSelectionWithHosts(vpnServerHost, ignoreMemoryLimit.value) { json ->
        currentConfigJson.value = json
        onConfigReady(json, vpnServerHost)
    }
}

private fun onNodeSelected(
    metadataViewModel: NodeMetadataViewModel,
    isConnected: Boolean, connecting: Boolean,
    vpnServerHost: String, stateForVpn: State<NodeMetadataUiState>,
    currentPage: MutableState<DashboardPage>, ignoreMemoryLimit: MutableState<Boolean>,
    onDisconnectAndRefresh: (String, String) -> Unit,
    onConfigReady: (String, String) -> Unit,
    currentConfigJson: MutableState<String>,
    countryId: String, groupId: String?, displayLabel: String
) {
    // The previous ids are read before selectNode is called, so they describe the selection being
    // replaced.
    val oldCountryId = stateForVpn.value.selectedCountryId
    val oldGroupId = stateForVpn.value.selectedGroupId
    metadataViewModel.selectNode(countryId, groupId, displayLabel)
    // Every selection returns to home, including the early-return case below.
    currentPage.value = DashboardPage.HOME
    // Re-selecting the current node while connected needs no new config
    if (oldCountryId == countryId && oldGroupId == groupId && (isConnected || connecting)) return
    // Re-selecting the same node while disconnected still builds a config and calls onConfigReady.
    // A null config leaves the stored config and the connection untouched.
    val config = metadataViewModel.buildConfigForCurrentSelectionWithHosts(vpnServerHost, ignoreMemoryLimit.value)
    if (config != null) {
        currentConfigJson.value = config
        // While connected or connecting, the new config goes to the disconnect-and-refresh
        // callback instead of the start callback.
        if (isConnected || connecting) onDisconnectAndRefresh(config, vpnServerHost)
        else onConfigReady(config, vpnServerHost)
    }
}

private fun buildRoutingConfig(metadataViewModel: NodeMetadataViewModel, userInfoState: State<AuthUiState>, ignoreMemoryLimit: MutableState<Boolean>, currentConfigJson: MutableState<String>): String? {
    // The routing rule from the auth state is the first argument of the build. A null result
    // leaves the previously stored config in place and is returned as null.
    val config = metadataViewModel.buildConfigForCurrentSelectionWithHosts(userInfoState.value.routingRule, ignoreMemoryLimit.value)
    if (config != null) {
        currentConfigJson.value = config
    }
    return config
}

internal fun ignoreMemoryLimitChanged(
    prefs: AppPrefs,
    isConnected: Boolean,
    isConnecting: Boolean,
    context: android.content.Context,
    ignoreMemoryLimit: MutableState<Boolean>,
    value: Boolean
) {
    // Stores and persists the new value without comparing it to the old one, so setting the same
    // value again still writes and can still show the toast.
    ignoreMemoryLimit.value = value
    prefs.saveIgnoreMemoryLimit(value)
    // An active connection only picks up the new limit after reconnecting
    if (isConnected || isConnecting) {
        vpnScreenShowBottomToast(context, context.getString(R.string.reconnect_vpn_memory_limit))
    }
}

// The toast at the bottom of the VPN screen.
private fun vpnScreenShowBottomToast(context: android.content.Context, text: String) {
    // Uses the context passed in and the default toast position, with no gravity or offset set.
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}
