/*
 * Waits for the optional delay, then keeps building a libbox CommandClient for command 13 on
 * connectionsHandler and tries to connect it, pausing 300 ms after each failure. It stops once
 * this scope is cancelled or the bridge's active flag, read under lock, is false. Writes to
 * connectionsJob and connectionsClient happen under lock, and only while connectionsJob still
 * refers to this scope.
 */
package app.ralsavo

import io.nekohasekai.libbox.CommandClient
import io.nekohasekai.libbox.CommandClientOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun RalsaVoDebugBridge.connectConnectionsLoop(scope: CoroutineScope, delayMs: Long) {
    if (delayMs > 0) {
        delay(delayMs)
    }
    // Retry every 300 ms until the client connects or the bridge stops.
    while (true) {
        if (!scope.isActive || !synchronized(lock) { active }) {
            synchronized(lock) {
                if (connectionsJob === scope) {
                    connectionsJob = null
                }
            }
            return
        }

        val client =
            CommandClient(
                connectionsHandler,
                CommandClientOptions().apply {
                    command = 13
                    statusInterval = 1_000_000_000L
                },
            )
        val ok = runCatching { client.connect() }.isSuccess
        if (ok) {
            // Another job may have taken the slot while connect ran; in that case the new client
            // is disconnected rather than stored.
            val kept = synchronized(lock) {
                val current = connectionsJob === scope
                if (current) {
                    connectionsClient = client
                    connectionsJob = null
                }
                current
            }
            if (!kept) runCatching { client.disconnect() }
            return
        } else {
            runCatching { client.disconnect() }
            delay(300)
        }
    }
}
