package app.chat.ui

import kotlinx.coroutines.delay

internal suspend fun recentPolling(runtime: CymeraRuntime) {
    while (true) {
        runCatching { runtime.pollRecent() }
        delay(runtime.uiState.value.widgetInfo.pollingGap.coerceAtLeast(10) * 1000L)
    }
}
