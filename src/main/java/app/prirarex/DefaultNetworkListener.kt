package app.prirarex

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

/**
 * Follows the system default network for the listeners that asked for it. All messages are
 * handled one at a time by a single coroutine, so its state needs no lock.
 */
internal object DefaultNetworkListener {
    sealed class NetworkMessage {
        class Start(val key: Any, val listener: (Network?) -> Unit) : NetworkMessage()
        class Stop(val key: Any) : NetworkMessage()
        class Get(val network: CompletableDeferred<Network>) : NetworkMessage()
        class Available(val network: Network) : NetworkMessage()
        class CapabilitiesChanged(val network: Network) : NetworkMessage()
        class Lost(val network: Network) : NetworkMessage()
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val listeners = mutableMapOf<Any, (Network?) -> Unit>()
    private val waiting = mutableListOf<CompletableDeferred<Network>>()
    private var network: Network? = null
    private var registered = false

    val networkActor: SendChannel<NetworkMessage> = Channel<NetworkMessage>(Channel.UNLIMITED).also { inbox ->
        scope.launch { for (message in inbox) handle(message) }
    }

    val channel: SendChannel<NetworkMessage> get() = networkActor

    /**
     * Each callback hands its message on before returning, so the actor sees them in the order the
     * system reported them.
     */
    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            scope.launch(start = CoroutineStart.UNDISPATCHED) { networkAvailableCoroutine(network) }
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            scope.launch(start = CoroutineStart.UNDISPATCHED) { networkCapabilitiesCoroutine(network) }
        }

        override fun onLost(network: Network) {
            scope.launch(start = CoroutineStart.UNDISPATCHED) { NetworkLostContinuation(network).run() }
        }
    }

    /**
     * Suspends until a default network is known.
     */
    suspend fun awaitNetwork(): Network {
        val result = CompletableDeferred<Network>()
        networkActor.send(NetworkMessage.Get(result))
        return result.await()
    }

    private fun handle(message: NetworkMessage) {
        when (message) {
            is NetworkMessage.Start -> {
                if (!registered) {
                    AppContextHolder.connectivityManager().registerDefaultNetworkCallback(callback)
                    registered = true
                }
                listeners[message.key] = message.listener
                network?.let { message.listener(it) }
            }
            is NetworkMessage.Stop -> {
                if (listeners.remove(message.key) != null && listeners.isEmpty() && registered) {
                    runCatching { AppContextHolder.connectivityManager().unregisterNetworkCallback(callback) }
                    registered = false
                    network = null
                }
            }
            is NetworkMessage.Get -> {
                val current = network
                if (current != null) message.network.complete(current) else waiting += message.network
            }
            is NetworkMessage.Available -> {
                if (network != message.network) {
                    network = message.network
                    waiting.forEach { it.complete(message.network) }
                    waiting.clear()
                    listeners.values.forEach { it(message.network) }
                }
            }
            is NetworkMessage.CapabilitiesChanged -> {
                if (network == message.network) listeners.values.forEach { it(message.network) }
            }
            is NetworkMessage.Lost -> {
                if (network == message.network) {
                    network = null
                    listeners.values.forEach { it(null) }
                }
            }
        }
    }
}
