package app.chat.ui2

import androidx.compose.ui.graphics.Color

// 作用：描述单个渠道图标的本地和网页图标资源。
data class ChannelIconSpec(
    val channel: String,
    val contentDescription: String,
    val iconResourceName: String,
    val webIconNames: List<String>,
    val backgroundColor: Color,
    val containerSizeDp: Int,
    val iconSizeDp: Int,
    val text: String = "",
)
