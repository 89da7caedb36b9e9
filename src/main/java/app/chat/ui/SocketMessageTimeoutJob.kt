/*
 * After twenty seconds, reconnects only if the shared flag is still unset and the socket is marked
 * dead.
 */
package app.chat.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal suspend fun socketMessageTimeoutJob(
    runtimeRef: Ref.BooleanRef,
    runtime: ChatController,
) {
    delay(20_000)
    if (!runtimeRef.element && !runtime.socketAlive) {
        runtime.reconnect()
    }
}
