/*
 * Refresh step that loads products for the given session.
 */
package app.pricing

import app.prefs.AppPrefs
import com.galsalin.ui.pricing.PricingViewModel

internal suspend fun refreshFirstStep(viewModel: PricingViewModel, request: AppPrefs.Session) {
    loadProducts(viewModel, request)
}
