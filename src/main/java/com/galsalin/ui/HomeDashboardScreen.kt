package com.galsalin.ui

import androidx.compose.runtime.Composable
import com.galsalin.corevpn.state.VpnState
import com.galsalin.domain.model.VpnCountry
import com.galsalin.domain.model.VpsGroup
import com.galsalin.ui.home.HomeConnectivityStatusUiState
import com.galsalin.ui.home.HomeReconnectUiState

/**
 * Adds no logic of its own. Every argument is forwarded by name and unchanged to the same-named
 * screen in com.galsalin.ui.home, so any parameter change there needs the same change here.
 */
@Composable
fun HomeDashboardScreen(
    brandDisplayName: String,
    userId: String?,
    membership: UserMembership,
    countries: List<VpnCountry>,
    groups: List<VpsGroup>,
    selectedCountryId: String?,
    selectedGroupId: String?,
    selectedDisplayLabel: String?,
    routingRule: String,
    developerModeEnabled: Boolean,
    hasSelectedNode: Boolean,
    isNodeLoading: Boolean,
    isFindingBestHost: Boolean,
    vpnState: VpnState,
    canStart: Boolean,
    canStop: Boolean,
    connectivityStatusUiState: HomeConnectivityStatusUiState,
    reconnectUiState: HomeReconnectUiState,
    onStart: () -> Unit,
    onStop: () -> Unit,
    onRetryReconnect: () -> Unit,
    onOpenNodePage: () -> Unit,
    onOpenAccountPage: () -> Unit,
    onOpenProductPage: () -> Unit,
    onRoutingRuleChange: (String) -> Unit
) {
    // The package must be spelled out here. An unqualified call would resolve to this same-named
    // function in com.galsalin.ui and recurse without end.
    com.galsalin.ui.home.HomeDashboardScreen(
        brandDisplayName = brandDisplayName,
        userId = userId,
        membership = membership,
        countries = countries,
        groups = groups,
        selectedCountryId = selectedCountryId,
        selectedGroupId = selectedGroupId,
        selectedDisplayLabel = selectedDisplayLabel,
        routingRule = routingRule,
        developerModeEnabled = developerModeEnabled,
        hasSelectedNode = hasSelectedNode,
        isNodeLoading = isNodeLoading,
        isFindingBestHost = isFindingBestHost,
        vpnState = vpnState,
        canStart = canStart,
        canStop = canStop,
        connectivityStatusUiState = connectivityStatusUiState,
        reconnectUiState = reconnectUiState,
        onStart = onStart,
        onStop = onStop,
        onRetryReconnect = onRetryReconnect,
        onOpenNodePage = onOpenNodePage,
        onOpenAccountPage = onOpenAccountPage,
        onOpenProductPage = onOpenProductPage,
        onRoutingRuleChange = onRoutingRuleChange
    )
}
