package app.chat.ui

import app.widget.RealtimeAuthParams
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun CymeraRuntime.stopStream(request: RealtimeAuthParams, sessionId: String) {
    scope.launch {
        try {
            withContext(dispatcher) { chatManager.stopStream(request = request, sessionId = sessionId) }
        } catch (e: Exception) {
            // 失败时记录异常
            e.printStackTrace()
        }
    }
}
