/*
 * Holds the like and unlike values and which one, if any, is selected.
 */
package app.chat.ui2

data class TemplateLikeState(
    val like: String,
    val unlike: String,
    val selected: String?
)
