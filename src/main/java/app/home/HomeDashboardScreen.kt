/*
 * Builds the home dashboard from raw selection, membership and VPN inputs. It looks up the
 * selected country and group and picks a node label by a fixed priority. It derives a flag emoji
 * and a flag asset name only when the selection can be shown, and parses the routing mode. Then it
 * passes a HomeDashboardState and a HomeDashboardActions to ConnectionPanel. It keeps no state of
 * its own, so every derived value is recomputed from the parameters on each recomposition.
 */
package app.home

import androidx.compose.runtime.Composable
import app.ui2.CountryFlags
import app.ui2.GroupIconResolver
import app.ui2.RemainingTime
import app.ui2.VoucherText
import app.vpn2.VpnState
import com.galsalin.domain.model.VpnCountry
import com.galsalin.domain.model.VpsGroup
import com.galsalin.domain.model.displayName
import com.galsalin.domain.model.localizedName

@Composable
fun renderHomeDashboard(
    userId: String?,
    membership: RemainingTime,
    countries: List<VpnCountry>,
    groups: List<VpsGroup>,
    selectedCountryId: String?,
    selectedGroupId: String?,
    selectedNodeLabel: String?,
    routingRule: String,
    isDeveloperModeEnabled: Boolean,
    hasSelectedNode: Boolean,
    isFindingBestHost: Boolean,
    vpnState: VpnState,
    canStartOrStop: Boolean,
    canStop: Boolean,
    connectivityStatusUiState: HomeConnectivityStatusUiState,
    reconnectUiState: HomeReconnectUiState,
    languageCode: String,
    unclaimedVoucherCount: Int,
    onStart: () -> Unit,
    onStop: () -> Unit,
    onRetryReconnect: () -> Unit,
    onOpenNodePage: () -> Unit,
    onOpenPanel: () -> Unit,
    onOpenProductPage: () -> Unit,
    onRoutingChange: (RoutingMode) -> Unit,
    onOpenReferral: () -> Unit,
    onOpenVoucher: () -> Unit,
    onOpenDiscover: () -> Unit,
) {
    // When ids repeat, the first match in list order wins; an unmatched id leaves the lookup null.
    val selectedCountry = countries.firstOrNull { it.id == selectedCountryId }
    val selectedGroup = groups.firstOrNull { it.id == selectedGroupId }
    // The priority is the explicit node label, then the group display name, then the country
    // localized name, then a prompt in the current language; with a null label and a matching
    // group, the group name wins even if a country also matches.
    val nodePrimaryText = when {
        selectedNodeLabel != null -> selectedNodeLabel
        selectedGroup != null -> selectedGroup.displayName()
        selectedCountry != null -> selectedCountry.localizedName()
        else -> VoucherText.pickByLanguage(
            en = "Go to node page",
            zh = "前往节点页面"
        )
    }
    // A selected node with a blank label counts as no selection, so no flag emoji or asset is
    // resolved for it.
    val hasSelection = hasSelectedNode && nodePrimaryText.isNotBlank()
    val flagEmoji = if (hasSelection) {
        // If the country isn't in the list, the raw selectedCountryId is used as the country id.
        CountryFlags.flagEmoji(
            flagCode = selectedCountry?.flagCode,
            countryId = selectedCountry?.id ?: selectedCountryId,
            name = nodePrimaryText
        )
    } else {
        null
    }
    val flagAssetName = if (hasSelection) {
        // The group icon is tried first; only when it returns null is a country code resolved and
        // prefixed, so a code cc gives ic_flag_cc, and a null code leaves the asset null.
        GroupIconResolver.resolveGroupIcon(
            groupId = selectedCountry?.name ?: nodePrimaryText,
            sid = selectedCountry?.id ?: selectedCountryId,
            groupName = selectedCountry?.flagCode
        ) ?: CountryFlags.resolveCountryCode(
            flagCode = selectedCountry?.flagCode,
            countryId = selectedCountry?.id ?: selectedCountryId,
            country = nodePrimaryText
        )?.let { "ic_flag_$it" }
    } else {
        null
    }
    val routingMode = parseRoutingMode(routingRule, isDeveloperModeEnabled)

    // languageCode and unclaimedVoucherCount are first set to fixed values and then replaced by
    // copy, so the panel gets the caller's values; onOpenPanel is wired to the account page
    // action.
    ConnectionPanel(
        state = HomeDashboardState(
            brandDisplayName = "PrideTra",
            userId = userId,
            membership = membership,
            routingMode = routingMode,
            developerModeEnabled = isDeveloperModeEnabled,
            hasSelectedNode = hasSelectedNode,
            isFindingBestHost = isFindingBestHost,
            vpnState = vpnState,
            canStart = canStartOrStop,
            canStop = canStop,
            nodeLabel = nodePrimaryText,
            hasRenderableSelection = hasSelection,
            selectedFlagEmoji = flagEmoji,
            selectedFlagAssetName = flagAssetName,
            connectivityStatusUiState = connectivityStatusUiState,
            reconnectUiState = reconnectUiState,
            languageCode = "en",
            unclaimedVoucherCount = 0
        ).copy(
            languageCode = languageCode,
            unclaimedVoucherCount = unclaimedVoucherCount
        ),
        actions = HomeDashboardActions(
            onStart = onStart,
            onStop = onStop,
            onRetryReconnect = onRetryReconnect,
            onOpenNodePage = onOpenNodePage,
            onOpenAccountPage = onOpenPanel,
            onOpenProductPage = onOpenProductPage,
            onRoutingRuleChange = onRoutingChange,
            onOpenReferralPage = onOpenReferral,
            onOpenVoucherPage = onOpenVoucher,
            onOpenDiscover = onOpenDiscover
        )
    )
}
