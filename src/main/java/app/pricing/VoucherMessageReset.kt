/*
 * After 2.5 seconds clears the view model's last error, but only if the given message state was
 * non-null on entry.
 */
package app.pricing

import app.flow.MutableState2
import com.galsalin.ui.pricing.PricingViewModel
import kotlinx.coroutines.delay

internal suspend fun voucherMessageReset(viewModel: PricingViewModel, messageState: MutableState2<String?>) {
    if (messageState.value != null) {
        delay(2500L)
        viewModel.lastErrorState.value = null
    }
}
