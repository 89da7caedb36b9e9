package app.prirarex

import android.net.Network

/**
 * The network the core is bound to, as last reported by the default-network listener.
 */
internal val DefaultNetworkMonitor.activeNetwork: Network?
    get() = defaultNetwork

/**
 * Starts following the default network before the core starts.
 */
internal suspend fun DefaultNetworkMonitor.refreshActiveNetwork() {
    refresh()
}

/**
 * Stops following the default network once the core is gone.
 */
internal suspend fun DefaultNetworkMonitor.clearDefaultNetwork() {
    rearm()
    defaultNetwork = null
}
