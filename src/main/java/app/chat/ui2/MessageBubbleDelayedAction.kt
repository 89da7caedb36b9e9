/*
 * Runs a click callback for a message after a short delay, but only when enabled.
 */
package app.chat.ui2

import com.cymera.chatwidget.domain.model.MessageItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class MessageBubbleDelayedAction(
    private val enabled: Boolean,
    private val onClick: (String) -> Unit,
    private val message: MessageItem
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (enabled) {
            // If the scope is cancelled during these 20 ms, onClick is never called.
            delay(20)
            onClick(message.mid)
        }
    }
}
