/*
 * Holds one snapshot of countries, server groups and nodes, and derives display names from
 * Int-keyed name maps. Both localizedName extensions call resolveForLocale, which tries keys in an
 * order that depends on the language through getNonBlankName and then falls back; displayName
 * builds on a group's localizedName.
 */
package com.galsalin.domain.model

import java.util.Locale

/**
 * 节点数据快照
 */
data class VpnMetadata(
    val countries: List<VpnCountry>,
    val vpsGroups: List<VpsGroup>,
    val nodes: List<VpnNode>,
    val snapshotId: String? = null,
    val svipSnapshotId: String? = null
)

/**
 * 返回当前语言下的服务器组名称。
 *
 * 从 `localizedNames` 中按语言选择候选名称，都不可用时回退到 `name`。
 */
fun VpsGroup.localizedName(locale: Locale = Locale.getDefault()): String = resolveForLocale(localizedNames, locale, name)

/**
 * 返回映射中指定键去除首尾空白后的名称；不存在或为空白时返回 null。
 */
private fun Map<Int, String>.getNonBlankName(configLangId: Int): String? {
    val raw = this[configLangId] ?: return null
    /**
     * Trimming first makes a whitespace-only entry count as absent and returns a padded name
     * without its spaces.
     */
    val cleaned = raw.trim()
    return cleaned.takeUnless { it.isBlank() }
}

/**
 * 返回用于展示的服务器组名称。
 *
 * 名称为空白时只返回区域索引；名称中尚未包含区域索引时在末尾追加区域索引。
 */
fun VpsGroup.displayName(locale: Locale = Locale.getDefault()): String {
    val resolved = localizedName(locale).trim()
    if (resolved.isBlank()) return zoneIndex.toString()
    val lower = resolved
    // 名称中已含有区域索引（单独出现或后跟 "-"、"_"、空格）时不再追加
    val doms: List<String> =
        listOf(
            zoneIndex.toString(),
            "${zoneIndex}-",
            "${zoneIndex}_",
            "$zoneIndex ",
        )
    // Each entry must not be adjacent to other digits, so zoneIndex 1 does not match "Tokyo 12".
    return if (doms.any { Regex("(?<!\\d)" + Regex.escape(it) + "(?!\\d)").containsMatchIn(lower) }) {
        resolved
    } else {
        // For example, with zoneIndex 3, "Tokyo" becomes "Tokyo 3", "Tokyo-3" is kept, and "Tokyo
        // 13" becomes "Tokyo 13 3".
        resolved + " " + zoneIndex
    }
}

/**
 * 返回当前语言下的国家名称，规则与服务器组相同。
 */
fun VpnCountry.localizedName(locale: Locale = Locale.getDefault()): String = resolveForLocale(localizedNames, locale, name)

/**
 * 按语言解析名称：
 *  - 中文（`zh`）依次尝试键 1、2、0；
 *  - 其它语言依次尝试键 0、1、2；
 *  - 都不可用时取映射中任意一个非空白值；
 *  - 仍无结果时返回 `raw`。
 */
private fun resolveForLocale(
    names: Map<Int, String>,
    locale: Locale,
    raw: String,
): String {
    // Only the language subtag is checked, so zh-TW and zh-CN both take the Chinese order.
    val isChinese = locale.language.lowercase(Locale.ROOT) == "zh"
    val chain =
        if (isChinese) {
            listOf(1, 2, 0)
        } else {
            listOf(0, 1, 2)
        }
    // A value reached through the whole-map fallback comes back untrimmed, unlike the chain's
    // results.
    return chain
        .firstNotNullOfOrNull { names.getNonBlankName(it) }
        // 候选键都不可用时，回退到映射中第一个非空白值
        ?: names.values.firstOrNull { !it.isBlank() }
        // 映射中没有可用名称时返回原始名称
        ?: raw
}
