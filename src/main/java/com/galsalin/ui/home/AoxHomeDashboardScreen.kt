/*
 * Renders the home dashboard from a HomeDashboardState and sends every tap to the matching
 * callback in HomeDashboardActions. The only state it holds is whether the routing dialog is open.
 * AoxHomeDashboardScreen first derives a connection UI state and maps its phase to one of three
 * button looks and its action to a click handler. It then lays out, top to bottom, the toolbar,
 * the plan card, the connect button with notices over it, the node row, an ad banner and the
 * bottom tabs. Whether the user is free decides both the background and which plan card appears.
 */
package com.galsalin.ui.home

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galsalin.domain.model.AdPosition
import com.galsalin.R
import com.galsalin.ui.AoxPrimaryBottomNav
import com.galsalin.ui.AoxPrimaryBottomNavStyle
import com.galsalin.ui.AoxPrimaryTab
import com.galsalin.ui.LocalAoxPricingTab
import com.galsalin.ui.UserMembership
import com.galsalin.ui.UserTier
import com.galsalin.ui.ads.AdBanner
import com.galsalin.ui.handleAoxPrimaryTabClick

/**
 * Free users get the first background and paid users the second; ColorOffline and
 * ColorVoucherOrange hold the same value.
 */
private val ColorFreeBackground = Color(0xFFFFF8E7)
private val ColorPaidBackground = Color(0xFFF5EDAE)
private val ColorText = Color(0xFF2A2A2A)
private val ColorMuted = Color(0xFF8B8B8B)
private val ColorOnline = Color(0xFF58A76B)
private val ColorOffline = Color(0xFFFF8F6B)
private val ColorVoucherOrange = Color(0xFFFF8F6B)

/**
 * The Aox home page: toolbar with ID and routing mode, the plan card, the connect button with the
 * chosen node, the connectivity and reconnect notices and the bottom tabs.
 */
@Composable
internal fun AoxHomeDashboardScreen(state: HomeDashboardState, actions: HomeDashboardActions) {
    // The context serves both the label lookups and starting the share chooser.
    val context = LocalContext.current
    // connection carries the phase and the optional action that drive the connect button below.
    val connection = buildHomeConnectionUiState(state)
    // A plain remember, not rememberSaveable, so an open routing dialog closes when the activity
    // is recreated.
    var showRoutingSheet by remember { mutableStateOf(false) }
    val isFree = state.membership.isFreeUser
    // The plan card opens the product page; the Pricing tab the pricing page where one is provided.
    val openPricingTab = LocalAoxPricingTab.current ?: actions.onOpenProductPage
    // Loading, connecting, reconnecting and disconnecting all show the connecting look.
    val visual = when (connection.phase) {
        HomeConnectionPhase.Connected -> AoxConnectVisualState.Connected
        HomeConnectionPhase.Idle -> AoxConnectVisualState.Disconnected
        else -> AoxConnectVisualState.Connecting
    }
    // The tap-to-connect text is resolved here because stringResource only works inside
    // composition; the helper takes a plain Context.
    val statusText = homeConnectionStatusLabel(context, connection.phase, stringResource(R.string.tap_to_connect))
    // A null action leaves onStatusClick null, which ConnectButton turns into a disabled button.
    // OpenNodePage makes the big button open the node list instead of connecting.
    val onStatusClick = when (connection.action) {
        HomeConnectAction.Start -> actions.onStart
        HomeConnectAction.Stop -> actions.onStop
        HomeConnectAction.OpenNodePage -> actions.onOpenNodePage
        null -> null
    }

    // The background comes before statusBarsPadding, so the colour also fills the area behind the
    // status bar while the content starts below it.
    Column(
        Modifier
            .fillMaxSize()
            .background(if (isFree) ColorFreeBackground else ColorPaidBackground)
            .statusBarsPadding()
    ) {
        // The share chooser has no title, and FLAG_ACTIVITY_NEW_TASK lets startActivity work even
        // when LocalContext is not an Activity.
        HomeToolbar(
            state = state,
            routingLabel = resolveAoxRoutingLabel(state.routingMode, context),
            onAccountClick = actions.onOpenAccountPage,
            onRoutingClick = { showRoutingSheet = true },
            onShareClick = {
                context.startActivity(
                    Intent.createChooser(createHomeShareIntent(state.brandDisplayName), null)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        )
        // Free users see the promo card, paid users their membership banner. Both open the product
        // page.
        if (isFree) {
            VipPromoCard(actions.onOpenProductPage, Modifier.padding(horizontal = 16.dp))
        } else {
            MembershipBanner(state.membership, actions.onOpenProductPage, Modifier.padding(horizontal = 16.dp))
        }
        // weight(1f) gives this box all the height the other rows leave over. The button centres
        // in that space and the notices overlay its bottom edge.
        Box(Modifier.weight(1f).fillMaxWidth()) {
            ConnectButton(visual, statusText, onStatusClick, Modifier.align(Alignment.Center))
            HomeNotices(
                state.connectivityStatusUiState,
                state.reconnectUiState,
                actions.onRetryReconnect,
                Modifier.align(Alignment.BottomCenter).padding(horizontal = 20.dp, vertical = 8.dp)
            )
        }
        // Tapping the node row opens the same node page as the Location tab.
        SelectedNodeRow(state, actions.onOpenNodePage, Modifier.padding(horizontal = 16.dp, vertical = 12.dp))
        // The home placement of the ad banner sits between the node row and the tabs.
        AdBanner(AdPosition.HOME, Modifier.padding(horizontal = 16.dp))
        // Home is the current tab, so its handler is a no-op. Pricing goes to openPricingTab,
        // which falls back to the product page.
        AoxPrimaryBottomNav(
            selectedTab = AoxPrimaryTab.Home,
            onTabClick = { tab ->
                handleAoxPrimaryTabClick(
                    tab,
                    AoxPrimaryTab.Home,
                    onOpenHome = {},
                    onOpenNodePage = actions.onOpenNodePage,
                    onOpenPricing = openPricingTab,
                    onOpenAccount = actions.onOpenAccountPage
                )
            },
            style = AoxPrimaryBottomNavStyle(selectedColor = ColorText, unselectedColor = ColorMuted)
        )
    }

    // Picking a mode closes the dialog first, then hands the mode's persisted value to
    // onRoutingRuleChange.
    if (showRoutingSheet) {
        RoutingModeDialog(
            selected = state.routingMode,
            developerModeEnabled = state.developerModeEnabled,
            onDismiss = { showRoutingSheet = false },
            onSelect = { mode ->
                showRoutingSheet = false
                actions.onRoutingRuleChange(mode.persistValue)
            }
        )
    }
}

/**
 * The left block (brand name, role and ID) takes all spare width and opens the account page. The
 * routing label and the share icon sit at the end with 8 dp of padding inside their tap areas.
 */
@Composable
private fun HomeToolbar(
    state: HomeDashboardState,
    routingLabel: String,
    onAccountClick: () -> Unit,
    onRoutingClick: () -> Unit,
    onShareClick: () -> Unit
) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(Modifier.weight(1f).galsalinPressable(onClick = onAccountClick)) {
            Text(state.brandDisplayName, color = ColorText, fontWeight = FontWeight.Bold, fontSize = 20.sp)
            // listOfNotNull drops a missing user id, so the line reads only the role, such as the
            // short VIP label, or the role and the ID text separated by two spaces.
            Text(
                listOfNotNull(roleLabel(state.membership), state.userId?.let { stringResource(R.string.id_value, it) })
                    .joinToString("  "),
                color = ColorMuted,
                style = MaterialTheme.typography.bodySmall
            )
        }
        Text(
            routingLabel,
            color = ColorText,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.galsalinPressable(onClick = onRoutingClick).padding(8.dp)
        )
        Icon(
            Icons.Filled.Share,
            contentDescription = stringResource(R.string.share),
            tint = ColorText,
            modifier = Modifier.galsalinPressable(onClick = onShareClick).padding(8.dp)
        )
    }
}

/**
 * Any tier other than SVIP and VIP, free included, gets the free label.
 */
@Composable
private fun roleLabel(membership: UserMembership): String = stringResource(
    when (membership.tier) {
        UserTier.SVIP -> R.string.user_role_svip_short
        UserTier.VIP -> R.string.user_role_vip_short
        else -> R.string.user_role_free_short
    }
)

/**
 * The whole white card is one tap target, with the call-to-action text on the right in orange.
 */
@Composable
private fun VipPromoCard(onClick: () -> Unit, modifier: Modifier) {
    Surface(
        modifier.fillMaxWidth().galsalinPressable(onClick = onClick),
        shape = RoundedCornerShape(14.dp),
        color = Color.White
    ) {
        Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(stringResource(R.string.home_vip_promo_title), color = ColorText, fontWeight = FontWeight.Bold)
                Text(stringResource(R.string.home_vip_promo_subtitle), color = ColorMuted, style = MaterialTheme.typography.bodySmall)
            }
            Text(stringResource(R.string.home_vip_promo_cta), color = ColorVoucherOrange, fontWeight = FontWeight.Bold)
        }
    }
}

/**
 * A paid membership with no whole day left shows the expiring banner; otherwise SVIP and VIP have
 * their own.
 */
@Composable
private fun MembershipBanner(membership: UserMembership, onClick: () -> Unit, modifier: Modifier) {
    // Days are clamped at zero first. -3 and 0 both count as expiring, while 1 shows the tier's
    // own banner.
    val expiring = membership.days.coerceAtLeast(0) == 0
    // Expiry is checked before the tier, so an SVIP with no days left still gets the expiring
    // image.
    val bannerRes = when {
        expiring -> R.drawable.membership_banner_expiring
        membership.tier == UserTier.SVIP -> R.drawable.membership_banner_svip
        else -> R.drawable.membership_banner_vip
    }
    Surface(modifier.fillMaxWidth().galsalinPressable(onClick = onClick), shape = RoundedCornerShape(14.dp)) {
        Box {
            // matchParentSize makes the text column set the banner's size; the image is cropped to
            // fill it rather than enlarging it.
            Image(painterResource(bannerRes), null, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
            Column(Modifier.padding(horizontal = 16.dp, vertical = 14.dp)) {
                Text(roleLabel(membership), color = Color.White, fontWeight = FontWeight.Bold)
                Text(stringResource(R.string.vip_expire_in, membership.expiryLabel), color = Color.White)
            }
        }
    }
}

/**
 * The when has no else branch, so adding a visual state will not compile until it has an icon
 * here.
 */
@Composable
private fun ConnectButton(
    visual: AoxConnectVisualState,
    statusText: String,
    onClick: (() -> Unit)?,
    modifier: Modifier
) {
    // Each of the three visual states has its own drawable, shown as a 126 dp circle above the
    // status text.
    val iconRes = when (visual) {
        AoxConnectVisualState.Connected -> R.drawable.state_connected
        AoxConnectVisualState.Connecting -> R.drawable.state_connecting
        AoxConnectVisualState.Disconnected -> R.drawable.state_disconnected
    }
    // Without an action (node loading, disconnecting) the button does not react.
    Column(
        modifier.galsalinPressable(enabled = onClick != null, onClick = { onClick?.invoke() }),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(126.dp).clip(CircleShape)
        )
        Spacer(Modifier.size(12.dp))
        Text(statusText, color = ColorText, fontWeight = FontWeight.Bold, fontSize = 18.sp)
    }
}

/**
 * A shown connectivity notice takes the place of the reconnect card; from the third attempt on the
 * reconnect card suggests another node.
 */
@Composable
private fun HomeNotices(
    connectivity: HomeConnectivityStatusUiState,
    reconnect: HomeReconnectUiState,
    onRetry: () -> Unit,
    modifier: Modifier
) {
    // Only one notice shows at a time, and the connectivity notice is checked first.
    when {
        connectivity.status != HomeConnectivityStatus.Hidden -> {
            // Any shown status other than Online is drawn as the offline message on the orange-red
            // background.
            val online = connectivity.status == HomeConnectivityStatus.Online
            Text(
                stringResource(if (online) R.string.connectivity_online_message else R.string.connectivity_offline_message),
                color = Color.White,
                modifier = modifier
                    .background(if (online) ColorOnline else ColorOffline, RoundedCornerShape(12.dp))
                    .padding(horizontal = 12.dp, vertical = 6.dp)
            )
        }
        // The card only appears when the connectivity status is Hidden and the reconnect state
        // asks for the banner.
        reconnect.isBannerVisible -> Surface(modifier, shape = RoundedCornerShape(14.dp), color = Color.White) {
            Row(Modifier.padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                // With retryAttempts at 2 the unstable message shows; at 3 or more it switches to
                // the switch-node message. fill = false lets the text shrink so the retry button
                // keeps its room.
                Text(
                    stringResource(
                        if (reconnect.retryAttempts >= 3) R.string.connectivity_switch_node_message
                        else R.string.connectivity_unstable_message
                    ),
                    color = ColorText,
                    modifier = Modifier.weight(1f, fill = false)
                )
                // The button is disabled during a retry and its label switches to the retrying
                // text, so one retry cannot be started twice.
                TextButton(onClick = onRetry, enabled = !reconnect.isRetrying) {
                    Text(stringResource(if (reconnect.isRetrying) R.string.retrying else R.string.retry))
                }
            }
        }
    }
}

/**
 * The flag comes from a drawable resolved by asset name. Without one it falls back to the emoji,
 * and without either only the spacing remains before the label.
 */
@Composable
private fun SelectedNodeRow(state: HomeDashboardState, onClick: () -> Unit, modifier: Modifier) {
    val context = LocalContext.current
    val flagRes = resolveFlagDrawableRes(context, state.selectedFlagAssetName)
    Surface(modifier.fillMaxWidth().galsalinPressable(onClick = onClick), shape = RoundedCornerShape(28.dp), color = Color.White) {
        Row(Modifier.padding(horizontal = 16.dp, vertical = 14.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.location), color = ColorMuted)
            Spacer(Modifier.width(12.dp))
            if (flagRes != null) {
                // Group flag assets get a small rounded square, country flags a circle.
                val shape = if (isGroupFlagAsset(state.selectedFlagAssetName)) RoundedCornerShape(4.dp) else CircleShape
                Image(painterResource(flagRes), null, Modifier.size(24.dp).clip(shape), contentScale = ContentScale.Crop)
            } else if (state.selectedFlagEmoji != null) {
                Text(state.selectedFlagEmoji)
            }
            Spacer(Modifier.width(8.dp))
            // While the best host is being searched, its message replaces the node label, which
            // takes the remaining width before the chevron.
            Text(
                if (state.isFindingBestHost) stringResource(R.string.finding_best_host) else state.nodeLabel,
                color = ColorText,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.weight(1f)
            )
            Text("›", color = ColorMuted, fontSize = 20.sp)
        }
    }
}

/** Direct is offered only in developer mode, as resolveHomeRoutingMode honours it only there. */
@Composable
private fun RoutingModeDialog(
    selected: HomeRoutingMode,
    developerModeEnabled: Boolean,
    onDismiss: () -> Unit,
    onSelect: (HomeRoutingMode) -> Unit
) {
    // The context is needed for each mode's label and description.
    val context = LocalContext.current
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        title = { Text(stringResource(R.string.routing_mode)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // Modes are listed in their declaration order, with Direct removed unless
                // developer mode is on.
                HomeRoutingMode.entries
                    .filter { it != HomeRoutingMode.Direct || developerModeEnabled }
                    .forEach { mode ->
                        Row(
                            Modifier.fillMaxWidth().galsalinPressable { onSelect(mode) },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The dialog has no confirm button, so tapping either the row or the
                            // radio button selects the mode immediately.
                            RadioButton(selected = mode == selected, onClick = { onSelect(mode) })
                            Column {
                                Text(mode.label(context), fontWeight = FontWeight.Bold)
                                Text(mode.description(context), style = MaterialTheme.typography.bodySmall)
                            }
                        }
                    }
            }
        }
    )
}
