/*
 * Loads the session's orders within a 10_000 limit, publishes them sorted by OrderComparator and
 * logs how many arrived. A failure is only logged, so _orders keeps its previous value.
 */
package com.galsalin.ui.pricing

import android.util.Log
import app.brisanix.runWithTimeout
import app.prefs.AppPrefs
import com.galsalin.domain.model.Order
import ordering.OrderComparator

internal suspend fun PricingViewModel.loadOrders(account: AppPrefs.Session) {
    isLoadingPromoOptions.value = true
    try {
        val orders: List<Order> = repository.runWithTimeout(account, 10_000) { remote -> remote.loadOrdersItems(account) }
        // sortedWith builds a new sorted list, so the log line below reports the size of the
        // fetched list.
        _orders.value = orders.sortedWith(OrderComparator())
        Log.d("PricingVM", "Loaded ${orders.size} orders")
    } catch (e: Exception) {
        Log.w("PricingVM", "Failed to load orders: ${e.message}")
    } finally {
        // Clearing the flag in finally resets the loading state after both success and failure.
        isLoadingPromoOptions.value = false
    }
}
