/*
 * Counts for one user's referrals: registered, purchased and accumulated VIP days.
 */
package com.galsalin.domain.model

data class UserReferralStats(
    val registeredCount: Int,
    val purchasedCount: Int,    // 已购买人数
    val vipCollectedDays: Int   // 累计VIP天数
)
