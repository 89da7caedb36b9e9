/*
 * Builds the home dashboard from the auth and node-metadata states, turning them into plain values
 * and cached callbacks that are passed to HomeDashboardScreen. Connect, reconnect, renew and
 * logout are delegated to prepareConfig, reconnectVpn, renewMembership and logout. Those helpers
 * get the shared MutableState holders (config JSON, VPN state, login time, memory-limit flag), so
 * they can write results back into state this screen reads. A separate helper stores a changed
 * memory-limit setting and shows a toast when a connection is up or starting.
 */
package com.galsalin

import android.content.Context
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.galsalin.corevpn.state.VpnState
import com.galsalin.prefs.AppPrefs
import com.galsalin.ui.AuthViewModel
import com.galsalin.ui.HomeDashboardScreen
import com.galsalin.ui.NodeMetadataViewModel
import com.galsalin.ui.home.HomeConnectivityStatusUiState
import com.galsalin.ui.home.HomeReconnectUiState
import kotlinx.coroutines.CoroutineScope

@Composable
private fun vpnScreenDashboard(
    vpnServerHost: String,
    pretendRecovered: Boolean,
    loading: Boolean,
    isConnected: Boolean,
    connecting: Boolean,
    connectivityStatus: HomeConnectivityStatusUiState,
    reconnectState: HomeReconnectUiState,
    metadataViewModel: NodeMetadataViewModel,
    currentConfigJson: MutableState<String>,
    onConfigReady: (String, String) -> Unit,
    onDisconnect: () -> Unit,
    expiredDialog: MutableState<String?>,
    scope: CoroutineScope,
    onDisconnectAndRefresh: (String, String) -> Unit,
    currentPage: MutableState<DashboardPage>,
    currentDrawerPage: MutableState<AccountDrawerPage>,
    drawerScope: CoroutineScope,
    prefs: AppPrefs,
    context: Context,
    authViewModel: AuthViewModel,
    onVpnStateChanged: (String) -> Unit,
    userInfoState: State<AuthUiState>,
    stateForVpn: State<NodeMetadataUiState>,
    ignoreMemoryLimit: MutableState<Boolean>,
    vpnState: MutableState<VpnState>,
    loginTime: MutableState<String>,
    drawerState: DrawerState,
    prevConfigJson: MutableState<String>
) {
    // Reading each State's value during composition subscribes this function to it, so any change
    // in auth or node data recomposes the dashboard with fresh values.
    val userId = userInfoState.value.userId
    val membership = userInfoState.value.membership
    val countries = stateForVpn.value.countries
    val groups = stateForVpn.value.groups
    val selectedCountryId = stateForVpn.value.selectedCountryId
    val selectedGroupId = stateForVpn.value.selectedGroupId
    val selectedLabel = stateForVpn.value.selectedDisplayLabel
    val ignoreMemoryLimitValue = ignoreMemoryLimit.value
    val isLoadingNodes = stateForVpn.value.isLoading
    val isFindingBestHost = stateForVpn.value.isFindingBestHost
    val clashVpnState = vpnState.value
    val isConnecting = connecting
    // True when either flag is set; for example, isConnected false with connecting true still
    // yields true, so the screen treats a pending connection like an active one.
    val isConnectedOrConnecting = isConnected || isConnecting

    // The connect lambda is rebuilt only when one of these four keys changes. It passes the
    // ignoreMemoryLimit holder itself rather than its current value.
    val onConnect = remember(metadataViewModel, vpnServerHost, currentConfigJson, onConfigReady) {
        { prepareConfig(metadataViewModel, vpnServerHost, ignoreMemoryLimit, onConfigReady, currentConfigJson) }
    }

    val onReconnect = remember(
        expiredDialog, pretendRecovered, scope, metadataViewModel,
        vpnServerHost, currentConfigJson, onDisconnectAndRefresh, onConfigReady
    ) {
        // Unlike onConnect, reconnectVpn is called during composition, and its result is what gets
        // cached as onReconnect. It runs again only when one of the listed keys changes.
        reconnectVpn(
            pretendRecovered = pretendRecovered,
            scope = scope,
            expiredDialog = expiredDialog,
            loginTime = loginTime,
            vpnState = vpnState,
            metadataViewModel = metadataViewModel,
            vpnServerHost = vpnServerHost,
            onDisconnectAndRefresh = onDisconnectAndRefresh,
            onConfigReady = onConfigReady,
            ignoreMemoryLimit = ignoreMemoryLimit,
            currentConfigJson = currentConfigJson
        )
    }

    // Choosing a node only switches the dashboard to the node list page; the selection itself is
    // not changed here.
    val onSelectNode = remember(currentPage) { { currentPage.value = DashboardPage.NODE_LIST } }

    // Opens the account drawer on its main page, using drawerScope to drive the drawer.
    val onNavigateToAccount = remember(currentDrawerPage, drawerScope) {
        { vpnScreenOpenDrawerAt(drawerScope, currentDrawerPage, drawerState, AccountDrawerPage.MAIN) }
    }

    val onRenew = remember(prefs, context, scope, authViewModel) {
        // The same pattern as reconnect applies: renewMembership is evaluated once per key change,
        // and its return value is the renew handler.
        renewMembership(
            prefs = prefs,
            context = context,
            scope = scope,
            prevConfigJson = prevConfigJson,
            authViewModel = authViewModel
        )
    }

    // Keying on isConnected and isConnecting builds a new logout handler whenever connection
    // status flips, so the handler is built with the current flags.
    val onLogout = remember(authViewModel, isConnected, isConnecting, onVpnStateChanged) {
        logout(
            authViewModel = authViewModel,
            isConnected = isConnected,
            isConnecting = isConnecting,
            onVpnStateChanged = onVpnStateChanged,
            ignoreMemoryLimit = ignoreMemoryLimit
        )
    }

    HomeDashboardScreen(
        appName = "PrideTra",
        userId = userId,
        membership = membership,
        countries = countries,
        groups = groups,
        selectedCountryId = selectedCountryId,
        selectedGroupId = selectedGroupId,
        selectedLabel = selectedLabel,
        vpnServerHost = vpnServerHost,
        ignoreMemoryLimit = ignoreMemoryLimitValue,
        pretendRecovered = pretendRecovered,
        isLoadingNodes = isLoadingNodes,
        isFindingBestHost = isFindingBestHost,
        vpnState = clashVpnState,
        isConnected = isConnected,
        connectedOrConnecting = isConnectedOrConnecting,
        connectivityStatus = connectivityStatus,
        reconnectState = reconnectState,
        onConnect = onConnect,
        onDisconnect = onDisconnect,
        onReconnect = onReconnect,
        onSelectNode = onSelectNode,
        onNavigateToAccount = onNavigateToAccount,
        onRenew = onRenew,
        onLogout = onLogout
    )
}

/**
 * Takes the new setting as value and applies it whether or not a connection exists; only the toast
 * depends on connection status.
 */
private fun ignoreMemoryLimitChangedInRoute(
    prefs: AppPrefs,
    isConnected: Boolean,
    isConnecting: Boolean,
    context: android.content.Context,
    ignoreMemoryLimit: MutableState<Boolean>,
    value: Boolean
) {
    // The in-memory flag is updated before the prefs call, so the dashboard sees the new value on
    // its next recomposition.
    ignoreMemoryLimit.value = value
    prefs.saveIgnoreMemoryLimit(value)
    // An active connection only picks up the new limit after reconnecting
    if (isConnected || isConnecting) {
        vpnScreenShowBottomToast(context, context.getString(R.string.reconnect_vpn_memory_limit))
    }
}
