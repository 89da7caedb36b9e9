/*
 * Immutable data for one file message; the caption defaults to empty.
 */
package app.chat.ui2

data class FileMessageState(
    val url: String,
    val fileName: String,
    val caption: String = "",
    val reportId: String,
    val isUploading: Boolean,
)
