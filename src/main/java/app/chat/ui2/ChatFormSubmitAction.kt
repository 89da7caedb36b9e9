package app.chat.ui2

import app.chat.ui.ChatController
import app.chat.ui.DeferredRuntimeAction

/**
 * Adapts ChatController.submitForm to a three-string function value, so it can be handed over as a
 * callback.
 */
internal class ChatFormSubmitAction(private val receiver: ChatController) : (String, String, String) -> Unit {
    override fun invoke(p1: String, p2: String, p3: String) {
        // Submits right away unless the controller queues the action under key "11".
        if (!receiver.deferIfNotReady("11", DeferredRuntimeAction(receiver, p1, p2, p3, 1))) {
            receiver.submitForm(p1, p2, p3)
        }
    }
}
