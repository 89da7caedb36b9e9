/*
 * Switches the chat UI back to the chat page by updating the controller's UI state flow, and does
 * nothing while the chat is closed.
 */
package app.chat.ui2

import app.chat.ui.ChatController
import app.chat.ui.ChatPage
import kotlinx.coroutines.flow.update

private class ChatModeResetAction(private val controller: ChatController) : () -> Unit {
    override fun invoke() {
        val updateUi = controller.uiState
        if (!updateUi.value.isChatOpen) return
        
        updateUi.update { state ->
            state.copy(currentView = ChatPage.Chat)
        }
    }
}
