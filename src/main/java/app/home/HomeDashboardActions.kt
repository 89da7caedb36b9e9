/*
 * Groups the dashboard's user callbacks into one value, so the screen hands ConnectionPanel a
 * single actions object beside its state.
 */
package app.home

internal data class HomeDashboardActions(
    val onStart: () -> Unit,
    val onStop: () -> Unit,
    val onRetryReconnect: () -> Unit,
    val onOpenNodePage: () -> Unit,
    val onOpenAccountPage: () -> Unit,
    val onOpenProductPage: () -> Unit,
    val onRoutingRuleChange: (RoutingMode) -> Unit,
    val onOpenReferralPage: () -> Unit,
    val onOpenVoucherPage: () -> Unit,
    val onOpenDiscover: () -> Unit
)
