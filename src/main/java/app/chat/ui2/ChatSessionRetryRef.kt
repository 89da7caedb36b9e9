/*
 * Wraps a controller so that invoking it calls the controller's retry.
 */
package app.chat.ui2

import app.chat.ui.ChatController

// 作用：将聊天重试入口映射为控制器动作。
internal class ChatSessionRetryRef(private val receiver: ChatController) : Function0<Unit> {
    override fun invoke() {
        receiver.retry()
    }
}
