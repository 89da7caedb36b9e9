/*
 * Pairs a price amount with its currency; Product.prices holds a list of these.
 */
package com.galsalin.domain.model

data class ProductPrice(
    val amount: Double,
    val currency: String,
)
