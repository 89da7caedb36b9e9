/*
 * Holds sidebar settings, hidden by default, with visiable and shrinkMode kept as plain strings.
 */
package app.chat.support

data class SidebarConfig(
    val show: Boolean = false,
    val visiable: String = "all",
    val text: String = "",
    val shrinkMode: String = "sidebar"
)
