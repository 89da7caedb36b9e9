package app.brisanix

import app.prefs.AppPrefs
import com.galsalin.brisanix.BrisaNixMvpGateway
import com.galsalin.ui.GrpcFailoverExecutor
import io.grpc.Channel
import io.grpc.ClientInterceptors
import io.grpc.Metadata
import io.grpc.stub.MetadataUtils
import kotlinx.coroutines.withTimeout

/** One host's channel, with the gateway's request headers, and this device's id, as the view models' calls take them. */
class ApiServiceStub(val channel: Channel, val deviceId: String) {
    companion object {
        private val DEVICE_ID: Metadata.Key<String> = Metadata.Key.of("device-id", Metadata.ASCII_STRING_MARSHALLER)

        fun of(gateway: BrisaNixMvpGateway): ApiServiceStub {
            val headers = gateway.notifyClient.metadataSupplier()
            return ApiServiceStub(
                ClientInterceptors.intercept(gateway.notifyClient.channel, MetadataUtils.newAttachHeadersInterceptor(headers)),
                headers.get(DEVICE_ID).orEmpty(),
            )
        }
    }
}

/**
 * Runs [block] on the host the fail-over picks, giving up after [timeoutMs]. The result travels
 * boxed, so a null answer (e.g. no update) is a result and not a failed host.
 */
suspend fun <T> GrpcFailoverExecutor.runWithTimeout(session: AppPrefs.Session?, timeoutMs: Long, block: suspend (ApiServiceStub) -> T): T =
    withFailover(session?.let { com.galsalin.prefs.AppPrefs.Session(it.userId, it.token) }) { gateway ->
        listOf(withTimeout(timeoutMs) { block(ApiServiceStub.of(gateway)) })
    }.single()
