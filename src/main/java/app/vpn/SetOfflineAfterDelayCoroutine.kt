/*
 * Changes connectionState from Online to Hidden after 3000 ms and leaves any other state alone.
 */
package app.vpn

import androidx.compose.runtime.MutableState
import app.home.ConnectionState
import kotlinx.coroutines.delay

private suspend fun setOfflineAfterDelayCoroutine(connectionState: MutableState<ConnectionState>) {
    if (connectionState.value != ConnectionState.Online) return
    delay(3000)
    // Rechecked after the wait, so a change made during those 3000 ms is kept.
    if (connectionState.value == ConnectionState.Online) {
        connectionState.value = ConnectionState.Hidden
    }
}
