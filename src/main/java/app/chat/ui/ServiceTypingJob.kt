/*
 * Clears the service typing indicator ten seconds after it was shown, unless the job is cancelled
 * before then.
 */
package app.chat.ui

import kotlinx.coroutines.delay

internal suspend fun serviceTypingJob(
    runtime: ChatController,
) {
    delay(10_000)
    while (true) {
        val value = runtime.uiState.value
        if (runtime.uiState.compareAndSet(value, value.copy(showServiceTyping = false))) break
    }
}
