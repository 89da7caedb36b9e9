/*
 * Calls the product service with blocking gRPC stubs run on the IO dispatcher. Each request gets a
 * new stub from stubWithHeaders, which reads headersProvider anew and adds an interceptor only
 * when headers are present, then applies a DeadlineSeconds deadline. getProducts hands its work to
 * a GetProductsCall built with this client, which can reach the same stub through the companion's
 * blockingStub.
 */
package com.galsalin.brisanix.client

import pridetra.services.product.ApiGrpc
import pridetra.services.product.ApiOuterClass

import io.grpc.Channel
import io.grpc.ClientInterceptors
import io.grpc.Metadata
import io.grpc.stub.MetadataUtils

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.grpc.client.GetProductsCall
import pridetra.types.Common

@Suppress("unused")
class ProductGrpcBlockingClient(
    private val channel: Channel,
    @JvmField val appChannel: Common.AppChannel = Common.AppChannel.APK_HOME,
    private val headersProvider: () -> Metadata = { Metadata() },
) : ProductGrpcClient {

    // callBody supplies the block that withContext runs on the IO dispatcher. This client is
    // passed in so the call can use its stub and fields.
    override suspend fun getProducts(token: String, language: String): ApiOuterClass.GetProducts.Response =
        withContext(Dispatchers.IO, callBody(GetProductsCall(token, this, language, null)))

    // Sends a fixed request with placeholder token and language and zero product type, unit and
    // VIP type. It returns only the count of products in the response.
    override suspend fun getProductsProbe(): Int =
        withContext(Dispatchers.IO) {
            val request = ApiOuterClass.GetProducts.Request.newBuilder()
                .setToken("probe-token")
                .setAppChannelValue(AppChannelAppleStoreChina)
                .setLanguage("probe-en")
                .setProductTypeValue(0)
                .setProductUnitValue(0)
                .setVipType(0)
                .build()

            stubWithHeaders()
                .withDeadlineAfter(DeadlineSeconds, TimeUnit.SECONDS)
                .getProducts(request)
                .productsCount
        }

    override suspend fun getProductPage(
        token: String,
        language: String,
    ): String =
        withContext(Dispatchers.IO) {
            val request = ApiOuterClass.GetProductPage.Request.newBuilder()
                .setToken(token)
                .setLanguage(language)
                .build()

            stubWithHeaders()
                .withDeadlineAfter(DeadlineSeconds, TimeUnit.SECONDS)
                .getProductPage(request)
                .redirectUrl
        }

    private fun stubWithHeaders(): ApiGrpc.ApiBlockingStub {
        val headers = headersProvider()
        return if (headers.keys().isEmpty()) {
            ApiGrpc.newBlockingStub(channel)
        } else {
            val interceptor = MetadataUtils.newAttachHeadersInterceptor(headers)
            ApiGrpc.newBlockingStub(ClientInterceptors.intercept(channel, interceptor))
        }
    }

    companion object {
        /**
         * Shorter than the nodes client's ten-second DEADLINE_SECONDS.
         */
        private const val DeadlineSeconds = 6L
        private const val AppChannelAppleStoreChina = 7

        /** The stub the compiled call bodies use: this client's headers and a fresh deadline. */
        @JvmStatic
        fun blockingStub(client: ProductGrpcBlockingClient): ApiGrpc.ApiBlockingStub =
            client.stubWithHeaders().withDeadlineAfter(DeadlineSeconds, TimeUnit.SECONDS)
    }
}
