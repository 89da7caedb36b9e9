/*
 * Gives suspend entry points to the v2 nodes API. fetchNodes, fetchNodesV2 and fetchNodesStatus
 * each switch to Dispatchers.IO and pass their NodesRequestProfile to a matching ...Call function.
 * newStub takes the request, so metadataFunction can build headers for each request. It logs the
 * header key names and returns a blocking stub that attaches those headers when there are any.
 */
package app.grpc.client

import pridetra.services.nodes.v2.ApiGrpc
import app.flow.MetadataFunction
import app.log.Logger
import app.nodes2.NodesRequestProfile
import io.grpc.ClientInterceptors
import io.grpc.ManagedChannel
import io.grpc.stub.MetadataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NodesGrpcClient(
    channel: ManagedChannel,
    metadataFunction: MetadataFunction
) {
    private val channel: ManagedChannel = channel
    private val metadataFunction: MetadataFunction = metadataFunction

    /**
     * Requests the nodes list on the IO dispatcher
     */
    suspend fun fetchNodes(request: NodesRequestProfile) = withContext(Dispatchers.IO) {
        fetchNodesCall(request)
    }

    /**
     * Requests the v2 nodes list on the IO dispatcher
     */
    suspend fun fetchNodesV2(request: NodesRequestProfile) = withContext(Dispatchers.IO) {
        fetchNodesV2Call(request)
    }

    /**
     * Requests the nodes status on the IO dispatcher
     */
    suspend fun fetchNodesStatus(request: NodesRequestProfile) = withContext(Dispatchers.IO) {
        fetchNodesStatusCall(request)
    }

    companion object {
        fun newStub(client: NodesGrpcClient, request: NodesRequestProfile): ApiGrpc.ApiBlockingStub {
            val metadataExt = client.metadataFunction.invoke(request)
            // DEBUG: log grpc metadata keys before request
            val keys = metadataExt.keys().sorted().joinToString(",")
            Logger.info("NodesGrpcClient", "[DEBUG] grpc headers keys: $keys")
            // Same rule as the other clients: an empty key set uses the plain channel, and
            // otherwise every call through the stub carries metadataExt.
            return when (metadataExt.keys().isEmpty()) {
                true -> ApiGrpc.newBlockingStub(client.channel)
                else -> ApiGrpc.newBlockingStub(
                    ClientInterceptors.intercept(
                        client.channel, MetadataUtils.newAttachHeadersInterceptor(metadataExt)
                    ),
                )
            }
        }
    }
}
