package app.chat.ui2

/** The e-mail request a message carries: the session and flow the submitted address is sent for. */
data class EmailCollectState(
    val sessionId: String,
    val flowId: String,
)
