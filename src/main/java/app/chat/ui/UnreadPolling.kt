package app.chat.ui

import kotlinx.coroutines.delay

internal suspend fun unreadPolling(runtime: CymeraRuntime) {
    while (true) {
        runCatching { runtime.pollUnread() }
        delay(60_000L)
    }
}
