/*
 * Reloads vouchers, auto-selects one, then refreshes the selected voucher's summary, in that
 * order.
 */
package com.galsalin.ui.pricing

private suspend fun PricingViewModel.reloadVouchersCoroutine() {
    reloadVouchers()
    autoSelectVoucher()
    refreshSelectedVoucherSummary()
}
