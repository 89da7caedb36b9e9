package com.galsalin.brisanix.client

import app.grpc.client.ClaimPromotionCall
import app.grpc.client.PromotionGetUserReferralCoroutine
import app.grpc.client.PromotionUserPromotionsCoroutine
import app.grpc.client.PromotionsLambda
import app.grpc.client.ReferralLambda
import io.grpc.Channel
import io.grpc.ClientInterceptors
import io.grpc.Metadata
import io.grpc.stub.MetadataUtils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pridetra.services.promotion.ApiGrpc
import pridetra.services.promotion.ApiOuterClass

/** Promotion and referral calls; each runs on [Dispatchers.IO] with this client's headers. */
class PromotionGrpcBlockingClient(
    private val channel: Channel,
    private val headersProvider: () -> Metadata = { Metadata() },
) {
    suspend fun claimPromotion(request: ApiOuterClass.ClaimPromotion.Request) {
        withContext(Dispatchers.IO, callBody<Unit>(ClaimPromotionCall(this, request, null)))
    }

    suspend fun getPromotions(request: ApiOuterClass.GetPromotions.Request): ApiOuterClass.GetPromotions.Response =
        withContext(Dispatchers.IO, callBody(PromotionsLambda(this, request, null)))

    suspend fun getReferral(request: ApiOuterClass.GetReferral.Request): ApiOuterClass.GetReferral.Response =
        withContext(Dispatchers.IO, callBody(ReferralLambda(this, request, null)))

    suspend fun getUserPromotions(request: ApiOuterClass.GetUserPromotions.Request): ApiOuterClass.GetUserPromotions.Response =
        withContext(Dispatchers.IO, callBody(PromotionUserPromotionsCoroutine(this, request, null)))

    suspend fun getUserReferral(request: ApiOuterClass.GetUserReferral.Request): ApiOuterClass.GetUserReferral.Response =
        withContext(Dispatchers.IO, callBody(PromotionGetUserReferralCoroutine(this, request, null)))

    private fun stubWithHeaders(): ApiGrpc.ApiBlockingStub {
        val headers = headersProvider()
        return if (headers.keys().isEmpty()) ApiGrpc.newBlockingStub(channel)
        else ApiGrpc.newBlockingStub(ClientInterceptors.intercept(channel, MetadataUtils.newAttachHeadersInterceptor(headers)))
    }

    companion object {
        private const val DEADLINE_SECONDS = 10L

        @JvmStatic
        fun newStub(client: PromotionGrpcBlockingClient): ApiGrpc.ApiBlockingStub =
            client.stubWithHeaders().withDeadlineAfter(DEADLINE_SECONDS, TimeUnit.SECONDS)
    }
}
