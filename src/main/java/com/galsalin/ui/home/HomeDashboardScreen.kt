/*
 * Turns the screen's loose inputs and callbacks into the two objects the dashboard renderer takes:
 * one state value and one actions bundle. Data flows from the parameters through
 * buildHomeDashboardState into AoxHomeDashboardScreen, and user events flow back out through the
 * callbacks unchanged. Nothing is stored here, and the caller owns every value.
 */
package com.galsalin.ui.home

import androidx.compose.runtime.Composable
import com.galsalin.corevpn.state.VpnState
import com.galsalin.domain.model.VpnCountry
import com.galsalin.domain.model.VpsGroup
import com.galsalin.ui.UserMembership

/**
 * Each data parameter goes to the builder by name and each callback goes into the actions bundle.
 * Adding an input therefore means editing this signature, the builder call, and the state or
 * actions type.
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
    // This value is not wrapped in remember, so it is rebuilt every time this function recomposes.
    val homeState = buildHomeDashboardState(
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
        reconnectUiState = reconnectUiState
    )

    // The callbacks are passed through as given, so the renderer fires exactly the handlers the
    // caller supplied.
    AoxHomeDashboardScreen(
        state = homeState,
        actions = HomeDashboardActions(
            onStart = onStart,
            onStop = onStop,
            onRetryReconnect = onRetryReconnect,
            onOpenNodePage = onOpenNodePage,
            onOpenAccountPage = onOpenAccountPage,
            onOpenProductPage = onOpenProductPage,
            onRoutingRuleChange = onRoutingRuleChange
        )
    )
}
