/*
 * Compose effect cleanup that unregisters a connectivity network callback when the effect is
 * disposed.
 */
package com.galsalin

import android.net.ConnectivityManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

private class NetworkCallbackDisposable(
    private val scope: DisposableEffectScope,
    private val connectivityManager: ConnectivityManager,
    private val callback: VpnNetworkCallback,
) : DisposableEffectResult {
    override fun dispose() {
        // runCatching swallows any exception from unregistering, such as when the callback is not
        // registered, so disposal does not propagate it.
        runCatching { connectivityManager.unregisterNetworkCallback(callback) }
    }
}
