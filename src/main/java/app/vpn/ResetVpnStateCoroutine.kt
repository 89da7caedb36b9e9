/*
 * Brings view models and UI state in line with the sign-in state. When authUiState shows a
 * logged-in user, it refreshes node selection, notifications for userId, products, stale payment
 * methods and vouchers, then returns. Otherwise it clears notifications, pricing selections and
 * jobs, node state and list position, restores the main guide list and closes the drawer.
 */
package app.vpn

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.MutableState
import app.ui2.AuthUiState
import app.prefs.AppPrefs
import com.galsalin.ui.NodeMetadataViewModel
import com.galsalin.ui.notify.NotifyViewModel
import com.galsalin.ui.pricing.PaymentState
import com.galsalin.ui.pricing.PricingViewModel

private suspend fun resetVpnStateCoroutine(
    pricingViewModel: PricingViewModel,
    notifyViewModel: NotifyViewModel,
    nodeViewModel: NodeMetadataViewModel,
    userId: String,
    prefs: AppPrefs,
    updateIntegrationState: MutableState<GuideList>,
    listState: LazyListState,
    browserHost: DrawerState,
    authUiState: MutableState<AuthUiState>,
    appLinkState: MutableState<String?>
) {
    if (authUiState.value.isLoggedIn) {
        nodeViewModel.refreshSelection()
        notifyViewModel.fetchNotifications(userId, true)
        pricingViewModel.refreshProducts(false)
        pricingViewModel.refreshPaymentMethodsIfStale()
        pricingViewModel.refreshVouchers(false)
        return
    }

    // Signed out: clear all per-user state and return to the main screen
    appLinkState.value = prefs.getLastLoginId()
    nodeViewModel.reset()
    // scrollToItem suspends, so every reset below waits until the list is back at item 0.
    listState.scrollToItem(0)
    val emptyNotices = emptyList<NoticeResponse>()
    notifyViewModel.notifications = emptyNotices
    notifyViewModel.popupQueue.value = emptyNotices
    notifyViewModel.notificationItems.value = emptyNotices
    notifyViewModel.unreadCount.value = 0
    notifyViewModel.navigationTarget.value = null
    notifyViewModel.userId = null
    pricingViewModel.resetState()
    pricingViewModel.selectionOptionsState.value = emptyList()
    pricingViewModel.purchaseStepState.value = PaymentState.Idle
    // Each job is cancelled before its field is nulled; reversing the pair would lose the
    // reference and leave the job running.
    pricingViewModel.purchaseJob?.cancel()
    pricingViewModel.purchaseJob = null
    pricingViewModel.voucherJob?.cancel()
    pricingViewModel.voucherJob = null
    updateIntegrationState.value = GuideList.MAIN
    // snapTo moves the drawer to Closed at once, without the animation close() would play.
    browserHost.snapTo(DrawerValue.Closed)
}
