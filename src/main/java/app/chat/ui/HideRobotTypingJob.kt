/*
 * Hides the robot typing indicator after a random two to three second pause.
 */
package app.chat.ui

import kotlinx.coroutines.delay
import kotlin.random.Random

internal suspend fun hideRobotTypingJob(
    runtime: ChatController,
) {
    // The upper bound of nextLong is exclusive, so 3_001 makes exactly 3000 ms reachable.
    delay(Random.nextLong(2_000, 3_001))
    while (true) {
        val value = runtime.uiState.value
        if (runtime.uiState.compareAndSet(value, value.copy(showRobotTyping = false))) break
    }
}
