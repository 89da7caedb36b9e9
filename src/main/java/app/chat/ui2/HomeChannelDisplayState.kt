package app.chat.ui2

/**
 * 首页频道显示状态
 */
data class HomeChannelDisplayState(
    val mainChannel: String?,
    val gridChannels: List<Any>,
    val showMainCard: Boolean,
    val showReceptionChatCard: Boolean,
)
