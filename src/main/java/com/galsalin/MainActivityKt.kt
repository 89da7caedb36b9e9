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

private fun readVpnState(state: MutableState<VpnState>): VpnState = state.value

private fun readDashboardPage(state: MutableState<DashboardPage>): DashboardPage = state.value

private fun readAccountDrawerPage(state: MutableState<AccountDrawerPage>): AccountDrawerPage = state.value

private fun readTextState(state: MutableState<String>): String = state.value

private fun readLegalDocument(state: MutableState<LegalDocument?>): LegalDocument? = state.value

private fun readBooleanFlag(state: MutableState<Boolean>): Boolean = state.value

private fun writeBooleanFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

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

private fun readOutboundGroups(state: State<List<RalsaVoOutboundGroupSnapshot>>): List<RalsaVoOutboundGroupSnapshot> = state.value

private fun readStartCallback(state: State<(Boolean) -> Unit>): (Boolean) -> Unit = state.value

private val AppPrefs.session get() = getSession()

private fun showBottomToast(context: android.content.Context, message: String) {
    // The application context keeps the toast from holding on to an activity.
    Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
        .apply {
            // The toast is centred horizontally, 120 px above the bottom edge.
            setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 120)
        }
        .show()
}

internal fun openProductPage(
    appPrefs: AppPrefs,
    context: android.content.Context,
    scope: CoroutineScope,
    isLoading: MutableState<Boolean>,
    authViewModel: AuthViewModel
) {
    val session = appPrefs.session
    if (session == null) {
        showBottomToast(context, context.getString(R.string.please_sign_in_to_continue))
        return
    }
    // A second tap while a request is pending is ignored. The flag is set inside the coroutine and
    // cleared in finally, so success, failure and cancellation all reset it.
    if (readPendingFlag(isLoading)) return

    scope.launch {
        writePendingFlag(isLoading, true)
        try {
            // If the default locale has a blank language code, "en" is sent instead.
            val locale = Locale.getDefault().language.ifBlank { "en" }
            // Any exception from the fetch becomes a failure result shown as a toast, not a crash.
            val url = runCatching { authViewModel.fetchProductPageUrl(locale) }
            url.onSuccess {
                val productPageUrl = it.trim()
                // A blank or whitespace-only URL shows an "unavailable" toast instead of firing an
                // intent with an empty URI.
                if (productPageUrl.isBlank()) {
                    showBottomToast(context, context.getString(R.string.pricing_page_unavailable))
                    return@onSuccess
                }
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(productPageUrl))
                // startActivity throws when no app can handle ACTION_VIEW for the URI, so that
                // case also ends in a toast.
                val opened = runCatching { context.startActivity(intent) }
                opened.onFailure {
                    showBottomToast(context, context.getString(R.string.unable_to_open_pricing_page))
                }
            }
            url.onFailure {
                showBottomToast(context, context.getString(R.string.failed_to_load_pricing_page))
            }
        } finally {
            writePendingFlag(isLoading, false)
        }
    }
}

internal fun updateAppLanguage(
    prefs: AppPrefs,
    context: android.content.Context,
    nodesViewModel: NodeMetadataViewModel,
    selectedAppLanguage: MutableState<AppLanguage>,
    language: AppLanguage
) {
    // Picking the current language is a no-op, so there is no save, reload or recreate.
    if (readLanguageState(selectedAppLanguage) == language) return
    // The state is updated, saved and applied before recreate(), so the rebuilt activity starts
    // with the new language.
    writeLanguageState(selectedAppLanguage, language)
    prefs.saveAppLanguage(language.code)
    AppLocaleManager.applyLanguage(context, language)
    nodesViewModel.loadMetadataForNodeList(true, false)
    (context as? Activity)?.recreate()
}

private fun readHealthGate(state: MutableState<Boolean?>): Boolean? = state.value

private fun readConnectivityStatus(state: MutableState<HomeConnectivityStatus>): HomeConnectivityStatus = state.value

private fun readLoadingFlag(state: MutableState<Boolean>): Boolean = state.value

private fun writeLoadingFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readLongState(state: MutableLongState): Long = state.longValue

internal fun inspectHealthState(
    activeHealthGroup: RalsaVoOutboundGroupSnapshot?,
    shouldAttachCallbacks: Boolean,
    appOwnsTransportState: MutableState<Boolean?>,
    outboundGroups: State<List<RalsaVoOutboundGroupSnapshot>>,
    recoveryUiState: MutableState<ConnectionRecoveryState>,
    vpnState: MutableState<VpnState>,
    isLoading: MutableState<Boolean>
) {
    // Only an explicit false skips the check. Null (unknown) still proceeds to inspection.
    if (readHealthGate(appOwnsTransportState) == false) {
        SafeLog.d("HomeHealth", "inspect skipped transportOffline")
        return
    }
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
    // The recovery state is written only when the reduction changed it.
    if (next != current) {
        writeRecoveryState(recoveryUiState, next)
    }
    // Loading is cleared only when a health group was actually reduced. The early returns above
    // leave it as it is.
    if (readLoadingFlag(isLoading)) {
        writeLoadingFlag(isLoading, false)
    }
}

internal fun observeLifecycleOnStart(
    shouldAttachCallbacks: Boolean,
    lifecycleOwner: LifecycleOwner,
    inspectOnStartResume: State<(Boolean) -> Unit>,
    disposableEffectScope: DisposableEffectScope
): DisposableEffectResult {
    // Even when nothing is attached, DisposableEffect needs a result, so an empty onDispose is
    // returned.
    if (!shouldAttachCallbacks) return disposableEffectScope.onDispose { }

    val lifecycleObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_START) {
            // The callback is read from State when the event fires, so the latest lambda runs, not
            // the one captured when the observer was created.
            readStartCallback(inspectOnStartResume)(false)
        }
    }
    lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    return disposableEffectScope.onDispose {
        // Removing the observer on dispose keeps it from firing after the composable has left.
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
    }
}

internal fun observeNetworkCallback(
    shouldAttachCallbacks: Boolean,
    connectivityManager: ConnectivityManager?,
    networkRequest: NetworkRequest,
    networkHealthHandler: Handler,
    networkHealthRefreshScheduled: State<Boolean>,
    disposableEffectScope: DisposableEffectScope
): DisposableEffectResult {
    if (!shouldAttachCallbacks || connectivityManager == null) return disposableEffectScope.onDispose { }

    // Signatures are kept per registration, so a re-run effect starts with an empty map.
    val networkSignatures = mutableMapOf<Network, NetworkHealthSignature>()
    val networkCallback = networkHealthCallback(
        connectivityManager = connectivityManager,
        networkSignatures = networkSignatures,
        networkHealthRefreshScheduled = networkHealthRefreshScheduled
    )
    // Callbacks run on networkHealthHandler's thread, not the caller's.
    connectivityManager.registerNetworkCallback(
        networkRequest,
        networkCallback,
        networkHealthHandler
    )
    return disposableEffectScope.onDispose {
        // Each registration is paired with this unregister. Without it, the callback would outlive
        // the effect.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}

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
        normalizedRouting = "Rule"
    }
    // The rule is saved even when there is no active connection.
    authViewModel.updateRoutingRule(normalizedRouting)
    // A live connection is reapplied only when connected or enabled; otherwise the new rule takes
    // effect on the next connect.
    if (isConnected || connectionEnabled) {
        applyConnection(normalizedRouting)
    }
}

internal fun comingSoon(context: android.content.Context, feature: String) {
    showBottomToast(context, context.getString(R.string.feature_not_available, feature))
}

private fun openPrivacyPolicy(activeLegalDocument: MutableState<LegalDocument?>) {
    writeLegalDocument(activeLegalDocument, LegalDocument.PRIVACY_POLICY)
}

private fun openTermsOfService(activeLegalDocument: MutableState<LegalDocument?>) {
    writeLegalDocument(activeLegalDocument, LegalDocument.TERMS_OF_SERVICE)
}

// Drawer handling, the developer-mode unlock and the config retry flow used by the VPN screen.
private fun openDrawerAt(
    scope: kotlinx.coroutines.CoroutineScope,
    accountDrawerPageState: MutableState<AccountDrawerPage>,
    drawerState: DrawerState,
    page: AccountDrawerPage,
) {
    accountDrawerPageState.value = page
    scope.launch { drawerState.open() }
}

private fun closeDrawer(scope: kotlinx.coroutines.CoroutineScope, drawerState: DrawerState) {
    scope.launch { drawerState.close() }
}

internal fun requestSignOut(connected: Boolean, onSignOut: () -> Unit) {
    // Sign-out is ignored while connected.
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
    // Resets the drawer page so it next opens on the main page.
    accountDrawerPageState.value = AccountDrawerPage.MAIN
    dashboardPageState.value = DashboardPage.DEVELOPER_MODE
    scope.launch { drawerState.close() }
}

internal fun unlockDeveloperModeForSession(
    context: Context,
    developerModeEnabledState: MutableState<Boolean>,
) {
    // The toast shows only on the first unlock in a session.
    if (developerModeEnabledState.value) {
        return
    }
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
    // Ignored while a retry is already running, so two refreshes never overlap, and when there is
    // no session.
    if (connectionRecoveryState.value.isRetrying || !hasSession) {
        return
    }
    retryPending.value = false
    val startedAtMs = System.currentTimeMillis()
    // Records the start time and whether the tunnel was running before the refresh suspends.
    connectionRecoveryState.value = connectionRecoveryState.value.beginRetry(
        startedAtMs,
        uiState.value is VpnState.Running,
    )
    scope.launch {
        val config = nodeMetadataViewModel.refreshConfigForCurrentSelectionWithHosts(
            resolvedRoutingModePreference,
            developerModeEnabledState.value,
        )
        // A null or blank config ends the retry as a failure and leaves the last applied config
        // unchanged.
        if (config.isNullOrBlank()) {
            connectionRecoveryState.value = connectionRecoveryState.value.finishRetryFailure()
            return@launch
        }
        lastAppliedConfigState.value = config
        // The state is read after the refresh, so any active or transitional tunnel reconnects and
        // every other state starts fresh.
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
