package com.galsalin.brisanix.client

import app.grpc.client.UpdateGetAppVersionCoroutine
import io.grpc.ManagedChannel
import io.grpc.Metadata
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pridetra.types.AppOuterClass

/** App update calls; the call body reads the channel and the header supplier directly. */
class UpdateGrpcBlockingClient(
    @JvmField val channel: ManagedChannel,
    @JvmField val metadataSupplier: () -> Metadata = { Metadata() },
) {
    suspend fun getAppVersion(
        curVersion: String,
        appId: AppOuterClass.AppId,
        channelCode: Int,
        bundleId: String,
        architecture: AppOuterClass.Architecture,
    ): AppOuterClass.AppVersion =
        withContext(Dispatchers.IO, callBody(UpdateGetAppVersionCoroutine(curVersion, appId, channelCode, bundleId, architecture, this, null)))
}
