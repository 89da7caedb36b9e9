/*
 * Reports the given network as lost by sending a Lost message to DefaultNetworkListener's actor.
 */
package app.prirarex

import android.net.Network

internal class NetworkLostContinuation(
    private val network: Network,
) {
    suspend fun run() {
        DefaultNetworkListener.networkActor.send(DefaultNetworkListener.NetworkMessage.Lost(network))
    }
}
