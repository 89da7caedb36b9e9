/*
 * Runs the device service's blocking gRPC calls inside suspend functions on the IO dispatcher.
 * Each of the three calls builds a protobuf request, gets a new stub from stubWithHeaders and
 * applies a six-second deadline before calling. Any headers are attached through an interceptor. A
 * failed or timed-out call throws out of the suspend function to the caller.
 */
package com.galsalin.brisanix.client

import pridetra.services.device.ApiGrpc
import pridetra.services.device.ApiOuterClass
import pridetra.types.AppOuterClass
import io.grpc.Channel
import io.grpc.ClientInterceptors
import io.grpc.Metadata
import io.grpc.stub.MetadataUtils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Synchronous gRPC access to the device service with per-call deadline.
 * All calls run on [Dispatchers.IO].
 */
class DeviceGrpcBlockingClient(
    private val channel: Channel,
    private val headersProvider: () -> Metadata = { Metadata() }
) : DeviceGrpcClient {

    private companion object {
        /**
         * The deadline is set when each stub is built, so every call gets its own six seconds. A
         * call that runs longer fails with DEADLINE_EXCEEDED.
         */
        private const val DEADLINE_SECONDS = 6L
    }

    override suspend fun getUserDevices(token: String): ApiOuterClass.GetUserDevices.Response =
        withContext(Dispatchers.IO) {
            val request = ApiOuterClass.GetUserDevices.Request.newBuilder()
                .setToken(token)
                .build()
            stubWithHeaders()
                .withDeadlineAfter(DEADLINE_SECONDS, TimeUnit.SECONDS)
                .getUserDevices(request)
        }

    override suspend fun unbindDevice(token: String, devId: String) {
        // The response is discarded, so success is shown only by the absence of an exception.
        withContext(Dispatchers.IO) {
            val request = ApiOuterClass.UnbindDevice.Request.newBuilder()
                .setToken(token)
                .setDevId(devId)
                .build()
            stubWithHeaders()
                .withDeadlineAfter(DEADLINE_SECONDS, TimeUnit.SECONDS)
                .unbindDevice(request)
        }
    }

    override suspend fun createDevice(
        deviceId: String,
        androidFlavor: AppOuterClass.Channel?,
        version: String,
        os: String,
        osVersion: String,
        clientIp: String
    ) {
        withContext(Dispatchers.IO) {
            val b = ApiOuterClass.CreateDevice.Request.newBuilder()
                .setDeviceId(deviceId)
                .setVersion(normalizeGrpcVersionValue(version))
                .setOs(os)
                .setOsVersion(osVersion)
                .setClientIp(clientIp)
            // Protobuf setters reject null, so the field is left unset when no flavor is given.
            if (androidFlavor != null) b.setAndroidFlavor(androidFlavor)
            val request = b.build()
            stubWithHeaders()
                .withDeadlineAfter(DEADLINE_SECONDS, TimeUnit.SECONDS)
                .createDevice(request)
        }
    }

    private fun stubWithHeaders(): ApiGrpc.ApiBlockingStub {
        // The provider is read on every call, so headers can change between calls.
        val h = headersProvider()
        // With no header keys, the channel is used without an interceptor.
        return if (h.keys().isEmpty()) {
            ApiGrpc.newBlockingStub(channel)
        } else {
            ApiGrpc.newBlockingStub(
                ClientInterceptors.intercept(channel, MetadataUtils.newAttachHeadersInterceptor(h))
            )
        }
    }
}
