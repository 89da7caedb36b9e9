/*
 * Removes a toast three seconds after it appears, matching on the toast id equal to the given
 * text.
 */
package app.chat.ui

import kotlinx.coroutines.delay

internal suspend fun toastJob(
    runtime: ChatController,
    text: String,
) {
    delay(3_000)
    while (true) {
        val value = runtime.uiState.value
        // If several toasts share the same id, all of them are removed together.
        val list = value.toasts.filter { it.id != text }
        if (runtime.uiState.compareAndSet(value, value.copy(toasts = list))) break
    }
}
