package app.chat.support

/** A social channel of the widget (Instagram, TikTok, Zalo, VKontakte): its type, account and the link it opens. */
data class SocialChannelConfig(
    val type: String = "1",
    val inputValue: String = "",
    val redirectUrl: String = "",
) {
    val link: String get() = redirectUrl
}
