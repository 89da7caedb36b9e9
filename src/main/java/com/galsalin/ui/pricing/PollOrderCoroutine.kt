/*
 * Polls an order's state until it settles, then sets purchaseStepState to success or failure. Each
 * round waits five seconds, then fetches the order through fetchOrderCoroutine using the session
 * and device UUID. A request that throws is logged and still uses up one attempt.
 */
package com.galsalin.ui.pricing

import android.util.Log
import analytics.TelemetryHub
import com.galsalin.domain.model.OrderState
import com.galsalin.domain.model.PurchaseEvent
import kotlinx.coroutines.delay
import app.pricing.PricingSnapshot
import app.brisanix.runWithTimeout

internal suspend fun PricingViewModel.pollOrderCoroutine(orderId: Long) {
    // With no session, returns at once and leaves purchaseStepState unchanged.
    val account = prefs.getSession() ?: return
    val token = prefs.getDeviceUuid()
    // The delay comes before each request, so 60 attempts spend 60 × 5 s = 300 s waiting, plus the
    // time of each request.
    val maxAttempts = 60
    var attempt = 0
    while (attempt < maxAttempts) {
        delay(5_000L)
        attempt++
        try {
            val order = repository.runWithTimeout(account, 10_000L) { client ->
                client.fetchOrderCoroutine(account = account, orderId = orderId, token = token)
            }
            Log.d("PricingVM", "Order poll #$attempt: state=${order.state}")
            when (order.state) {
                OrderState.COMPLETED -> {
                    // Purchase telemetry is sent only when both u() and buildPricingSummary()
                    // return non-null, but success is set either way.
                    val purchaseProduct = u()
                    if (purchaseProduct != null) {
                        val summary = buildPricingSummary()
                        if (summary != null) {
                            TelemetryHub.sink.trackPurchase(
                                PurchaseEvent(
                                    summary.finalAmount,
                                    summary.currencyCode,
                                    purchaseProduct.id.toString(),
                                    orderId.toString(),
                                    null,
                                    null,
                                ),
                            )
                        }
                    }
                    purchaseStepState.value = PaymentState.Success(viaIap = false)
                    return
                }
                // These three terminal states share one retry message, while TIMEOUT gets its own.
                OrderState.FAIL, OrderState.CLOSE, OrderState.CANCEL -> {
                    purchaseStepState.value = PaymentState.Failed(message = "Payment failed. Please try again.")
                    return
                }
                OrderState.TIMEOUT -> {
                    purchaseStepState.value = PaymentState.Failed(message = "Payment timed out. Please try again.")
                    return
                }
                else -> { /* still pending, keep polling */ }
            }
        } catch (e: Exception) {
            Log.w("PricingVM", "Order poll failed: ${e.message}")
            // keep polling after a failed request
        }
    }
    // Reached only after all 60 attempts end with no terminal state, whether the orders were still
    // pending or the requests failed.
    purchaseStepState.value = PaymentState.Failed(message = "Payment timed out")
}
