/*
 * Holds one custom entry's switch, type, input value and URLs.
 */
package app.chat.support

data class CustomEntryConfig(
    val switch: String,
    val type: String,
    val input_value: String,
    val entry_url: String,
    val chat_url: String,
    val id: String,
)
