/*
 * Gets the session's user vouchers by running fetchUserVouchersItems inside the repository's
 * runWithTimeout, with a limit of 10_000.
 */
package com.galsalin.ui.pricing

import app.prefs.AppPrefs
import com.galsalin.domain.model.AppVoucher

internal suspend fun PricingViewModel.fetchVouchersUserDeferred(account: AppPrefs.Session): List<AppVoucher> {
    return repository.runWithTimeout(account, 10_000) { remote ->
        remote.fetchUserVouchersItems(account)
    }
}
