/*
 * Holds bulletin board settings: disabled by default, with empty content and link, and a hex
 * background colour string.
 */
package app.chat.support

data class BulletinBoard(
    val enabled: Boolean = false,
    val content: String = "",
    val link: String = "",
    val background_color: String = "#F3C141",
    val enable_link: Boolean = true,
    val board_mode: String = "1"
)
