@file:JvmName("ProductKt")

package com.galsalin.domain.model

private fun cleanExtendValue(s: String): String {
    // Double quotes are removed, so a quoted value reads the same as an unquoted one.
    return s
        .trim()
        .replace("\"", "")
}

// Parses a "{key=value,key=value}" blob into a map; returns an empty map if it holds no pairs.
private fun parseProductExtendBlob(raw: String): Map<String, String> {
    val noBraces = cleanExtendValue(raw)
        .substringAfter("{")
        .substringBefore("}")
        .trim()
    if ('=' !in noBraces) return emptyMap()

    return noBraces
        .split(',')
        .mapNotNull { part ->
            val kv = part.split('=', limit = 2)
            // Parts without '=' are dropped; limit 2 keeps later '=' in the value, so a=b=c gives
            // a to b=c.
            if (kv.size != 2) return@mapNotNull null
            val k = cleanExtendValue(kv[0]).substringAfter("{").trim().takeIf { it.isNotEmpty() } ?: return@mapNotNull null
            val v = cleanExtendValue(kv[1])
            k to v
        }.toMap()
}

// Looks the key up directly first, then inside any values that are themselves key=value blobs.
internal fun productExtendValue(extras: Map<String, String>, key: String): String? {
    extras.entries
        .firstOrNull { it.key.trim() == key }
        ?.value
        ?.let { return cleanExtendValue(it) }

    // Values that are not blobs yield nothing; the first blob in map order holding the key wins.
    extras.values
        .asSequence()
        .mapNotNull { parseProductExtendBlob(it)[key] }
        .forEach { return it }
    return null
}

// Values above 10 digits are treated as milliseconds and converted to seconds.
internal fun String.toEpochSecondsOrNull(): Long? {
    val raw = cleanExtendValue(this).toLongOrNull() ?: return null
    // 1700000000000 has 13 digits, so it becomes 1700000000.
    return if (raw > 9_999_999_999L) raw / 1000L else raw
}
