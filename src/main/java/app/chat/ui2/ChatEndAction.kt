/*
 * Wraps a chat controller as a no-argument callback that ends the chat.
 */
package app.chat.ui2

import app.chat.ui.ChatController

private class ChatEndAction(private val controller: ChatController) : () -> Unit {
    override fun invoke() {
        controller.endChat()
    }
}
