/*
 * Wraps a node-metadata repository together with the gRPC channel it talks over, so that one close
 * call releases that channel. Every repository call is forwarded to the delegate that create
 * builds.
 */
package com.galsalin.brisanix.metadata

import com.galsalin.brisanix.client.NodesGrpcBlockingClient
import com.galsalin.brisanix.grpc.BrisaNixEndpoint
import com.galsalin.brisanix.grpc.GrpcChannelFactory
import com.galsalin.brisanix.nodes.NodesRequestProfile
import com.galsalin.domain.port.VpnMetadataRepository
import io.grpc.ManagedChannel
import io.grpc.Metadata

class ManagedNodesVpnMetadataRepository private constructor(
    private val channel: ManagedChannel,
    private val delegate: VpnMetadataRepository,
) : VpnMetadataRepository by delegate, AutoCloseable {
    override fun close() {
        // Shutdown lets calls already in flight finish and rejects new ones; close returns without
        // waiting for termination.
        channel.shutdown()
    }

    companion object {
        fun create(
            endpoint: BrisaNixEndpoint,
            requestProfileProvider: () -> NodesRequestProfile,
            headersProvider: (NodesRequestProfile) -> Metadata = { Metadata() },
        ): ManagedNodesVpnMetadataRepository {
            // The channel is created here and owned by the returned object, so callers must call
            // close to release it.
            val channel = GrpcChannelFactory.newManagedChannel(endpoint)
            val client = NodesGrpcBlockingClient(channel = channel, headersProvider = headersProvider)
            return ManagedNodesVpnMetadataRepository(
                channel = channel,
                delegate = NodesVpnMetadataRepository(client, requestProfileProvider),
            )
        }
    }
}
