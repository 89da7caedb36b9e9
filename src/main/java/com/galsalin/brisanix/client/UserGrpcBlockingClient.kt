/*
 * Implements UserGrpcClient over blocking stubs for the user service, and runs every method inside
 * withContext(Dispatchers.IO) so suspending callers do not block their own thread while a call
 * waits. getUser, createVerifylink and createUserV2 build their protobuf requests here. Each of
 * these three gets a fresh stub from stubWithHeaders, with a six-second deadline attached when the
 * stub is created. The other methods pass this client to separate call objects run through
 * callBody. createStub makes the same stub, with headers and deadline, available to code outside
 * the instance.
 */
package com.galsalin.brisanix.client

import pridetra.services.user.ApiGrpc
import pridetra.services.user.ApiOuterClass
import pridetra.types.AppOuterClass
import com.galsalin.brisanix.codec.GrpcFieldCodec
import app.grpc.client.GetUserIdCall
import app.grpc.client.ResetPasswordCall
import app.grpc.client.UpdatePasswordCall
import app.grpc.client.UpdatePasswordLambda
import app.grpc.client.UserDeleteAccountAction
import app.grpc.client.UserGetAppConfigAction
import app.grpc.client.UserGetSharingUrlsAction
import io.grpc.Channel
import io.grpc.ClientInterceptors
import io.grpc.Metadata
import io.grpc.stub.MetadataUtils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * With the default headersProvider the Metadata is empty, so stubWithHeaders returns a plain stub
 * with no interceptor.
 */
class UserGrpcBlockingClient(
    private val channel: Channel,
    private val headersProvider: () -> Metadata = { Metadata() },
) : UserGrpcClient {
    override suspend fun getUser(token: String, deviceId: String?, noCache: Boolean): ApiOuterClass.Get.Response =
        withContext(Dispatchers.IO) {
            val request = ApiOuterClass.Get.Request.newBuilder().setToken(token).setNoCache(noCache)
            // A null or blank deviceId leaves the field unset in the request. noCache is always
            // sent, including when it is false.
            if (!deviceId.isNullOrBlank()) {
                request.setDeviceId(deviceId)
            }
            stubWithHeaders().withDeadlineAfter(DEADLINE_SECONDS, TimeUnit.SECONDS).get(request.build())
        }

    // Any response body is discarded, so callers only learn of failure through the exception the
    // blocking stub throws.
    override suspend fun createVerifylink(token: String, email: String, language: String, appName: String) {
        withContext(Dispatchers.IO) {
            val request = ApiOuterClass.CreateVerifylink.Request.newBuilder()
                .setToken(token)
                .setEmail(email.trim())
                .setLanguage(language)
                .setAppName(appName)
                .build()
            stubWithHeaders().withDeadlineAfter(DEADLINE_SECONDS, TimeUnit.SECONDS).createVerifylink(request)
        }
    }

    override suspend fun createUserV2(
        password: String,
        deviceId: String,
        email: String?,
        language: String,
        referCode: String?,
        channel: AppOuterClass.Channel,
    ): ApiOuterClass.CreateUserV2.Response =
        withContext(Dispatchers.IO) {
            // The raw password never goes into the request; only the output of
            // GrpcFieldCodec.sha1Hex is sent.
            val passwordSha1 = GrpcFieldCodec.sha1Hex(password)
            // cid repeats the device ID and clientIp, region and traceId are sent as empty
            // strings. The token is produced anew by createRegisterMetaToken on every call, so it
            // is random per registration.
            val meta = AppOuterClass.MetaInfo.newBuilder()
                .setCid(deviceId)
                .setClientIp("")
                .setRegion("")
                .setToken(createRegisterMetaToken())
                .setTraceId("")
                .build()
            val request = ApiOuterClass.CreateUserV2.Request.newBuilder()
                .setPassword(passwordSha1)
                .setDeviceId(deviceId)
                .setLanguage(language)
                .setMeta(meta)
                .setChannel(channel)

            email?.trim()?.takeIf { it.isNotBlank() }?.let(request::setEmail)
            referCode?.trim()?.takeIf { it.isNotBlank() }?.let(request::setReferCode)

            stubWithHeaders()
                .withDeadlineAfter(DEADLINE_SECONDS, TimeUnit.SECONDS)
                .createUserV2(request.build())
        }

    // These methods do not build a request here. Each wraps a call object that receives this
    // client, and runs it on Dispatchers.IO.
    override suspend fun getUserId(deviceId: String): String =
        withContext(Dispatchers.IO, callBody(GetUserIdCall(deviceId, this, null)))

    override suspend fun resetPassword(email: String, language: String) {
        withContext(Dispatchers.IO, callBody<Unit>(ResetPasswordCall(email, language, this, null)))
    }

    override suspend fun updatePassword(token: String, oldPassword: String?, newPassword: String) {
        withContext(Dispatchers.IO, callBody<Unit>(UpdatePasswordCall(this, token, newPassword, oldPassword, null)))
    }

    override suspend fun updatePasswordByResetId(resetId: String, newPassword: String) {
        withContext(Dispatchers.IO, callBody<Unit>(UpdatePasswordLambda(resetId, newPassword, this, null)))
    }

    override suspend fun deleteAccount(token: String) {
        withContext(Dispatchers.IO, callBody<Unit>(UserDeleteAccountAction(token, this, null)))
    }

    override suspend fun getAppConfig(appName: String, channelCode: Int, version: String): ApiOuterClass.GetAppConfig.Response =
        withContext(Dispatchers.IO, callBody(UserGetAppConfigAction(appName, channelCode, version, this, null)))

    override suspend fun getSharingUrls(appName: String): List<String> =
        withContext(Dispatchers.IO, callBody(UserGetSharingUrlsAction(appName, this, null)))

    // headersProvider is called again for every stub, so headers that change between calls are
    // picked up. If the Metadata has no keys, the channel is used directly, without an
    // attach-headers interceptor.
    private fun stubWithHeaders() =
        headersProvider()
            .takeIf { !it.keys().isEmpty() }
            ?.let { headers ->
                ApiGrpc.newBlockingStub(
                    ClientInterceptors.intercept(
                        channel,
                        MetadataUtils.newAttachHeadersInterceptor(headers),
                    )
                )
            }
            ?: ApiGrpc.newBlockingStub(channel)

    companion object {
        // The deadline counts from the moment withDeadlineAfter is applied, so a stub that is
        // built and then held counts down before it is used.
        private const val DEADLINE_SECONDS = 6L

        /** The stub the compiled call bodies use: this client's headers and a fresh deadline. */
        @JvmStatic
        fun createStub(client: UserGrpcBlockingClient): ApiGrpc.ApiBlockingStub =
            client.stubWithHeaders().withDeadlineAfter(DEADLINE_SECONDS, TimeUnit.SECONDS)
    }
}
