/*
 * Adapts the controller to a four-string callback and passes all four arguments unchanged to
 * forwardEvent.
 */
package app.chat.ui2

import app.chat.ui.ChatController

internal class ChatEventForwarder(private val receiver: ChatController) : (String, String, String, String) -> Unit {
    override fun invoke(p1: String, p2: String, p3: String, p4: String): Unit = receiver.forwardEvent(p1, p2, p3, p4)
}
