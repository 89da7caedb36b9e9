package app.chat.ui

import app.widget.RealtimeAuthParams
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun CymeraRuntime.likeMessage(chatId: String, messageId: String, request: RealtimeAuthParams, likeType: String) {
    scope.launch {
        try {
            withContext(dispatcher) {
                chatManager.likeMessage(chatId = chatId, messageId = messageId, request = request, likeType = likeType)
            }
            reloadRecentMessages(chatId, messageId)
        } catch (e: Exception) {
            // 失败时记录异常
            e.printStackTrace()
        }
    }
}
