/*
 * Logs the purchase page event and starts the product, payment method and voucher refreshes. After
 * one second it writes the current epoch seconds into the state every second, until the coroutine
 * is cancelled.
 */
package com.galsalin.ui.pricing

import analytics.TelemetryHub
import androidx.compose.runtime.MutableState as MutableState2
import kotlinx.coroutines.delay
import tracking.logEvent

internal suspend fun pricingScreenClockCoroutine(
    viewModel: PricingViewModel,
    nowEpochSecondsState: MutableState2<Long?>,
) {
    logEvent(TelemetryHub.sink, "aox_on_purchase_page")
    viewModel.refreshProducts(false)
    viewModel.refreshPaymentMethodsIfStale()
    viewModel.refreshVouchers(false)
    delay(1_000L)
    while (true) {
        nowEpochSecondsState.value = System.currentTimeMillis() / 1000
        delay(1_000L)
    }
}
