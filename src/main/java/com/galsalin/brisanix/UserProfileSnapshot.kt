/*
 * Value-compared record of a user's id, token, email and its verification flag, an integer VIP
 * type, and two begin/expire time pairs, one for VIP.
 */
package com.galsalin.brisanix

data class UserProfileSnapshot(
    val userId: String,
    val token: String,
    val email: String,
    val emailVerified: Boolean,
    val vipTypeValue: Int,
    val vipBeginTime: Long,
    val vipExpireTime: Long,
    val beginTime: Long,
    val expireTime: Long,
)
