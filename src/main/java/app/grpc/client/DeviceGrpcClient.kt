/*
 * Wraps a channel to the device service with a blocking stub rebuilt on each access, adding
 * headers only when the provider returns keys. Each suspend method switches to the IO dispatcher
 * and runs an action object that is given this client for stub access. Only getUserDevices returns
 * a value, cast to its response type.
 */
package app.grpc.client

import pridetra.services.device.ApiGrpc
import pridetra.services.device.ApiOuterClass
import app.brisanix.SwitchInvoker
import io.grpc.ClientInterceptors
import io.grpc.ManagedChannel
import io.grpc.stub.MetadataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeviceGrpcClient(
    private val channel: ManagedChannel,
    private val metadataProvider: SwitchInvoker
) {
    val blockingStub: ApiGrpc.ApiBlockingStub
        get() {
            // The provider is asked on every access, so the stub always carries the current
            // headers.
            val metadata = metadataProvider.invoke()
            return if (metadata.keys().isEmpty()) {
                ApiGrpc.newBlockingStub(channel)
            } else {
                val interceptor = MetadataUtils.newAttachHeadersInterceptor(metadata)
                ApiGrpc.newBlockingStub(ClientInterceptors.intercept(channel, interceptor))
            }
        }

    suspend fun createDevice(deviceId: String, channelValue: Int, otp: String, deviceName: String) {
        withContext(Dispatchers.IO) {
            // The action's result is discarded, and any exception it throws reaches the caller.
            DeviceCreateDeviceAction(deviceId, otp, deviceName, channelValue, this@DeviceGrpcClient, null).invokeSuspend(Unit)
        }
    }

    suspend fun getUserDevices(accessToken: String) =
        withContext(Dispatchers.IO) {
            // A result of any other type throws ClassCastException.
            DeviceGetUserDevicesAction(accessToken, this@DeviceGrpcClient, null).invokeSuspend(Unit) as ApiOuterClass.GetUserDevices.Response
        }

    suspend fun unbindDevice(accessToken: String, deviceId: String) {
        withContext(Dispatchers.IO) {
            // Like createDevice, this returns Unit and discards the action's result.
            DeviceUnbindDeviceAction(accessToken, deviceId,
                this@DeviceGrpcClient, null
            ).invokeSuspend(Unit)
        }
    }
}
