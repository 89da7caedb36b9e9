package com.galsalin.prefs

import com.galsalin.backend.GrpcHost
import com.galsalin.ui.UserMembership
import com.galsalin.ui.UserTier
import java.util.UUID

private fun membershipWithRemaining(
    tier: UserTier,
    beginAtEpochSeconds: Long,
    expireAtEpochSeconds: Long,
    nowEpochSeconds: Long,
): UserMembership {
    // Clamped at zero so an expired membership reports 0 days, 0 hours and 0 minutes rather than
    // negative values.
    val rem = (expireAtEpochSeconds - nowEpochSeconds).coerceAtLeast(0L)
    // Leftover seconds are dropped: 90_061 seconds gives 1 day, 1 hour, 1 minute.
    val days = (rem / 86_400L).toInt()
    val hours = ((rem % 86_400L) / 3_600L).toInt()
    val minutes = ((rem % 3_600L) / 60L).toInt()
    return UserMembership(
        tier = tier,
        remainingDays = days,
        remainingHours = hours,
        remainingMinutes = minutes,
        beginAtEpochSeconds = beginAtEpochSeconds,
        expireAtEpochSeconds = expireAtEpochSeconds,
    )
}

/**
 * UUID.fromString throws on malformed input, and runCatching turns that into false.
 */
private fun String.isValidUuid(): Boolean = runCatching { UUID.fromString(this) }.isSuccess

/**
 * 文档说明：解析用户输入的地址字符串为 GrpcHost。
 *
 * 参数：
 *   value：用户输入的形如 "host:port" 或 "host" 的字符串。
 *
 * 业务流程：
 *   先按冒号 split 取主机名；空字符串或空白直接返回 null；
 *   端口部分尝试 toIntOrNull，失败用默认 443；
 *   最终返回 GrpcHost。
 *
 * 返回值：
 *   解析成功返回 GrpcHost，输入空白或主机名空白返回 null。
 */
private fun parseHost(value: String): GrpcHost? {
    val trimmed = value.trim()
    if (trimmed.isBlank()) return null
    val parts = trimmed.split(":")
    val host = parts.firstOrNull()?.trim().orEmpty()
    val port = parts.getOrNull(1)?.toIntOrNull() ?: 443
    if (host.isBlank()) return null
    return GrpcHost(host, port)
}
