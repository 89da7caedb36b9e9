/*
 * Adapts the controller's onSecondaryAction to a no-argument function for use as a callback.
 */
package app.chat.ui2

import app.chat.ui.ChatController

internal class ChatPresenterSecondaryAction(
    private val receiver: ChatController
) : Function0<Unit> {
    override fun invoke() {
        receiver.onSecondaryAction()
    }
}
