/*
 * Holds Telegram settings as strings: type defaults to "1" and the rest to empty.
 */
package app.chat.support

data class TelegramConfig(
    val type: String = "1",
    val input_value: String = "",
    val redirect_url: String = "",
    val link_params: String = ""
)
