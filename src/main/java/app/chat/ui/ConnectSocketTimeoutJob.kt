/*
 * Waits fifteen seconds, then marks the socket dead unless the shared connected flag has been set
 * by then.
 */
package app.chat.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal suspend fun connectSocketTimeoutJob(
    connectedRef: Ref.BooleanRef,
    runtime: ChatController,
) {
    delay(15_000)
    if (!connectedRef.element) {
        runtime.socketAlive = false
    }
}
