/*
 * Turns a gRPC node service's responses into the app's VPN metadata. fetchSnapshotKey reads the
 * current snapshot ids, and fetchMetadata takes that key, asks for zones and snapshot nodes at the
 * same time, and builds countries, nodes and groups from them. Each call invokes deviceInfoSource
 * once and builds its request from that profile. Nodes without an address or protocol are dropped,
 * and an empty node list throws before the zone result is awaited.
 */
package app.metadata

import com.galsalin.brisanix.client.NodesGrpcClient
import app.log.Logger
import com.galsalin.brisanix.nodes.NodesRequestProfile
import com.galsalin.domain.model.EmptyNodeListingException
import com.galsalin.domain.model.SnapshotKey
import com.galsalin.domain.model.VpnCountry
import com.galsalin.domain.model.VpnMetadata
import com.galsalin.domain.model.VpnNode
import com.galsalin.domain.model.VpsGroup
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class NodesVpnMetadataRepository(
    internal val apiClient: NodesGrpcClient,
    private val deviceInfoSource: () -> NodesRequestProfile,
) {
    /**
     * Copies both snapshot ids from the response into the key that fetchMetadata takes.
     */
    suspend fun fetchSnapshotKey(): SnapshotKey {
        val deviceInfo = deviceInfoSource()
        Logger.debug(TAG, "fetchSnapshotKey: deviceId=${deviceInfo.deviceId}, channel=${deviceInfo.channel}")
        val response = apiClient.getSnapshotId(deviceInfo)
        return SnapshotKey(
            snapshotId = response.snapshotId,
            svipSnapshotId = response.svipSnapshotId,
        )
    }

    suspend fun fetchMetadata(
        snapshotKey: SnapshotKey,
    ): VpnMetadata = coroutineScope {
        val deviceInfo = deviceInfoSource()
        // Copies every profile field, but snapshotId comes from the key; the whole key is also
        // given to getNodeUsingSnapshot.
        val request = NodesRequestProfile(
            deviceId = deviceInfo.deviceId,
            appVersion = deviceInfo.appVersion,
            token = deviceInfo.token,
            appId = deviceInfo.appId,
            installer = deviceInfo.installer,
            deviceArch = deviceInfo.deviceArch,
            deviceName = deviceInfo.deviceName,
            osVersion = deviceInfo.osVersion,
            osSdk = deviceInfo.osSdk,
            manufacturer = deviceInfo.manufacturer,
            model = deviceInfo.model,
            assetsVersion = deviceInfo.assetsVersion,
            assetsHash = deviceInfo.assetsHash,
            snapshotId = snapshotKey.snapshotId,
            clientIp = deviceInfo.clientIp,
            channel = deviceInfo.channel,
        )
        val snapshotId = snapshotKey.snapshotId
        val svipSnapshotId = snapshotKey.svipSnapshotId

        Logger.debug(
            TAG,
            "fetchMetadata: deviceId=${deviceInfo.deviceId}, snapshotId=$snapshotId, svipSnapshotId=$svipSnapshotId, channel=${deviceInfo.channel}",
        )

        // Zones and nodes are requested in parallel
        val deferredZones = async { apiClient.getVipZones(request) }
        // Both requests are children of coroutineScope, so a failure or throw here cancels the
        // zone request as well.
        val deferredNodes = async { apiClient.getNodeUsingSnapshot(request, snapshotKey) }
        val nodesResponse = deferredNodes.await()
        val vpnNodes = buildList {
            nodesResponse.nodes.nodesList.forEach { nodeDef ->
                val ip = nodeDef.ipv4List
                    .firstOrNull()
                    ?.valuesList
                    ?.joinToString(separator = ".") { it.toString() }
                    ?.takeIf { it.isNotBlank() }
                    ?: return@forEach
                // For example, " VLESS " gives "vless"; a blank protocol name drops the node.
                val protocol = nodeDef.protocol.name.trim().lowercase()
                if (protocol.isBlank()) return@forEach
                // flow and the reality fields become null unless their presence check passes and
                // the value is non-blank; sni is null when blank.
                add(
                    VpnNode(
                        id = nodeDef.id,
                        zoneId = nodeDef.zone,
                        zoneIndex = nodeDef.zoneIndex,
                        protocol = protocol,
                        serverHost = ip,
                        serverPort = nodeDef.protocol.port,
                        wsPath = nodeDef.protocol.ws.path,
                        password = nodeDef.protocol.password,
                        flow = nodeDef.protocol.flow.takeIf { nodeDef.protocol.hasFlow() && it.isNotBlank() },
                        sni = nodeDef.protocol.tls.sni.takeIf { it.isNotBlank() },
                        realityPublicKey = nodeDef.protocol.tls.reality.publicKey
                            .takeIf { nodeDef.protocol.tls.hasReality() && it.isNotBlank() },
                        realityShortId = nodeDef.protocol.tls.reality.shortId
                            .takeIf { nodeDef.protocol.tls.hasReality() && it.isNotBlank() },
                        nodeType = nodeDef.nodeType.name,
                        tags = nodeDef.tagsList.map { it.trim() }.map { it.lowercase() }
                            .filter { it.isNotBlank() }
                            .distinct(),
                    ),
                )
            }

        }

        // Thrown before deferredZones is awaited, so the scope cancels the pending zone call.
        if (vpnNodes.isEmpty()) throw EmptyNodeListingException(snapshotKey)

        val vipZones = deferredZones.await()
        // The name is tried under map keys 0, 1 and 2 in order, then any non-blank value, then the
        // zone id; e.g. {0: "", 1: "Japan"} gives "Japan".
        val countries = vipZones.zonesList.map { zone ->
            val primaryName = zone.name.namesMap[0]
                ?.takeIf { it.isNotBlank() }
                ?: zone.name.namesMap[1]
                    ?.takeIf { it.isNotBlank() }
                ?: zone.name.namesMap[2]
                    ?.takeIf { it.isNotBlank() }
                ?: zone.name.namesMap.values.firstOrNull { it.isNotBlank() }
                ?: zone.id
            // flagCode drops all whitespace and lowercases, so " J P " gives "jp", and a blank
            // flag falls back to the lowercased zone id; continent is null when no non-blank name
            // exists.
            VpnCountry(
                id = zone.id,
                name = primaryName,
                localizedNames = zone.name.namesMap,
                cityCount = zone.citiesCount,
                flagCode = zone.flag.trim()
                    .filterNot(Char::isWhitespace)
                    .lowercase()
                    .takeIf { it.isNotBlank() }
                    ?: zone.id.lowercase(),
                continent = zone.continent.namesMap[0]
                    ?.let { it.trim() }
                    ?.takeIf { it.isNotBlank() }
                    ?: zone.continent.namesMap.values.firstOrNull { it.isNotBlank() }?.let { it.trim() }
                        ?.takeIf { it.isNotBlank() }
            )
        }
        // Nodes sharing zone "jp" and index 2 form one group with id "jp:2" and name "jp+2".
        // Localized names come from the first country with that id, or stay empty. isSvip is true
        // if any node's type equals SVIP in any case. Tags are merged and deduplicated.
        val vipGroups = vpnNodes
            .groupBy { node -> node.zoneId to node.zoneIndex }
            .map { (groupKey, nodes) ->
                val country = countries.firstOrNull { it.id == groupKey.first }
                VpsGroup(
                    id = "${groupKey.first}:${groupKey.second}",
                    name = "${groupKey.first}+${groupKey.second}",
                    localizedNames = country?.localizedNames ?: emptyMap(),
                    zoneId = groupKey.first,
                    zoneIndex = groupKey.second,
                    nodeCount = nodes.size,
                    isSvip = nodes.any { it.nodeType.equals("SVIP", ignoreCase = true) },
                    tags = nodes.flatMap { it.tags }.map { it.trim() }.map { it.lowercase() }
                        .filter { it.isNotBlank() }
                        .distinct(),
                )
            }.sortedWith(compareBy<VpsGroup>({ it.zoneId }, { it.zoneIndex }))

        // A blank snapshotId is stored as null, while svipSnapshotId is passed on unchanged.
        return@coroutineScope VpnMetadata(
            countries = countries,
            vpsGroups = vipGroups,
            nodes = vpnNodes,
            snapshotId = snapshotId.takeIf { it.isNotBlank() },
            svipSnapshotId = svipSnapshotId,
        )
    }

    private companion object {
        /**
         * Log tag for the debug lines in both fetch methods.
         */
        private const val TAG = "NodesMetadataRepo"
    }
}
