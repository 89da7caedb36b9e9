package app.chat.support

/** The e-mail channel of the widget: the address a mailto link writes to. */
data class EmailConfig(
    val address: String = "",
)
