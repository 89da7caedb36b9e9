package app.chat.ui2

import app.chat.ui.ChatController

/**
 * Three-string send that routes through deferIfRequired before calling sendChecked.
 */
internal class ChatPresenterSendCheckedTriple(
    private val receiver: ChatController
) : Function3<String, String, String, Unit> {
    override fun invoke(
        value: String,
        type: String,
        format: String
    ) {
        // Sends right away unless the controller holds the action back for later.
        if (!receiver.deferIfRequired("5") {
                receiver.sendChecked(value, type, format)
            }) {
            // Runs only when deferIfRequired returns false. When it returns true, the same call is
            // left to the lambda given to it.
            receiver.sendChecked(value, type, format)
        }
    }
}
