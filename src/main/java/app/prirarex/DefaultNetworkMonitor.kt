/*
 * Keeps the current default network and reports its interface name and index to a Libbox listener.
 * refresh hands DefaultNetworkListener's actor a callback that stores each new network and reports
 * it, then reads the active network directly; rearm sends this monitor's Stop message.
 */
package app.prirarex

import android.net.Network
import io.nekohasekai.libbox.InterfaceUpdateListener
import java.net.NetworkInterface

internal object DefaultNetworkMonitor {
    var defaultNetwork: Network? = null
    var updateListener: InterfaceUpdateListener? = null

    fun applyDefaultNetwork(network: Network?) {
        // Nothing is reported until updateListener has been set.
        val listener = updateListener ?: return
        if (network == null) {
            // A null network is reported as no interface, with index -1.
            listener.updateDefaultInterface("", -1, false, false)
            return
        }
        val connectivityManager = AppContextHolder.connectivityManager()
        val properties = connectivityManager.getLinkProperties(network) ?: return
        val ifaceName = properties.interfaceName ?: return
        // The interface index may not be available yet; poll up to 10 times, 100 ms apart.
        for (delayMs in 0 until 10) {
            val index = runCatching { NetworkInterface.getByName(ifaceName).index }.getOrDefault(-1)
            if (index != -1) {
                listener.updateDefaultInterface(ifaceName, index, false, false)
                return
            }
            // This blocks the calling thread, so an interface that never gets an index holds it
            // for about 1 s and then reports nothing.
            Thread.sleep(100L)
        }
    }

    suspend fun refresh() {
        DefaultNetworkListener.networkActor.send(
            DefaultNetworkListener.NetworkMessage.Start(this) { network ->
                defaultNetwork = network
                applyDefaultNetwork(network)
            }
        )
        defaultNetwork = AppContextHolder.connectivityManager().activeNetwork
    }

    suspend fun rearm() {
        DefaultNetworkListener.networkActor.send(DefaultNetworkListener.NetworkMessage.Stop(this))
    }
}
