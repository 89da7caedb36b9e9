/*
 * Passes the session straight to fetchPaymentMethods and adds nothing else.
 */
package com.galsalin.ui.pricing

import app.prefs.AppPrefs

internal suspend fun PricingViewModel.loadPaymentMethods(account: AppPrefs.Session) {
    fetchPaymentMethods(account)
}
