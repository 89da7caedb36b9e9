package app.chat.support

/** A social channel of the widget (Instagram, TikTok, Zalo, VKontakte) and the link it opens. */
data class SocialChannelConfig(
    val link: String = "",
)
