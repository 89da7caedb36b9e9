/*
 * Holds WhatsApp settings as strings; send_page_link is a string flag that defaults to "0".
 */
package app.chat.support

data class WhatsappConfig(
    val type: String = "1",
    val input_value: String = "",
    val redirect_url: String = "",
    val send_page_link: String = "0",
    val prolusion: String = ""
)
