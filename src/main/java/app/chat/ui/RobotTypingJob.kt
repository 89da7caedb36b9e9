/*
 * Clears the robot typing indicator sixty seconds after it was shown, unless the job is cancelled
 * before then.
 */
package app.chat.ui

import kotlinx.coroutines.delay

internal suspend fun robotTypingJob(
    runtime: ChatController,
) {
    delay(60_000)
    while (true) {
        val value = runtime.uiState.value
        if (runtime.uiState.compareAndSet(value, value.copy(showRobotTyping = false))) break
    }
}
