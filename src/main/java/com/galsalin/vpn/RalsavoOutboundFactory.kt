/*
 * Converts a node into a single outbound JSON object, or null when the node cannot be used. Every
 * outbound shares the same shell: tag "o-<id>", server address, TLS with a chrome uTLS fingerprint
 * and http/1.1+h2 ALPN, and websocket transport. Credentials are then added per protocol.
 */
package com.galsalin.vpn

import com.galsalin.domain.model.VpnNode
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

object RalsavoOutboundFactory {
    private val supportedProtocols = setOf("xless", "vless", "trojan")

    fun make(node: VpnNode, fallbackUuid: String?): JSONObject? {
        // Normalised before lookup, so " VLESS " matches "vless".
        val protocol = node.protocol.trim().lowercase(Locale.ROOT)
        if (!supportedProtocols.contains(protocol)) return null

        val outbound = JSONObject()
            .put("tag", "o-${node.id}")
            .put("type", protocol)
            .put("server", node.serverHost)
            .put("server_port", node.serverPort)
            .put(
                "tls",
                JSONObject()
                    .put("alpn", JSONArray(listOf("http/1.1", "h2")))
                    .put("enabled", true)
                    .put(
                        "utls",
                        JSONObject()
                            .put("enabled", true)
                            .put("fingerprint", "chrome")
                    )
            )
            .put(
                "transport",
                JSONObject()
                    .put("type", "ws")
                    .put("path", node.wsPath.ifBlank { "/websocket" })
            )

        when (protocol) {
            "vless", "xless" -> {
                // For vless/xless the password field carries the uuid; when blank, the
                // session-derived uuid is used, and if that is null too the node is dropped.
                val userId = node.password.ifBlank { fallbackUuid ?: return null }
                outbound.put("uuid", userId)
                if (protocol == "xless") {
                    // Only xless sends flow, and a blank flow is treated as absent.
                    val flow = node.flow?.ifBlank { null }
                    if (flow != null) {
                        outbound.put("flow", flow)
                    }
                }
            }

            "trojan" -> {
                // Trojan has no fallback credential, so a blank password drops the node.
                if (node.password.isBlank()) return null
                outbound.put("password", node.password)
            }
        }

        return outbound
    }
}
