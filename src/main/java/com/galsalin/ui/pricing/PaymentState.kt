/*
 * Each payment step carries only its own data: an order id with a payment URL or SKU, an order id
 * alone, the viaIap flag, or a failure message.
 */
package com.galsalin.ui.pricing

/** Payment state. */
sealed interface PaymentState {
    data object Idle : PaymentState
    data object Creating : PaymentState
    data class Paying(
        val orderId: Long,
        val payUrl: String,
    ) : PaymentState

    data class LaunchIap(
        val orderId: Long,
        val sku: String,
    ) : PaymentState

    data class Polling(val orderId: Long) : PaymentState
    data class Success(val viaIap: Boolean) : PaymentState
    data class Failed(val message: String) : PaymentState
}
