/*
 * Holds a popup's id, its type and its text content.
 */
package app.chat.support

data class CustomEntryPopup(
    val id: String,
    val type: String,
    val content: String,
)
