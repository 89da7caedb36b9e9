package app.widget

/**
 * 实时通道授权参数。
 */
internal data class RealtimeAuthParams(
    @JvmField val loginToken: String,
    @JvmField val chatUserId: String,
)
