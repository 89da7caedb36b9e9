/*
 * Implements AuthGrpcClient with a blocking gRPC stub, running each call on Dispatchers.IO so
 * suspending callers don't block their own thread. Every call builds a fresh stub through
 * stubWithHeaders, reading headersProvider at call time, and applies a ten-second deadline.
 */
package com.galsalin.brisanix.client

import pridetra.services.auth.ApiGrpc
import pridetra.services.auth.ApiOuterClass
import com.galsalin.brisanix.codec.GrpcFieldCodec
import io.grpc.Channel
import io.grpc.ClientInterceptors
import io.grpc.Metadata
import io.grpc.stub.MetadataUtils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AuthGrpcBlockingClient(
    private val channel: Channel,
    private val headersProvider: () -> Metadata = { Metadata() },
) : AuthGrpcClient {

    override suspend fun login(
        username: String,
        password: String,
        deviceId: String?,
    ): ApiOuterClass.Login.Response = withContext(Dispatchers.IO) {
        // Only the codec's output is set on the request, so the raw password is never sent.
        val hash = GrpcFieldCodec.sha1Hex(password)
        val builder = ApiOuterClass.Login.Request.newBuilder()
            .setName(username)
            .setPassword(hash)
        // A null or blank deviceId leaves the field unset instead of sending an empty string.
        if (!deviceId.isNullOrBlank()) {
            builder.setDeviceId(deviceId)
        }
        stubWithHeaders()
            .withDeadlineAfter(DEADLINE_SECONDS, TimeUnit.SECONDS)
            .login(builder.build())
    }

    override suspend fun logout(token: String) {
        // A blank token returns before any thread switch or network call, making logout a no-op.
        if (token.isBlank()) return
        withContext(Dispatchers.IO) {
            val request = ApiOuterClass.Logout.Request.newBuilder().setToken(token).build()
            stubWithHeaders()
                .withDeadlineAfter(DEADLINE_SECONDS, TimeUnit.SECONDS)
                .logout(request)
        }
    }

    /** Builds a blocking stub, attaching the provided headers only when there are any. */
    private fun stubWithHeaders(): ApiGrpc.ApiBlockingStub {
        val headers = headersProvider()
        // With no header keys the plain channel is used, since the interceptor would attach
        // nothing.
        return if (headers.keys().isEmpty()) {
            ApiGrpc.newBlockingStub(channel)
        } else {
            ApiGrpc.newBlockingStub(
                ClientInterceptors.intercept(
                    channel,
                    MetadataUtils.newAttachHeadersInterceptor(headers),
                ),
            )
        }
    }

    private companion object {
        private const val DEADLINE_SECONDS = 10L
    }
}
