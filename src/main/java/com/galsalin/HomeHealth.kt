package com.galsalin

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.compose.runtime.State
import com.galsalin.brisanix.util.SafeLog
import com.galsalin.coreengine.debug.RalsaVoDebugBridge
import com.galsalin.coreengine.debug.RalsaVoOutboundGroupSnapshot
import com.galsalin.corevpn.state.VpnState

// The home's health check of the running tunnel: the verdict on its health group, the reduction of the
// recovery state (the reconnect notice) from it, and the network callback that asks for a new check.

/** Nothing has been pending this long before the tunnel counts as failing (all nodes still without a delay). */
private const val RAW_ALL_UNREACHABLE_GRACE_MS = 5_000L

/**
 * Healthy once any node answered; AllUnreachable once every node was tested and none answered;
 * Unknown while nodes are missing or untested.
 */
internal fun evaluateRecovery(group: RalsaVoOutboundGroupSnapshot): OutboundHealthStatus = when {
    group.nodes.any { it.delayMs > 0 } -> OutboundHealthStatus.Healthy
    group.nodes.isNotEmpty() && group.nodes.all { it.testedAtMs > 0L } -> OutboundHealthStatus.AllUnreachable
    else -> OutboundHealthStatus.Unknown
}

/** Whether some node of the group was tested at or after sinceMs (a retry's start). */
internal fun hasNodeLatencyAtLeast(group: RalsaVoOutboundGroupSnapshot, sinceMs: Long): Boolean =
    group.nodes.any { it.testedAtMs >= sinceMs }

/**
 * The recovery state for the health group's current verdict. Only a running tunnel that is not
 * retrying is judged; otherwise only the all-unreachable timer is dropped.
 */
internal fun reduceRecoveryStateForCurrentHealth(
    current: ConnectionRecoveryState,
    vpnState: VpnState,
    group: RalsaVoOutboundGroupSnapshot,
    nowMs: Long = System.currentTimeMillis(),
): ConnectionRecoveryState {
    if (current.isRetrying || vpnState !is VpnState.Running) {
        return if (current.rawAllUnreachableSinceMs != 0L) current.copy(rawAllUnreachableSinceMs = 0L) else current
    }
    return when (evaluateRecovery(group)) {
        // A shown notice goes away once the tunnel answers again.
        OutboundHealthStatus.Healthy -> if (current.isBannerVisible) ConnectionRecoveryState() else if (current.rawAllUnreachableSinceMs != 0L) current.copy(rawAllUnreachableSinceMs = 0L) else current
        OutboundHealthStatus.AllUnreachable -> current.finishRetryFailure()
        OutboundHealthStatus.Unknown -> {
            if (group.selectedTag.isNotBlank() && group.nodes.isNotEmpty() && group.nodes.none { it.delayMs > 0 }) {
                // No node has answered yet: the first pass starts the timer, a pass 5 s later fails.
                val since = current.rawAllUnreachableSinceMs.takeIf { it > 0L } ?: nowMs
                if (nowMs - since >= RAW_ALL_UNREACHABLE_GRACE_MS) current.finishRetryFailure()
                else current.copy(rawAllUnreachableSinceMs = since)
            } else if (current.rawAllUnreachableSinceMs != 0L) {
                current.copy(rawAllUnreachableSinceMs = 0L)
            } else {
                current
            }
        }
    }
}

/**
 * Keeps one capability signature per network; a network that comes, goes or changes its signature
 * asks the core for a new test of the health group, unless a refresh is already scheduled.
 */
internal fun networkHealthCallback(
    connectivityManager: ConnectivityManager,
    networkSignatures: MutableMap<Network, NetworkHealthSignature>,
    networkHealthRefreshScheduled: State<Boolean>,
): ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
    private fun requestRefresh(reason: String) {
        if (networkHealthRefreshScheduled.value) return
        SafeLog.d("HomeHealth", "network changed reason=$reason")
        RalsaVoDebugBridge.requestGroupHealthRefresh(reason)
    }

    override fun onAvailable(network: Network) {
        connectivityManager.getNetworkCapabilities(network)?.let { networkSignatures[network] = it.toHealthSignature() }
        requestRefresh("network-available")
    }

    override fun onLost(network: Network) {
        networkSignatures.remove(network)
        requestRefresh("network-lost")
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        val signature = networkCapabilities.toHealthSignature()
        if (networkSignatures[network] == signature) return
        networkSignatures[network] = signature
        requestRefresh("network-changed")
    }
}
