/*
 * Immutable voucher record combining promotion type, prices, free VIP period, discount, text,
 * status, time window in epoch seconds, product codes and extra string pairs.
 */
package com.galsalin.domain.model

data class AppVoucher(
    val id: Int,
    val promoType: PromotionType,
    val prices: List<ProductPrice>,
    val freeVipCount: Int,
    val freeVipUnit: PeriodUnit,
    val discount: Double,
    val title: String,
    val content: String,
    val status: VoucherStatus,
    val startTimeEpochSeconds: Long,
    val endTimeEpochSeconds: Long,
    val productCodes: List<String>,
    val promotionCode: String,
    val extends: Map<String, String>
)
