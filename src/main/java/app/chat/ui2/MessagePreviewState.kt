/*
 * Immutable value holding tag, extra, text and a failure flag, compared by value.
 */
package app.chat.ui2

data class MessagePreviewState(
    val tag: String,
    val extra: String,
    val text: String,
    val isFail: Boolean
)
