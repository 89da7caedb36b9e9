/*
 * Keeps trying to open a libbox command client for command 5 on groupsHandler. It starts after
 * delayMs when that is positive and waits 300 ms between failed attempts, disconnecting each
 * failed client first. It gives up without a client when the scope is cancelled or active is false
 * under lock. Only while groupsJob still refers to this scope does it store the client in
 * groupsClient and clear groupsJob; otherwise the new client is disconnected.
 */
package app.ralsavo

import io.nekohasekai.libbox.CommandClient
import io.nekohasekai.libbox.CommandClientOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun RalsaVoDebugBridge.connectGroupsLoop(scope: CoroutineScope, delayMs: Long) {
    if (delayMs > 0) delay(delayMs)
    // Retry every 300 ms until the client connects or the bridge stops.
    while (true) {
        if (!scope.isActive || !synchronized(lock) { active }) {
            synchronized(lock) { if (groupsJob === scope) groupsJob = null }
            return
        }

        val client =
            CommandClient(
                groupsHandler,
                CommandClientOptions().apply {
                    command = 5
                    statusInterval = 1_000_000_000L
                },
            )
        val ok = runCatching { client.connect() }.isSuccess
        if (ok) {
            val kept = synchronized(lock) {
                val current = groupsJob === scope
                if (current) {
                    groupsClient = client
                    groupsJob = null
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
