package app.chat.support

/** The LINE app channel of the widget and the link it opens. */
data class LineAppConfig(
    val link: String = "",
)
