/*
 * Calls the navigation gRPC service for categories and links. Each call moves to the IO dispatcher
 * because the blocking stub holds its thread until the reply arrives. Each call also builds a new
 * stub, so headers from the metadata provider are read afresh every time.
 */
package app.grpc.client

import pridetra.services.navigation.ApiGrpc
import pridetra.services.navigation.ApiOuterClass
import app.brisanix.SwitchInvoker
import io.grpc.ClientInterceptors
import io.grpc.ManagedChannel
import io.grpc.Metadata
import io.grpc.stub.MetadataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NavigationClient(
    private val channel: ManagedChannel,
    private val metadataProvider: SwitchInvoker
) {
    suspend fun getNavigationCategory(request: ApiOuterClass.GetNavigationCategory.Request) = withContext(Dispatchers.IO) {
        val stub = createStub(this@NavigationClient)
        stub.getNavigationCategory(request)
    }

    suspend fun getNavigationLink(request: ApiOuterClass.GetNavigationLink.Request) = withContext(Dispatchers.IO) {
        val stub = createStub(this@NavigationClient)
        stub.getNavigationLink(request)
    }

    companion object {
        fun createStub(
            client: NavigationClient
        ): ApiGrpc.ApiBlockingStub {
            // The provider's result must be a Metadata, or the cast throws. With no keys the bare
            // channel is used; otherwise every call through the stub carries these headers.
            val metadata = client.metadataProvider.invoke() as Metadata
            return if (metadata.keys().isEmpty()) {
                ApiGrpc.newBlockingStub(client.channel)
            } else {
                ApiGrpc.newBlockingStub(
                    ClientInterceptors.intercept(
                        client.channel,
                        MetadataUtils.newAttachHeadersInterceptor(metadata),
                    ),
                )
            }
        }
    }
}
