package app.widget

/**
 * User session info.
 */
data class UserSession(
    val token: String,
    val is_new_user: String,
    val chat_user_id: String,
)
