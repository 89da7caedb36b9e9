package com.galsalin.brisanix.client

import app.grpc.client.NotifyGetNotifyCoroutine
import io.grpc.ManagedChannel
import io.grpc.Metadata
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pridetra.services.notify.ApiOuterClass
import pridetra.types.Common

/** Notification calls; the call body reads the channel and the header supplier directly. */
class NotifyGrpcBlockingClient(
    @JvmField val channel: ManagedChannel,
    @JvmField val metadataSupplier: () -> Metadata = { Metadata() },
) {
    suspend fun getNotify(
        token: String,
        deviceId: String,
        appChannel: Common.AppChannel,
        language: String,
        version: String,
        appName: String,
    ): ApiOuterClass.GetNotify.Response =
        withContext(Dispatchers.IO, callBody(NotifyGetNotifyCoroutine(token, deviceId, appChannel, language, version, appName, this, null)))
}
