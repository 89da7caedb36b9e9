/*
 * Passes the session straight to fetchProducts and adds nothing else.
 */
package com.galsalin.ui.pricing

import app.prefs.AppPrefs

internal suspend fun PricingViewModel.loadProducts(account: AppPrefs.Session) {
    fetchProducts(account)
}
