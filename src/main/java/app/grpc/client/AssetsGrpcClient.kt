/*
 * Gives suspend entry points to an assets API. Each public method switches to Dispatchers.IO,
 * hands its arguments to the matching ...Call function and returns its result. The companion's
 * newStub builds an ApiGrpc blocking stub on the client's channel. When metadataSupplier yields
 * any headers, the stub attaches them to each call made through it.
 */
package app.grpc.client

import pridetra.services.assets.ApiGrpc
import pridetra.services.assets.ApiOuterClass
import app.brisanix.SwitchInvoker
import io.grpc.ClientInterceptors
import io.grpc.ManagedChannel
import io.grpc.stub.MetadataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AssetsGrpcClient(
    channel: ManagedChannel,
    metadataSupplier: SwitchInvoker
) {
    private val channel: ManagedChannel = channel
    private val metadataSupplier: SwitchInvoker = metadataSupplier

    /**
     * Fetches asset information
     */
    suspend fun fetchAssetInfo(assetName: String) = withContext(Dispatchers.IO) {
        fetchAssetInfoCall(assetName)
    }

    /**
     * Fetches a chunk of the asset at the given offset
     */
    suspend fun fetchAssetChunk(assetName: String, offset: Long) = withContext(Dispatchers.IO) {
        fetchAssetChunkCall(assetName, offset)
    }

    /**
     * set server mode request
     */
    suspend fun setServerMode(serverMode: ApiOuterClass.ApiServerMode, nodeDomain: String) = withContext(Dispatchers.IO) {
        setServerModeCall(serverMode, nodeDomain)
    }

    /**
     * fetch server config request
     */
    suspend fun fetchServerConfig() = withContext(Dispatchers.IO) {
        fetchServerConfigCall()
    }

    /**
     * fetch assets list request
     */
    suspend fun fetchAssetList() = withContext(Dispatchers.IO) {
        fetchAssetListCall()
    }

    /**
     * assets upload request
     */
    suspend fun uploadAssets(assets: ArrayList<*>) = withContext(Dispatchers.IO) {
        // The list is typed ArrayList<*>, so nothing here checks the element type before passing
        // it on.
        uploadAssetsCall(assets)
    }

    companion object {
        /**
         * The companion can read the client's private channel and metadataSupplier. It invokes the
         * supplier afresh and returns a new stub on each call.
         */
        fun newStub(client: AssetsGrpcClient): ApiGrpc.ApiBlockingStub {
            val metadataExt = client.metadataSupplier.invoke()
            // With no header keys, the stub uses the bare channel and skips the interceptor. For
            // example, zero keys gives a plain stub, while one or more keys wraps client.channel
            // with an attach-headers interceptor.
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
