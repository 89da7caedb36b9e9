/*
 * Suspend wrapper that calls the controller's setLoginInfo and does nothing else.
 */
package app.chat.ui

internal suspend fun setLoginInfoJob(
    runtime: ChatController,
) {
    runtime.setLoginInfo()
}
