/*
 * Immutable value holding an image flag, an image URL and text, compared by value.
 */
package app.chat.ui2

data class CustomEntryOverlayState(
    val isImage: Boolean,
    val imageUrl: String,
    val text: String
)
