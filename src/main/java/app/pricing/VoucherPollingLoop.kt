/*
 * Runs until cancelled, reloading products every 30 seconds whenever the session store returns a
 * session.
 */
package app.pricing

import com.galsalin.ui.pricing.PricingViewModel
import kotlinx.coroutines.delay

internal suspend fun voucherPollingLoop(viewModel: PricingViewModel) {
    while (true) {
        delay(30000L)
        val session2 = viewModel.session.getSession()
        if (session2 != null) {
            loadProducts(viewModel, session2)
        }
    }
}
