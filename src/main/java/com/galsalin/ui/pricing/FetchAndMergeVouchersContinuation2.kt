/*
 * Starts the common and per-user voucher fetches as two async jobs in the given scope, so they run
 * at the same time, then waits for both and returns the common list first and the user list
 * second.
 */
package com.galsalin.ui.pricing

import com.galsalin.domain.model.AppVoucher
import app.prefs.AppPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun PricingViewModel.fetchAndMergeVouchers(scope: CoroutineScope, account: AppPrefs.Session, selectedCurrency: String?): Pair<List<AppVoucher>, List<AppVoucher>> {
    // Fetch both concurrently
    val commonDeferred = scope.async { fetchVouchersCommon(account, selectedCurrency) }
    val userDeferred = scope.async { fetchVouchersUserDeferred(account) }

    // Awaiting the common job first does not delay the user job, which is already running. If
    // either job fails, its exception is rethrown at its await call.
    val common = commonDeferred.await()
    val user = userDeferred.await()
    return common to user
}
