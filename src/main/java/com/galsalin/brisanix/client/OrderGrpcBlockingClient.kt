package com.galsalin.brisanix.client

import app.grpc.client.OrderCreateOrderCoroutine
import app.grpc.client.OrderGetOrderAction
import app.grpc.client.OrderGetOrdersAction
import app.grpc.client.OrderGetPaymentMethodsAction
import io.grpc.Channel
import io.grpc.ClientInterceptors
import io.grpc.Metadata
import io.grpc.stub.MetadataUtils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pridetra.services.order.ApiGrpc
import pridetra.services.order.ApiOuterClass
import pridetra.types.OrderOuterClass

/** Order service calls; each runs on [Dispatchers.IO] with this client's headers. */
class OrderGrpcBlockingClient(
    private val channel: Channel,
    private val headersProvider: () -> Metadata = { Metadata() },
) {
    suspend fun getPaymentMethods(request: ApiOuterClass.GetPaymentMethods.Request): ApiOuterClass.GetPaymentMethods.Response =
        withContext(Dispatchers.IO, callBody(OrderGetPaymentMethodsAction(this, request, null)))

    suspend fun createOrder(request: ApiOuterClass.CreateOrder.Request): OrderOuterClass.Order =
        withContext(Dispatchers.IO, callBody(OrderCreateOrderCoroutine(this, request, null)))

    suspend fun getOrders(request: ApiOuterClass.GetOrders.Request): ApiOuterClass.GetOrders.Response =
        withContext(Dispatchers.IO, callBody(OrderGetOrdersAction(this, request, null)))

    suspend fun getOrder(request: ApiOuterClass.GetOrder.Request): OrderOuterClass.Order =
        withContext(Dispatchers.IO, callBody(OrderGetOrderAction(this, request, null)))

    private fun stubWithHeaders(): ApiGrpc.ApiBlockingStub {
        val headers = headersProvider()
        return if (headers.keys().isEmpty()) ApiGrpc.newBlockingStub(channel)
        else ApiGrpc.newBlockingStub(ClientInterceptors.intercept(channel, MetadataUtils.newAttachHeadersInterceptor(headers)))
    }

    companion object {
        private const val DEADLINE_SECONDS = 10L

        @JvmStatic
        fun blockingStub(client: OrderGrpcBlockingClient): ApiGrpc.ApiBlockingStub =
            client.stubWithHeaders().withDeadlineAfter(DEADLINE_SECONDS, TimeUnit.SECONDS)
    }
}
