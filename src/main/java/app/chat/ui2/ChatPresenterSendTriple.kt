/*
 * Exposes ChatController.send as a three-string function, passing the arguments through in order
 * with no deferral check.
 */
package app.chat.ui2

import app.chat.ui.ChatController

internal class ChatPresenterSendTriple(
    private val receiver: ChatController
) : Function3<String, String, String, Unit> {
    override fun invoke(
        value: String,
        type: String,
        format: String
    ) {
        receiver.send(value, type, format)
    }
}
