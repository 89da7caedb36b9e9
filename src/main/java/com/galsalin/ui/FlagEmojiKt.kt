/*
 * Maps a server flag code, country id or country name to a two-letter lower-case ISO code, trying
 * them in that order, then builds a drawable name or a regional-indicator flag emoji from it. Both
 * public builders go through resolveFlagIsoCode.
 */
package com.galsalin.ui

private val fallbackNameToIso = mapOf(
    "united kingdom" to "gb",
    "uk" to "gb",
    "hong kong" to "hk",
    "taiwan" to "tw",
    "united states" to "us",
    "usa" to "us",
)

fun resolveFlagIsoCode(
    flagCode: String?,
    fallbackCountryId: String? = null,
    fallbackName: String? = null,
): String? {
    normalizeCode(flagCode)?.let { return it }
    normalizeCode(fallbackCountryId)?.let { return it }

    val normalizedName = fallbackName?.trim()?.lowercase().orEmpty()
    if (normalizedName.isBlank()) {
        return null
    }

    // Takes the first key found as whole words in the lowercased name, in the map's declaration
    // order.
    return fallbackNameToIso.entries
        .firstOrNull {
            // Lookarounds on \p{L} stop a key matching inside a longer word, so "uk" matches "uk
            // east" but not "ukraine".
            Regex("(?<!\\p{L})${Regex.escape(it.key)}(?!\\p{L})")
                .containsMatchIn(normalizedName)
        }
        ?.value
        ?.let(::normalizeCode)
}

fun resolveFlagAssetName(
    flagCode: String?,
    fallbackCountryId: String? = null,
    fallbackName: String? = null,
): String? {
    val isoCode = resolveFlagIsoCode(flagCode, fallbackCountryId, fallbackName) ?: return null
    return "ic_flag_$isoCode"
}

fun countryFlagEmoji(
    flagCode: String?,
    fallbackCountryId: String? = null,
    fallbackName: String? = null,
): String {
    val isoCode = resolveFlagIsoCode(flagCode, fallbackCountryId, fallbackName)
    return if (isoCode != null) isoToFlagEmoji(isoCode) else "🌐"
}

private fun normalizeCode(value: String?): String? {
    if (value.isNullOrBlank()) return null
    return value.trim()
        .lowercase()
        .substringBeforeLast(".")  // strip .png / .PNG extension
        .filter { it in 'a'..'z' }  // keep ASCII country code only
        .takeIf { it.length == 2 }
}

private fun isoToFlagEmoji(isoCode: String): String {
    // Each letter is offset from the regional indicator A code point, so "gb" gives the pair for G
    // and B, which renders as one flag.
    val first = 0x1F1E6 + (isoCode[0] - 'a')
    val second = 0x1F1E6 + (isoCode[1] - 'a')
    return String(Character.toChars(first)) + String(Character.toChars(second))
}
