package app.chat.support

/** The help-desk text the widget shows. */
data class HelpdeskConfig(
    val text: String = "",
)
