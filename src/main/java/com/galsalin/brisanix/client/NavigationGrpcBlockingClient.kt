package com.galsalin.brisanix.client

import app.grpc.client.GetCategoriesCall
import app.grpc.client.NavigationLinkLambda
import io.grpc.Channel
import io.grpc.ClientInterceptors
import io.grpc.Metadata
import io.grpc.stub.MetadataUtils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pridetra.services.navigation.ApiGrpc
import pridetra.services.navigation.ApiOuterClass

/** Navigation portal calls; each runs on [Dispatchers.IO] with this client's headers. */
class NavigationGrpcBlockingClient(
    private val channel: Channel,
    private val headersProvider: () -> Metadata = { Metadata() },
) {
    suspend fun getCategories(request: ApiOuterClass.GetNavigationCategory.Request): ApiOuterClass.GetNavigationCategory.Response =
        withContext(Dispatchers.IO, callBody(GetCategoriesCall(this, request, null)))

    suspend fun getLinks(request: ApiOuterClass.GetNavigationLink.Request): ApiOuterClass.GetNavigationLink.Response =
        withContext(Dispatchers.IO, callBody(NavigationLinkLambda(this, request, null)))

    private fun stubWithHeaders(): ApiGrpc.ApiBlockingStub {
        val headers = headersProvider()
        return if (headers.keys().isEmpty()) ApiGrpc.newBlockingStub(channel)
        else ApiGrpc.newBlockingStub(ClientInterceptors.intercept(channel, MetadataUtils.newAttachHeadersInterceptor(headers)))
    }

    companion object {
        private const val DEADLINE_SECONDS = 10L

        @JvmStatic
        fun createStub(client: NavigationGrpcBlockingClient): ApiGrpc.ApiBlockingStub =
            client.stubWithHeaders().withDeadlineAfter(DEADLINE_SECONDS, TimeUnit.SECONDS)
    }
}
