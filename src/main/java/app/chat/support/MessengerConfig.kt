package app.chat.support

/** The Messenger channel of the widget and the link it opens. */
data class MessengerConfig(
    val link: String = "",
)
