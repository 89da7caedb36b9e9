/*
 * Holds a user's membership tier and remaining time; every field defaults to UNKNOWN or zero.
 */
package com.galsalin.ui

data class UserMembership(
    val tier: UserTier = UserTier.UNKNOWN,
    val days: Int = 0,
    val hours: Int = 0,
    val minutes: Int = 0,
    val beginAtEpochSeconds: Long = 0L,
    val expireAtEpochSeconds: Long = 0L,
) {
    /**
     * Only VIP and SVIP count as paid, so UNKNOWN and NORMAL are free.
     */
    val isFreeUser: Boolean
        get() = tier != UserTier.VIP && tier != UserTier.SVIP

    val expiryLabel: String
        get() = "$days Days $hours hrs / $minutes mins"
}
