/*
 * Reloads vouchers alone, holding the purchase busy flag meanwhile and clearing it even if loading
 * throws.
 */
package app.pricing

import app.prefs.AppPrefs
import com.galsalin.ui.pricing.PricingViewModel

internal suspend fun refreshVouchersCoroutine(viewModel: PricingViewModel, request: AppPrefs.Session) {
    viewModel.purchaseBusyState.value = true
    try {
        loadVouchers(viewModel, request)
    } finally {
        viewModel.purchaseBusyState.value = false
    }
}
