/*
 * Reconnect callback that marks the socket dead, resets the session, restarts the socket and then
 * reconnects, in that order.
 */
package app.chat.ui

private class ReconnectCallback(
    private val runtime: ChatController,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        runtime.socketAlive = false
        runtime.resetSession()
        runtime.startSocket()
        runtime.reconnect()
    }
}
