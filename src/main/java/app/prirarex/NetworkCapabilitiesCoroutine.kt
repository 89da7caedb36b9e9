/*
 * Suspends until a CapabilitiesChanged message for this network is queued on
 * DefaultNetworkListener's channel.
 */
package app.prirarex

import android.net.Network

suspend fun networkCapabilitiesCoroutine(network: Network) {
    DefaultNetworkListener.channel.send(DefaultNetworkListener.NetworkMessage.CapabilitiesChanged(network))
}
