package app.widget

/**
 * 实时通道授权参数。
 */
internal data class RealtimeAuthParams(
    val login_token: String,
    val chat_user_id: String,
)
