/*
 * Builds one VPN metadata snapshot from two node-service requests that run at the same time. VIP
 * zones become the country list, and node protos become domain nodes. Nodes are then grouped by
 * zone id and zone index, named from the matching country and sorted. The request profile is read
 * once per fetch and shared by both calls.
 */
package com.galsalin.brisanix.metadata

import com.galsalin.brisanix.client.NodesGrpcClient
import com.galsalin.brisanix.nodes.NodesRequestProfile
import com.galsalin.brisanix.util.SafeLog
import com.galsalin.domain.model.VpnMetadata
import com.galsalin.domain.model.VpsGroup
import com.galsalin.domain.port.VpnMetadataRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class NodesVpnMetadataRepository(
    private val client: NodesGrpcClient,
    private val requestProfileProvider: () -> NodesRequestProfile,
) : VpnMetadataRepository {
    /**
     * Inside coroutineScope, if either request fails, the other is cancelled and the exception
     * reaches the caller.
     */
    override suspend fun fetchMetadata(): VpnMetadata = coroutineScope {
        val requestProfile = requestProfileProvider()
        SafeLog.d(
            "NodesMetadataRepo",
            "fetchMetadata: deviceId=${requestProfile.deviceId}, snapshotId=${requestProfile.snapshotId}, channel=${requestProfile.channel}",
        )
        
        val vipZonesDeferred = async { client.getVipZones(requestProfile) }
        val nodesDeferred = async { client.getNodes(requestProfile) }
        
        val nodesResponse = nodesDeferred.await()
        // Protos that fail conversion are dropped, so group node counts include only converted
        // nodes.
        val domainNodes = nodesResponse.nodes.nodesList.mapNotNull { proto -> proto.toDomainNodeOrNull() }
        
        // VIP-зоны → список стран
        val countries = vipZonesDeferred.await().zonesList.map { zone ->
            zone.toDomainCountry()
        }
        
        val groupedNodes = domainNodes.groupBy { node ->
            GroupKey(
                zoneId = node.zoneId,
                zoneIndex = node.zoneIndex,
            )
        }
        
        val groups = groupedNodes.map { (key, values) ->
            val countryName = countries.firstOrNull { it.id == key.zoneId }?.localizedNames ?: emptyMap()
            // For example, zone 5 with index 2 gives id "5:2" and name "5+2".
            VpsGroup(
                id = "${key.zoneId}:${key.zoneIndex}",
                name = "${key.zoneId}+${key.zoneIndex}",
                localizedNames = countryName,
                zoneId = key.zoneId,
                zoneIndex = key.zoneIndex,
                nodeCount = values.size,
                isSvip = values.any { it.nodeType.equals("SVIP", ignoreCase = true) },
                tags = values.flatMap { node -> node.tags }.map { tag -> tag.trim().lowercase() }.filter { it.isNotBlank() }.distinct(),
            )
        }.sortedWith(compareBy<VpsGroup> { it.zoneId }.thenBy { it.zoneIndex })
        
        VpnMetadata(
            countries = countries,
            vpsGroups = groups,
            nodes = domainNodes,
            snapshotId = nodesResponse.snapshotId.takeIf { it.isNotBlank() },
        )
    }
}
