package app.chat.ui

import kotlinx.coroutines.delay

internal suspend fun queueStatusPolling(runtime: CymeraRuntime) {
    while (true) {
        runCatching { runtime.pollQueueStatus() }
        delay(runtime.uiState.value.widgetInfo.queuePollingInterval * 1000L)
    }
}
