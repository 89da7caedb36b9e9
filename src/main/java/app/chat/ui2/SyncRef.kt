/*
 * Wraps ChatController.sync as a no-argument function value so it can be used as a callback.
 */
package app.chat.ui2

import app.chat.ui.ChatController

@Suppress("EXPERIMENTAL_API_USAGE")
private class SyncRef(
    private val receiver: ChatController,
) : () -> Unit {
    @Suppress("EXPERIMENTAL_API_USAGE")
    override fun invoke() {
        receiver.sync()
    }
}
