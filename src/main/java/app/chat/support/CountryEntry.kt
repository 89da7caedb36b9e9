package app.chat.support

/** One country of the dial-code list: its ISO code, its dial code without "+", and its name. */
data class CountryEntry(
    val code: String,
    val dialCode: String,
    val name: String,
)
