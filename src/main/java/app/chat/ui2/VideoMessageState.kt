/*
 * Immutable data for a video message: its URL and a caption that defaults to empty.
 */
package app.chat.ui2

data class VideoMessageState(
    val url: String,
    val caption: String = ""
)
