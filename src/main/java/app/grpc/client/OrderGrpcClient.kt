/*
 * Forwards prebuilt order-service requests to blocking RPCs on the IO dispatcher and returns each
 * response proto. The stub is private and rebuilt for each call, with the provider's headers
 * attached when there are any.
 */
package app.grpc.client

import pridetra.services.order.ApiGrpc
import pridetra.services.order.ApiOuterClass
import app.brisanix.SwitchInvoker
import io.grpc.ClientInterceptors
import io.grpc.ManagedChannel
import io.grpc.stub.MetadataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderGrpcClient(
    private val channel: ManagedChannel,
    private val metadataProvider: SwitchInvoker
) {
    private val blockingStub: ApiGrpc.ApiBlockingStub
        get() {
            // Because this getter runs once per method call, every RPC picks up the metadata
            // current at that moment.
            val metadata = metadataProvider.invoke()
            return if (metadata.keys().isEmpty()) {
                ApiGrpc.newBlockingStub(channel)
            } else {
                val interceptor = MetadataUtils.newAttachHeadersInterceptor(metadata)
                ApiGrpc.newBlockingStub(ClientInterceptors.intercept(channel, interceptor))
            }
        }

    suspend fun getPaymentMethods(request: ApiOuterClass.GetPaymentMethods.Request) =
        withContext(Dispatchers.IO) {
            // Errors from the blocking stub surface as exceptions in the caller's coroutine.
            blockingStub.getPaymentMethods(request)
        }

    suspend fun createOrder(request: ApiOuterClass.CreateOrder.Request) =
        withContext(Dispatchers.IO) {
            // Like each method here, this blocks a thread from the IO pool, not the caller's
            // thread.
            blockingStub.createOrder(request)
        }

    suspend fun getOrders(request: ApiOuterClass.GetOrders.Request) =
        withContext(Dispatchers.IO) {
            blockingStub.getOrders(request)
        }

    suspend fun getOrder(request: ApiOuterClass.GetOrder.Request) =
        withContext(Dispatchers.IO) {
            blockingStub.getOrder(request)
        }
}
