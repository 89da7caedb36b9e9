/*
 * Sends a read receipt for one message through the chat manager, running the call on the runtime's
 * dispatcher.
 */
package app.chat.ui

import app.widget.RealtimeAuthParams
import com.cymera.chatwidget.core.CymeraRuntime
import kotlinx.coroutines.withContext

suspend fun sendReadMessageCoroutine(runtime: CymeraRuntime, user: RealtimeAuthParams, messageId: String) {
    withContext(runtime.dispatcher) { runtime.chatManager.sendReadMessage(user, messageId) }
}
