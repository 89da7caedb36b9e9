package com.galsalin.domain.model

/**
 * VPN节点数据模型 - 代理节点（VPS/服务器）
 */
data class VpnNode(
    val id: String,              // 节点 ID
    val zoneId: String,          // 所属区域 ID
    val zoneIndex: Int,          // 区域索引
    val protocol: String,        // 代理协议
    val serverHost: String,      // 服务器地址（IP/域名）
    val serverPort: Int,         // 服务器端口
    val wsPath: String,          // WebSocket 路径
    val password: String,        // 认证密码
    val flow: String?,           // 流控模式
    val sni: String? = null,        // SNI
    val realityPublicKey: String? = null, // Reality 公钥
    val realityShortId: String? = null,   // Reality shortId
    val nodeType: String? = null,         // 节点类型标记
    val tags: List<String> = emptyList(), // 节点标签
)
