/*
 * Function object that passes each received message item to the controller's storeMessage.
 */
package app.chat.ui

import com.cymera.chatwidget.domain.model.MessageItem

private class MessageItemReference(
    private val receiver: ChatController,
) : (MessageItem) -> Unit {
    override fun invoke(p1: MessageItem) {
        receiver.storeMessage(p1)
    }
}
