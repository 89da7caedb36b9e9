/*
 * Holds one server group in a zone: its default name, optional names keyed by language, node
 * count, SVIP flag and tags.
 */
package com.galsalin.domain.model

/**
 * Being a data class, equality and copy() cover every constructor field, localizedNames and tags
 * included.
 */
data class VpsGroup(
    val id: String,
    val name: String,                    // 服务器默认名称
    val localizedNames: Map<Int, String> = emptyMap(),  // 服务器多语言名称（语言键 → 名称），缺省为空映射
    val zoneId: String,
    val zoneIndex: Int,
    val nodeCount: Int,                   // 该服务器下的节点数
    val isSvip: Boolean = false,
    val tags: List<String> = emptyList(), // 服务器标签
)
