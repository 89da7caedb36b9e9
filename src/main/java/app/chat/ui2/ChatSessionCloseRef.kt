/*
 * Wraps a controller so that invoking it calls the controller's close.
 */
package app.chat.ui2

import app.chat.ui.ChatController

// 作用：将关闭会话入口映射为控制器动作。
internal class ChatSessionCloseRef(private val receiver: ChatController) : Function0<Unit> {
    override fun invoke() {
        receiver.close()
    }
}
