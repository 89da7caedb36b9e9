/*
 * Suspends until an Available message for this network is queued on DefaultNetworkListener's
 * channel.
 */
package app.prirarex

import android.net.Network

suspend fun networkAvailableCoroutine(network: Network) {
    DefaultNetworkListener.channel.send(DefaultNetworkListener.NetworkMessage.Available(network))
}
