package app.chat.ui

import app.widget.RealtimeAuthParams
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun CymeraRuntime.requestHumanService(request: RealtimeAuthParams) {
    scope.launch {
        try {
            withContext(dispatcher) { chatManager.requestHumanService(request) }
            showHumanServiceEntry()
            sendText(getString("msg.human"))
        } catch (e: Exception) {
            // 失败时记录异常
            e.printStackTrace()
        }
    }
}
