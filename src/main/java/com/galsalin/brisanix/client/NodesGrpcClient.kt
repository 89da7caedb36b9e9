/*
 * Declares the suspending nodes-service calls a client must provide. Callers can depend on this
 * contract rather than on a concrete gRPC stub.
 */
package com.galsalin.brisanix.client

import pridetra.services.nodes.v2.ApiOuterClass

import com.galsalin.brisanix.nodes.NodesRequestProfile
import com.galsalin.domain.model.SnapshotKey

interface NodesGrpcClient {
    suspend fun getVipZones(profile: NodesRequestProfile): ApiOuterClass.GetVipZones.Response
    suspend fun getNodes(profile: NodesRequestProfile): ApiOuterClass.GetNodes.Response
    suspend fun getSnapshotId(profile: NodesRequestProfile): ApiOuterClass.GetSnapshotID.Response
    suspend fun getNodeUsingSnapshot(profile: NodesRequestProfile, snapshotKey: SnapshotKey): ApiOuterClass.GetNodeUsingSnapshot.Response
}
