/*
 * Moves a streamed message forward by one character per call. It acts only while streaming is
 * active and not stopped, and only for the id being streamed. When the end is reached, the stream
 * is cleared: both flags go false and the stream info is reset.
 */
package app.chat.ui2

import app.chat.ui.ChatController
import app.chat.ui.StreamCurrentInfo
import kotlinx.coroutines.flow.update

@Suppress("EXPERIMENTAL_API_USAGE")
private class TypingAdvanceRef(
    private val receiver: ChatController,
) : (String) -> Unit {
    override fun invoke(id: String) {
        val state = receiver._uiState.value
        if (!state.isStreamSending || state.isStopStream) return
        val streamInfo = state.currentStreamInfo
        // For example, message "abc" at current 2 gives enabling 3, which equals the length, so
        // streaming ends; at current 1 it would move to 2.
        if (streamInfo.messageId != id || streamInfo.current >= streamInfo.message.length) return

        val enabling = streamInfo.current + 1
        receiver._uiState.update { current ->
            if (enabling >= streamInfo.message.length) {
                current.copy(
                    isStreamSending = false,
                    currentStreamInfo = StreamCurrentInfo(),
                    isStopStream = false
                )
            } else {
                current.copy(
                    isStreamSending = true,
                    currentStreamInfo = StreamCurrentInfo(
                        messageId = streamInfo.messageId,
                        message = streamInfo.message,
                        current = enabling
                    )
                )
            }
        }
    }
}
