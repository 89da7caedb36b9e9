package app.chat.support

/**
 * All switches default off; field_options falls back to defaultFieldOptions.
 */
data class CollectionConfig(
    val collect_switch: Boolean = false,
    val collect_required: Boolean = false,
    val collect_btn_switch: Boolean = false,
    val guidance: String = "开始聊天之前，请先留下您的信息",
    val status_text: String = "",
    val field_options: List<CollectionFieldOption> = defaultFieldOptions
)
