package com.galsalin.domain.model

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
