/*
 * Holds a quick reply button's label, postback value, type and optional URL.
 */
package app.chat.ui2

data class QuickReplyButtonState(val text: String, val postback: String, val btnType: String, val url: String?)
