/*
 * Immutable data for previewing a quoted message: media type and URL, a tag and text.
 */
package app.chat.ui2

data class QuotePreviewState(
    val mediaType: String,
    val mediaUrl: String,
    val tag: String,
    val text: String
)
