/*
 * Holds a product-service channel, header provider and app channel. The stub is rebuilt on each
 * access, with headers attached when the provider returns any. Both list methods run a call helper
 * on the IO dispatcher, passing this client so it can use the public stub and appChannel.
 */
package app.grpc.client

import pridetra.services.product.ApiGrpc
import pridetra.types.Common
import app.brisanix.SwitchInvoker
import io.grpc.ClientInterceptors
import io.grpc.ManagedChannel
import io.grpc.stub.MetadataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProductGrpcClient(
    private val channel: ManagedChannel,
    private val metadataProvider: SwitchInvoker,
    val appChannel: Common.AppChannel
) {
    val blockingStub: ApiGrpc.ApiBlockingStub
        get() {
            // Fetching per access keeps the headers current for every call.
            val metadata = metadataProvider.invoke()
            return if (metadata.keys().isEmpty()) {
                ApiGrpc.newBlockingStub(channel)
            } else {
                val interceptor = MetadataUtils.newAttachHeadersInterceptor(metadata)
                ApiGrpc.newBlockingStub(ClientInterceptors.intercept(channel, interceptor))
            }
        }

    suspend fun listProducts(language: String, region: String) =
        withContext(Dispatchers.IO) {
            // Returns whatever GetProductsCall yields for the given language and region.
            GetProductsCall(language, this@ProductGrpcClient, region)
        }

    suspend fun listAllProducts() =
        withContext(Dispatchers.IO) {
            // Takes no filters, only this client.
            GetAllProductsCall(this@ProductGrpcClient)
        }
}
