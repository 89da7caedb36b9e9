package com.galsalin.ui

import com.galsalin.domain.model.VpnCountry

/**
 * 文档说明：根据国家文案返回 AoxGroup 合并路由图标资源名。
 *
 * 参数：
 *   country：路由列表中的单个国家项。
 *
 * 业务流程：
 *   读取国家名称、国家 ID 和旗帜代码文本后交给下方的文本匹配规则。
 *
 * 返回值：
 *   命中组图标返回资源名；普通国家返回 null。
 */
fun resolveAoxGroupIconName(country: VpnCountry): String? =
    resolveAoxGroupIconName(name = country.name, id = country.id, flagCode = country.flagCode)

/**
 * 文档说明：根据名称、ID 和旗帜代码文本返回 AoxGroup 合并路由图标资源名。
 *
 * 业务流程：
 *   关键匹配：包含“AI 工具”系列词时使用 AI Tool 图标；
 *   包含 streaming 时使用流媒体图标，包含 TikTok 时使用 TikTok 图标；
 *   都不包含时返回 null，由 UI 继续展示普通国家旗帜。
 *
 * 返回值：
 *   命中组图标返回资源名；否则返回 null。
 */
fun resolveAoxGroupIconName(
    name: String?,
    id: String?,
    flagCode: String?,
): String? {
    // Fields are lowercased and joined with spaces, so matching ignores case and any of the three
    // fields can supply the keyword.
    val match = buildString {
        if (!name.isNullOrBlank()) append(name.lowercase()).append(' ')
        if (!id.isNullOrBlank()) append(id.lowercase()).append(' ')
        if (!flagCode.isNullOrBlank()) append(flagCode.lowercase())
    }

    // Checks run in order and the first hit wins, so a name holding both an AI-tool word and
    // "streaming" gets the AI Tools icon.
    return when {
        match.contains("ai tools") || match.contains("ai tool") || match.contains("aitools") || match.contains("ai工具") ->
            "ic_group_ai_tools"
        match.contains("streaming") ->
            "ic_group_streaming_media"
        match.contains("tiktok") ->
            "ic_group_tiktok"
        else -> null
    }
}

/**
 * 文档说明：判断路由列表中的一项是否为 AoxGroup 合并路由。
 *
 * 参数：
 *   country：路由列表中的单个国家项。
 *
 * 业务流程：
 *   复用 AoxGroup 图标解析规则确认当前国家项是否命中任一组图标。
 *
 * 返回值：
 *   命中 AoxGroup 合并路由返回 true，普通国家返回 false。
 */
fun isAoxGroupCountry(country: VpnCountry): Boolean =
    resolveAoxGroupIconName(country) != null
