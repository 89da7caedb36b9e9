/*
 * Exposes app channel registration as a suspend function. registerAppChannel moves to
 * Dispatchers.IO, passes its six arguments to registerAppChannelCall and returns that call's
 * result.
 */
package app.grpc.client

import pridetra.types.Common
import app.brisanix.SwitchInvoker
import io.grpc.ManagedChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppChannelClient(
    channel: ManagedChannel,
    metadataSupplier: SwitchInvoker
) {
    private val channel: ManagedChannel = channel
    private val metadataSupplier: SwitchInvoker = metadataSupplier

    /**
     * Registers an app channel
     */
    suspend fun registerAppChannel(name: String, version: String, channel: Common.AppChannel, protocol: String, platform: String, architecture: String) = withContext(Dispatchers.IO) {
        // Inside this method, channel means the Common.AppChannel parameter, not the private
        // ManagedChannel field, because the parameter shadows the field.
        registerAppChannelCall(
            name = name,
            version = version,
            channel = channel,
            protocol = protocol,
            platform = platform,
            architecture = architecture,
        )
    }
}
