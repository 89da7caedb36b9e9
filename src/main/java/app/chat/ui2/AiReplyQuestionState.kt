/*
 * Immutable pairing of a question's identifier with its text.
 */
package app.chat.ui2

data class AiReplyQuestionState(
    val id: String,
    val question: String,
)
