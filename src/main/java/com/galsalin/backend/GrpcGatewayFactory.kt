/*
 * Builds a new gateway for a host and session that the caller chooses. It uses the same metadata
 * and CA loading as AppBackendGatewayProvider, but caches nothing. Each call creates a separate
 * gateway that this class does not keep or close.
 */
package com.galsalin.backend

import android.content.Context
import com.galsalin.R
import com.galsalin.brisanix.BrisaNixMvpGateway
import com.galsalin.brisanix.grpc.BrisaNixEndpoint
import com.galsalin.domain.model.AuthSession

class GrpcGatewayFactory(private val context: Context) {
    fun create(host: GrpcHost, session: AuthSession?): BrisaNixMvpGateway {
        val config = createGrpcRequestMetadataConfig(
            context = context,
            deviceId = AppBackendGatewayProvider.resolveDeviceId(context),
            installer = AppBackendGatewayProvider.resolveInstallerPackage(context, context.packageName)
        )
        return BrisaNixMvpGateway.create(
            endpoint = BrisaNixEndpoint(
                host = host.host,
                port = host.port,
                usePlaintext = false,
                trustedCaPem = loadGrpcCaPem()
            ),
            requestProfileProvider = config.requestProfileProvider,
            builtinMetadataProfileProvider = config.builtinMetadataProfileProvider,
            initialSession = session
        )
    }

    /**
     * The CA resource is read again on every create call; a read failure gives null instead of an
     * exception.
     */
    private fun loadGrpcCaPem(): ByteArray? {
        return runCatching {
            context.resources.openRawResource(R.raw.grpc_ca).use { input -> input.readBytes() }
        }.getOrNull()
    }
}
