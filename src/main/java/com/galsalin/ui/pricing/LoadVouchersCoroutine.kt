/*
 * Private helper that only forwards a session to loadVouchers.
 */
package com.galsalin.ui.pricing

import app.prefs.AppPrefs

private suspend fun PricingViewModel.loadVouchersCoroutine(account: AppPrefs.Session) {
    loadVouchers(account)
}
