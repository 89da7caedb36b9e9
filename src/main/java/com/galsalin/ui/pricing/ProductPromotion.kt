package com.galsalin.ui.pricing

/**
 * Promotion settings for one product, including its end time.
 */
data class ProductPromotion(
    val isActive: Boolean,
    val endEpochSeconds: Long?,
    val discountPercent: Double,
    val freeBonusCount: Int,
    val freeBonusUnit: Int?,
)
