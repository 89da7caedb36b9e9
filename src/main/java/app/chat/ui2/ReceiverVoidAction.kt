/*
 * Adapts the controller to a no-argument callback that calls performAction.
 */
package app.chat.ui2

import app.chat.ui.ChatController

internal class ReceiverVoidAction(private val receiver: ChatController) : () -> Unit {
    override fun invoke(): Unit = receiver.performAction()
}
