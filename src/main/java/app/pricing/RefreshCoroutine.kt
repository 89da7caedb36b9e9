/*
 * Marks checkout busy, loads products, payment methods and vouchers concurrently, and clears the
 * flag once all three finish.
 */
package app.pricing

import app.prefs.AppPrefs
import com.galsalin.ui.pricing.PricingViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun refreshCoroutine(viewModel: PricingViewModel, request: AppPrefs.Session) {
    viewModel.checkoutBusyState.value = true
    try {
        // Returns only after all three children end; one failing cancels the rest.
        coroutineScope {
            launch { refreshFirstStep(viewModel, request) }
            launch { refreshSecondStep(viewModel, request) }
            launch { refreshThirdStep(viewModel, request) }
        }
    } finally {
        viewModel.checkoutBusyState.value = false
    }
}
