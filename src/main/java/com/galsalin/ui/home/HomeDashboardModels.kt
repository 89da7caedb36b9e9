/*
 * Turns raw home-screen inputs (catalog lists, selection ids, VPN and reconnect state, routing
 * rule) into a HomeDashboardState. buildHomeConnectionUiState then derives a connection phase and
 * a primary button action from that state alone. Other helpers map phases and routing modes to
 * localized strings. Flag asset names chosen here are later turned into drawable ids by
 * resolveFlagDrawableRes, and isGroupFlagAsset tells group icons apart by their name prefix. Small
 * helpers also add a click modifier that dims while pressed and build a plain-text share intent.
 */
package com.galsalin.ui.home

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import com.galsalin.R
import com.galsalin.corevpn.state.VpnState
import com.galsalin.domain.model.VpnCountry
import com.galsalin.domain.model.VpsGroup
import com.galsalin.domain.model.displayName
import com.galsalin.domain.model.localizedName
import com.galsalin.ui.UserMembership
import com.galsalin.ui.countryFlagEmoji
import com.galsalin.ui.localizedMessage
import com.galsalin.ui.resolveAoxGroupIconName
import com.galsalin.ui.resolveFlagAssetName

internal const val AOX_BRAND_ID = "aox"

// Direct routing is only honoured in developer mode; anything unknown falls back to rule-based.
internal fun resolveHomeRoutingMode(routingRule: String, developerModeEnabled: Boolean): HomeRoutingMode {
    return when (routingRule) {
        HomeRoutingMode.Global.persistValue -> HomeRoutingMode.Global
        HomeRoutingMode.Direct.persistValue -> {
            if (developerModeEnabled) HomeRoutingMode.Direct else HomeRoutingMode.RuleBased
        }
        else -> HomeRoutingMode.RuleBased
    }
}

/**
 * Selection ids are matched by exact id against the given lists. An id with no match just yields
 * null rather than an error. The routing mode is resolved here, so the state never carries a raw
 * rule string.
 */
internal fun buildHomeDashboardState(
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
    reconnectUiState: HomeReconnectUiState
): HomeDashboardState {
    val selectedCountry = countries.firstOrNull { it.id == selectedCountryId }
    val selectedGroup = groups.firstOrNull { it.id == selectedGroupId }
    // An explicit label wins even when a group or country matches. For example, a label of "Tokyo
    // 2" is kept even though group "g1" is selected. With no label and no match, the localized
    // prompt to open the node page is used.
    val selectedNodeDisplayName = selectedDisplayLabel ?: when {
        selectedGroup != null -> selectedGroup.displayName()
        selectedCountry != null -> selectedCountry.localizedName()
        else -> localizedMessage("Go to node page", "前往节点页面")
    }
    // Flags depend on both conditions. If hasSelectedNode is true but the chosen label is blank,
    // both flag fields stay null and hasRenderableSelection is false.
    val selectedNodeHasMatch = hasSelectedNode && selectedNodeDisplayName.isNotBlank()
    return HomeDashboardState(
        brandDisplayName = brandDisplayName,
        userId = userId,
        membership = membership,
        routingMode = resolveHomeRoutingMode(
            routingRule = routingRule,
            developerModeEnabled = developerModeEnabled
        ),
        developerModeEnabled = developerModeEnabled,
        hasSelectedNode = hasSelectedNode,
        isNodeLoading = isNodeLoading,
        isFindingBestHost = isFindingBestHost,
        vpnState = vpnState,
        canStart = canStart,
        canStop = canStop,
        nodeLabel = selectedNodeDisplayName,
        hasRenderableSelection = selectedNodeHasMatch,
        selectedFlagEmoji = if (selectedNodeHasMatch) {
            countryFlagEmoji(
                flagCode = selectedCountry?.flagCode,
                fallbackCountryId = selectedCountry?.id ?: selectedCountryId,
                fallbackName = selectedNodeDisplayName
            )
        } else {
            null
        },
        selectedFlagAssetName = if (selectedNodeHasMatch) {
            // The group icon lookup is tried first, so a group-style icon takes priority over a
            // country flag. When no country matched, the raw selected id and the label serve as
            // fallbacks.
            resolveAoxGroupIconName(selectedCountry?.name ?: selectedNodeDisplayName, selectedCountry?.id ?: selectedCountryId, selectedCountry?.flagCode)
                ?: resolveFlagAssetName(
                    flagCode = selectedCountry?.flagCode,
                    fallbackCountryId = selectedCountry?.id ?: selectedCountryId,
                    fallbackName = selectedNodeDisplayName
                )
        } else {
            null
        },
        connectivityStatusUiState = connectivityStatusUiState,
        reconnectUiState = reconnectUiState
    )
}

/**
 * The phase and the action are ranked separately, each by its own ordered when. The VPN state
 * alone does not decide either of them.
 */
internal fun buildHomeConnectionUiState(state: HomeDashboardState): HomeConnectionUiState {
    val isConnected = state.vpnState is VpnState.Running
    val isAutoReconnecting = state.reconnectUiState.isRetrying
    // Disconnecting counts as busy. Retrying also counts as busy even while vpnState is Running,
    // so isConnected and isBusy can both be true.
    val isConnecting = state.vpnState is VpnState.Preparing ||
        state.vpnState is VpnState.Starting ||
        state.vpnState is VpnState.Disconnecting ||
        isAutoReconnecting
    // Branch order matters: retrying outranks everything, and node loading outranks VPN state. For
    // example, a Running VPN whose node list is reloading reports LoadingNodes, not Connected.
    val phase = when {
        isAutoReconnecting -> HomeConnectionPhase.Reconnecting
        state.isNodeLoading -> HomeConnectionPhase.LoadingNodes
        state.vpnState is VpnState.Disconnecting -> HomeConnectionPhase.Disconnecting
        isConnected -> HomeConnectionPhase.Connected
        isConnecting -> HomeConnectionPhase.Connecting
        else -> HomeConnectionPhase.Idle
    }
    // A null result means the button has no action, as happens while nodes load or a disconnect is
    // in progress. With no selected node and canStop false, the result is OpenNodePage. With
    // canStart and canStop both true, Start wins because it is checked first.
    val action = when {
        isAutoReconnecting -> HomeConnectAction.Stop
        state.isNodeLoading -> null
        state.vpnState is VpnState.Preparing -> HomeConnectAction.Stop
        state.vpnState is VpnState.Starting -> HomeConnectAction.Stop
        state.vpnState is VpnState.Disconnecting -> null
        !state.hasSelectedNode && !state.canStop -> HomeConnectAction.OpenNodePage
        state.canStart -> HomeConnectAction.Start
        state.canStop -> HomeConnectAction.Stop
        else -> null
    }
    return HomeConnectionUiState(
        isConnected = isConnected,
        isBusy = isConnecting,
        phase = phase,
        action = action
    )
}

/**
 * The caller's idleLabel is used only for Idle; every other phase reads a fixed string resource.
 */
internal fun homeConnectionStatusLabel(
    context: Context,
    phase: HomeConnectionPhase,
    idleLabel: String
): String {
    return when (phase) {
        HomeConnectionPhase.LoadingNodes -> context.getString(R.string.node_loading)
        HomeConnectionPhase.Connected -> context.getString(R.string.status_connected)
        HomeConnectionPhase.Connecting -> context.getString(R.string.status_connecting)
        HomeConnectionPhase.Reconnecting -> context.getString(R.string.status_reconnecting)
        HomeConnectionPhase.Disconnecting -> context.getString(R.string.status_disconnecting)
        HomeConnectionPhase.Idle -> idleLabel
    }
}

internal fun HomeRoutingMode.label(context: Context): String {
    return when (this) {
        HomeRoutingMode.RuleBased -> context.getString(R.string.routing_smart)
        HomeRoutingMode.Global -> context.getString(R.string.routing_global)
        HomeRoutingMode.Direct -> context.getString(R.string.routing_direct)
    }
}

internal fun HomeRoutingMode.description(context: Context): String {
    return when (this) {
        HomeRoutingMode.RuleBased -> context.getString(R.string.routing_desc_rule)
        HomeRoutingMode.Global -> context.getString(R.string.routing_desc_global)
        HomeRoutingMode.Direct -> context.getString(R.string.routing_desc_direct)
    }
}

internal fun resolveAoxRoutingLabel(mode: HomeRoutingMode, context: Context): String = mode.label(context)

/**
 * getIdentifier looks the name up at runtime among this package's drawables and returns 0 when
 * none exists. That 0 is turned into null here, so callers can fall back to something else.
 */
internal fun resolveFlagDrawableRes(context: Context, flagAssetName: String?): Int? {
    if (flagAssetName == null) return null
    return context.resources.getIdentifier(
        flagAssetName,
        "drawable",
        context.packageName
    ).takeIf { it != 0 }
}

/**
 * Group icons are recognised only by the "ic_group_" name prefix; a null name is never a group
 * asset.
 */
internal fun isGroupFlagAsset(flagAssetName: String?): Boolean =
    flagAssetName != null && flagAssetName.startsWith("ic_group_")

/**
 * composed gives each use site its own remembered interaction source. The indication is null, so
 * the alpha change replaces the ripple as press feedback. When disabled, alpha stays 1 and clicks
 * are ignored.
 */
internal fun Modifier.galsalinPressable(
    enabled: Boolean = true,
    pressedAlpha: Float = 0.72f,
    onClick: () -> Unit
): Modifier = composed {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    graphicsLayer {
        alpha = if (enabled && isPressed) pressedAlpha else 1f
    }.clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        onClick = onClick
    )
}

/**
 * The shared text embeds only the brand name; the system chooser decides which app receives it.
 */
internal fun createHomeShareIntent(brandDisplayName: String): Intent {
    return Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, "Try $brandDisplayName VPN.")
    }
}
