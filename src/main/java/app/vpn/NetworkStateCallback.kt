/*
 * Tracks connectivity per network and reports after each change. The callback keeps networkStates,
 * a caller-owned map from each Network to a NetworkHealthSignature of internet, validated, Wi-Fi,
 * cellular and Ethernet flags. After each recorded change it passes hasUsableNetwork() on the
 * manager to whatever function updateNetwork holds at that moment.
 */
package app.vpn

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.compose.runtime.MutableState

class NetworkStateCallback(
    private val connectivityManager: ConnectivityManager,
    private val networkStates: LinkedHashMap<Network, NetworkHealthSignature>,
    private val updateNetwork: MutableState<(TrafficLog) -> Unit>
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        val caps = connectivityManager.getNetworkCapabilities(network)
        if (caps != null) {
            // If the manager returns null capabilities, nothing is stored, but the notification
            // below still runs.
            networkStates[network] = NetworkHealthSignature(
                caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET),
                caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED),
                caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI),
                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR),
                caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            )
        }
        updateNetwork.value.invoke(connectivityManager.hasUsableNetwork())
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        // Flags are built in the same order as in onAvailable; keep both in step so stored and
        // fresh signatures compare alike.
        val signature = NetworkHealthSignature(
            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET),
            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED),
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI),
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR),
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        )
        // Only notify when the signature of this network actually changed
        if (networkStates[network] != signature) {
            // A network with no entry compares unequal to null, so it is stored and reported; a
            // repeat callback with identical flags does neither.
            networkStates[network] = signature
            updateNetwork.value.invoke(connectivityManager.hasUsableNetwork())
        }
    }

    override fun onLost(network: Network) {
        // Removing an unknown network changes nothing, yet the update is still sent.
        networkStates.remove(network)
        updateNetwork.value.invoke(connectivityManager.hasUsableNetwork())
    }
}
