/*
 * Adapts the controller's onPrimaryAction to a no-argument function for use as a callback.
 */
package app.chat.ui2

import app.chat.ui.ChatController

internal class ChatPresenterPrimaryAction(
    private val receiver: ChatController
) : Function0<Unit> {
    override fun invoke() {
        receiver.onPrimaryAction()
    }
}
