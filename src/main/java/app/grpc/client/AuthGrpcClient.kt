/*
 * Wraps a channel to the auth service and rebuilds a blocking stub on every access, attaching
 * headers from the provider only when it returns any keys. Both suspend methods move onto the IO
 * dispatcher and run an action object, passing this client so the action can reach the stub.
 */
package app.grpc.client

import pridetra.services.auth.ApiGrpc
import pridetra.services.auth.ApiOuterClass
import app.brisanix.SwitchInvoker
import io.grpc.ClientInterceptors
import io.grpc.ManagedChannel
import io.grpc.stub.MetadataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthGrpcClient(
    private val channel: ManagedChannel,
    private val metadataProvider: SwitchInvoker
) {
    val blockingStub: ApiGrpc.ApiBlockingStub
        get() {
            // Metadata is fetched on each getter access, so header changes apply from the next
            // call on.
            val metadata = metadataProvider.invoke()
            // An empty key set means the stub uses the bare channel with no interceptor.
            return if (metadata.keys().isEmpty()) {
                ApiGrpc.newBlockingStub(channel)
            } else {
                val interceptor = MetadataUtils.newAttachHeadersInterceptor(metadata)
                ApiGrpc.newBlockingStub(ClientInterceptors.intercept(channel, interceptor))
            }
        }

    suspend fun authenticate(deviceId: String, password: String, email: String) =
        withContext(Dispatchers.IO) {
            // The result is cast to Login.Response, so any other type throws ClassCastException.
            AuthLoginAction(password, deviceId, this@AuthGrpcClient, email, null).invokeSuspend(Unit) as ApiOuterClass.Login.Response
        }

    suspend fun registerToken(deviceId: String) {
        // A blank id returns at once, with no dispatcher switch and no action run.
        if (deviceId.isBlank()) {
            return
        }
        withContext(Dispatchers.IO) {
            AuthLogoutAction(deviceId, this@AuthGrpcClient, null).invokeSuspend(Unit)
        }
    }
}
