package app.widget

/**
 * 聊天消息接收通知的负载数据。
 */
internal data class ChatMsgReceiveNoticePayload(
    val chat_user_id: String,
    val sequence_id: String?,
    val sys_user_id: String?,
    val nickname: String?,
    val avatar: String?,
    val sys_user_avatar: String?,
)
