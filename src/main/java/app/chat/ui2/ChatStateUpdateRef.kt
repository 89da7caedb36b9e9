/*
 * Hides the dialog by atomically replacing the controller's UI state with a copy whose showDialog
 * is false.
 */
package app.chat.ui2

import app.chat.ui.ChatController
import kotlinx.coroutines.flow.update

// 作用：以原子方式更新控制器界面状态中的一项标记。
internal class ChatStateUpdateRef(private val receiver: ChatController) : Function0<Unit> {
    override fun invoke() {
        receiver.uiState.update { it.copy(showDialog = false) }
    }
}
