/*
 * Bundles the referral reward settings for the referrer and for the referred user: each side has
 * its reward type, VIP days, two amounts, a discount and step text.
 */
package com.galsalin.domain.model

data class ReferralContent(
    val referrerRewardType: PromotionType,
    val referrerFreeVipDays: Int,
    val referrerRmbAmount: Double,
    val referrerUsdAmount: Double,
    val referrerDiscount: Double,
    val referredRewardType: PromotionType,
    val referredFreeVipDays: Int,
    val referredRmbAmount: Double,
    val referredUsdAmount: Double,
    val referredDiscount: Double,
    val referrerSteps: String,
    val referredUserSteps: String
)
