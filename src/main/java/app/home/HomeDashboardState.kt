/*
 * Holds an immutable snapshot of everything the home dashboard shows, joining user, membership,
 * routing, VPN and connectivity data with values that renderHomeDashboard derives, such as the
 * node label and flag names.
 */
package app.home

import app.ui2.RemainingTime
import app.vpn2.VpnState

internal data class HomeDashboardState(
    val brandDisplayName: String,
    val userId: String?,
    val membership: RemainingTime,
    val routingMode: RoutingMode,
    val developerModeEnabled: Boolean,
    val hasSelectedNode: Boolean,
    val isFindingBestHost: Boolean,
    val vpnState: VpnState,
    val canStart: Boolean,
    val canStop: Boolean,
    val nodeLabel: String,
    val hasRenderableSelection: Boolean,
    val selectedFlagEmoji: String?,
    val selectedFlagAssetName: String?,
    val connectivityStatusUiState: HomeConnectivityStatusUiState,
    val reconnectUiState: HomeReconnectUiState,
    val languageCode: String,
    val unclaimedVoucherCount: Int
)
