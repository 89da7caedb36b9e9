/*
 * One renderable list entry made of a render type, a key, an optional message and a timestamp.
 */
package app.chat.ui2

import com.cymera.chatwidget.domain.model.MessageItem

data class MessageRenderNode(
    val type: MessageRenderType,
    val key: String,
    val message: MessageItem? = null,
    val timestamp: Long = 0L,
)
