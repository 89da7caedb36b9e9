/*
 * Immutable snapshot of everything the home dashboard renders.
 */
package com.galsalin.ui.home

import com.galsalin.corevpn.state.VpnState
import com.galsalin.ui.UserMembership

/**
 * The country and group lists, the selected ids and the raw routing string are not kept here. They
 * reach the UI only through routingMode, nodeLabel, hasRenderableSelection and the flag fields.
 */
data class HomeDashboardState(
    val brandDisplayName: String,
    val userId: String?,
    val membership: UserMembership,
    val routingMode: HomeRoutingMode,
    val developerModeEnabled: Boolean,
    val hasSelectedNode: Boolean,
    val isNodeLoading: Boolean,
    val isFindingBestHost: Boolean,
    val vpnState: VpnState,
    val canStart: Boolean,
    val canStop: Boolean,
    val nodeLabel: String,
    val hasRenderableSelection: Boolean,
    val selectedFlagEmoji: String?,
    val selectedFlagAssetName: String?,
    val connectivityStatusUiState: HomeConnectivityStatusUiState,
    val reconnectUiState: HomeReconnectUiState
)
