/*
 * Holds a template button's label, postback value, type and optional URL.
 */
package app.chat.ui2

data class TemplatePostbackButtonState(
    val text: String,
    val postback: String,
    val btnType: String,
    val url: String?
)
