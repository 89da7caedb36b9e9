package com.galsalin

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

// The two checks TransportNetworkCallback names: a network's capability signature, and whether any
// network of the device (a VPN aside) reaches the internet and is validated.

internal fun NetworkCapabilities.toHealthSignature() = NetworkHealthSignature(
    hasInternet = hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET),
    isValidated = hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED),
    isWifi = hasTransport(NetworkCapabilities.TRANSPORT_WIFI),
    isCellular = hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR),
    isEthernet = hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET),
)

@Suppress("DEPRECATION")
internal fun ConnectivityManager.hasValidatedTransportNetwork(): Boolean = allNetworks.any { network ->
    getNetworkCapabilities(network)?.let {
        it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
            !it.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    } == true
}
