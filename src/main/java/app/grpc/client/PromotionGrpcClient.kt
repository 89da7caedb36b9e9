/*
 * Gives suspend entry points to a promotion API. Each method runs its matching ...Call function on
 * Dispatchers.IO. The four getters return typed Response messages. The companion's newStub builds
 * an ApiGrpc blocking stub and adds a header interceptor only when metadataSupplier returns at
 * least one key.
 */
package app.grpc.client

import pridetra.services.promotion.ApiGrpc
import pridetra.services.promotion.ApiOuterClass
import app.brisanix.SwitchInvoker
import io.grpc.ClientInterceptors
import io.grpc.ManagedChannel
import io.grpc.stub.MetadataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PromotionGrpcClient(
    channel: ManagedChannel,
    metadataSupplier: SwitchInvoker
) {
    private val channel: ManagedChannel = channel
    private val metadataSupplier: SwitchInvoker = metadataSupplier

    /**
     * Claims a promotion
     */
    suspend fun claimPromotion(request: ApiOuterClass.ClaimPromotion.Request) {
        // claimPromotion declares no return type and uses withContext as a statement. Whatever
        // claimPromotionCall yields is dropped, and the method returns Unit.
        withContext(Dispatchers.IO) {
            claimPromotionCall(request)
        }
    }

    /**
     * Gets all promotions
     */
    suspend fun getPromotions(request: ApiOuterClass.GetPromotions.Request): ApiOuterClass.GetPromotions.Response = withContext(Dispatchers.IO) {
        // The explicit return type makes the compiler require that getPromotionsCall's result is a
        // GetPromotions.Response.
        getPromotionsCall(request)
    }

    /**
     * Gets the referral
     */
    suspend fun getReferral(request: ApiOuterClass.GetReferral.Request): ApiOuterClass.GetReferral.Response = withContext(Dispatchers.IO) {
        getReferralCall(request)
    }

    /**
     * Gets the user's promotions
     */
    suspend fun getUserPromotions(request: ApiOuterClass.GetUserPromotions.Request): ApiOuterClass.GetUserPromotions.Response = withContext(Dispatchers.IO) {
        getUserPromotionsCall(request)
    }

    /**
     * Gets the user's referral
     */
    suspend fun getUserReferral(request: ApiOuterClass.GetUserReferral.Request): ApiOuterClass.GetUserReferral.Response = withContext(Dispatchers.IO) {
        getUserReferralCall(request)
    }

    companion object {
        fun newStub(client: PromotionGrpcClient): ApiGrpc.ApiBlockingStub {
            // The supplier is called on every newStub call, so each stub gets the headers present
            // at the moment it is built.
            val metadataExt = client.metadataSupplier.invoke()
            return when (metadataExt.keys().isEmpty()) {
                // No keys means a bare stub on the channel. Any keys wrap the channel with an
                // interceptor that adds metadataExt to each call.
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
