package app.chat.ui2

import app.chat.ui.ChatController

/**
 * Four-argument send that routes through deferIfRequired before calling sendIndexed.
 */
internal class ChatPresenterSendQuadruple(
    private val receiver: ChatController
) : Function4<String, String, String, Int, Unit> {
    override fun invoke(
        p1: String,
        p2: String,
        p3: String,
        p4: Int
    ) {
        // Sends right away unless the controller holds the action back for later.
        if (!receiver.deferIfRequired("5") {
                // p4 moves to the first position here; sendIndexed takes the index before the
                // three strings.
                receiver.sendIndexed(p4, p1, p2, p3)
            }) {
            // Runs only when deferIfRequired returns false.
            receiver.sendIndexed(p4, p1, p2, p3)
        }
    }
}
