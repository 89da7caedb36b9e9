/*
 * Turns an account profile snapshot into a UserMembership. resolveMembership picks the tier whose
 * paid window contains the current time, preferring SVIP over VIP, and remainingMembership splits
 * the seconds left into days, hours and minutes; fromInfo is the entry point on the snapshot.
 */
package com.galsalin.ui

import com.galsalin.brisanix.UserProfileSnapshot

// ─────────────────────────────────────────────────────────────────────────────
// CONSTANTS
// ─────────────────────────────────────────────────────────────────────────────

private const val ROUTING_RULE_RULE    = "Rule"
private const val ROUTING_RULE_GLOBAL  = "global"
private const val ROUTING_RULE_DIRECT  = "direct"
private const val VIP_TYPE_SVIP         = 2

private fun resolveMembership(
    profile: com.galsalin.brisanix.UserProfileSnapshot,
    nowEpochSeconds: Long = System.currentTimeMillis() / 1000,
): UserMembership {
    val tier: UserTier
    val beginAt: Long
    val expireAt: Long

    // SVIP applies only when the vip type is 2 and now lies inside the vip window, both ends
    // inclusive; otherwise the ordinary window is tried.
    if (profile.vipTypeValue == VIP_TYPE_SVIP &&
        profile.vipBeginTime <= nowEpochSeconds &&
        nowEpochSeconds <= profile.vipExpireTime
    ) {
        tier = UserTier.SVIP
        beginAt = profile.vipBeginTime
        expireAt = profile.vipExpireTime
    } else if (
        profile.beginTime <= nowEpochSeconds &&
        nowEpochSeconds <= profile.expireTime
    ) {
        tier = UserTier.VIP
        beginAt = profile.beginTime
        expireAt = profile.expireTime
    } else {
        // Outside both windows only the NORMAL tier is set, with the constructor's defaults for
        // the rest.
        return UserMembership(UserTier.NORMAL)
    }

    return remainingMembership(tier, beginAt, expireAt, nowEpochSeconds)
}

internal fun remainingMembership(
    tier: UserTier,
    beginAtEpochSeconds: Long,
    expireAtEpochSeconds: Long,
    nowEpochSeconds: Long,
): UserMembership {
    val remainingSeconds = (expireAtEpochSeconds - nowEpochSeconds).coerceAtLeast(0L)
    // E.g. 90,061 seconds left gives 1 day, 1 hour, 1 minute; a past expiry is clamped to 0, so
    // all three are zero.
    val days = (remainingSeconds / 86_400L).toInt()
    val hours = ((remainingSeconds % 86_400L) / 3_600L).toInt()
    val minutes = ((remainingSeconds % 3_600L) / 60L).toInt()
    return UserMembership(
        tier = tier,
        days = days,
        hours = hours,
        minutes = minutes,
        beginAtEpochSeconds = beginAtEpochSeconds,
        expireAtEpochSeconds = expireAtEpochSeconds,
    )
}

/** The membership an account reply grants, by the windows of resolveMembership. */
internal fun UserProfileSnapshot.fromInfo(): UserMembership = resolveMembership(this)
