/*
 * Keeps a per-network map of health signatures in step with ConnectivityManager callbacks and,
 * after each change, reports hasValidatedTransportNetwork() through the status lambda held in a
 * State.
 */
package com.galsalin

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.compose.runtime.State

internal class TransportNetworkCallback(
    private val connectivityManager: ConnectivityManager,
    private val networkSignatures: MutableMap<Network, NetworkHealthSignature>,
    private val updateTransportConnectivityStatus: State<(Boolean) -> Unit>,
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        // getNetworkCapabilities can return null; then no signature is stored, but the status is
        // still reported.
        connectivityManager.getNetworkCapabilities(network)?.let { capabilities ->
            networkSignatures[network] = capabilities.toHealthSignature()
        }
        // Reading .value at call time uses whichever lambda the State holds now.
        updateTransportConnectivityStatus.value(connectivityManager.hasValidatedTransportNetwork())
    }

    override fun onLost(network: Network) {
        networkSignatures.remove(network)
        updateTransportConnectivityStatus.value(connectivityManager.hasValidatedTransportNetwork())
    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities,
    ) {
        val signature = networkCapabilities.toHealthSignature()
        // An equal stored signature means nothing relevant changed, so the update and the status
        // callback are skipped.
        if (networkSignatures[network] == signature) return
        networkSignatures[network] = signature
        updateTransportConnectivityStatus.value(connectivityManager.hasValidatedTransportNetwork())
    }
}
