package app.chat.support

/** The LINE channel of the widget: type "1" opens [link], any other type [fallbackLink]. */
data class ChatLinks(
    val type: String = "1",
    val link: String = "",
    val fallbackLink: String = "",
)
