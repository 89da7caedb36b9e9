/*
 * Carries a purchase's value and currency; every other field is optional, defaulting to null or
 * empty.
 */
package com.galsalin.domain.model

data class PurchaseEvent(
    val value: Double,
    val currency: String,
    val productId: String? = null,
    val orderId: String? = null,
    val playPurchaseJson: String? = null,
    val playSignature: String? = null,
    val params: Map<String, Any> = emptyMap(),
)
