/*
 * Holds the bottom bar's computed visibility flags, brand label and brand link.
 */
package app.chat.ui2

data class BottomBarState(
    val visible: Boolean,
    val showAccountEntry: Boolean,
    val showBrandEntry: Boolean,
    val showDivider: Boolean,
    val brandText: String,
    val brandUrl: String
)
