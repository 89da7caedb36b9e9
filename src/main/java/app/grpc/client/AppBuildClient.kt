/*
 * Exposes an app-update fetch as a suspend function. fetchAppUpdate switches to Dispatchers.IO,
 * hands its five arguments to fetchAppUpdateCall and returns whatever that call yields.
 */
package app.grpc.client

import pridetra.types.AppOuterClass
import app.brisanix.SwitchInvoker
import io.grpc.ManagedChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppBuildClient(
    channel: ManagedChannel,
    metadataSupplier: SwitchInvoker
) {
    private val channel: ManagedChannel = channel
    private val metadataSupplier: SwitchInvoker = metadataSupplier

    /**
     * Fetch app updates request
     */
    suspend fun fetchAppUpdate(name: String, appId: AppOuterClass.AppId, versionCode: Int, version: String, architecture: AppOuterClass.Architecture) = withContext(Dispatchers.IO) {
        // Named arguments tie each value to its parameter by name, so the values cannot be swapped
        // by position.
        fetchAppUpdateCall(
            name = name,
            appId = appId,
            versionCode = versionCode,
            version = version,
            architecture = architecture,
        )
    }
}
