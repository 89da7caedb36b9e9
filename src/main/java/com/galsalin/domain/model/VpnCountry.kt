/*
 * One country entry, with names in localizedNames keyed by Int; flagCode and continent are
 * optional.
 */
package com.galsalin.domain.model

data class VpnCountry(
    val id: String,
    val name: String,
    val localizedNames: Map<Int, String> = emptyMap(), // 多语言名称映射
    val cityCount: Int,
    val flagCode: String? = null,
    val continent: String? = null  // 归属大洲
)
