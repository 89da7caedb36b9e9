package com.galsalin

import android.content.Context
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import com.galsalin.corevpn.state.VpnState
import com.galsalin.ui.NodeMetadataViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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

private fun requestSignOut(connected: Boolean, onSignOut: () -> Unit) {
    // Sign-out is ignored while connected.
    if (connected) {
        return
    }
    onSignOut()
}

private fun openDeveloperMode(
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

private fun unlockDeveloperModeForSession(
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
private fun retryCurrentSelection(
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
