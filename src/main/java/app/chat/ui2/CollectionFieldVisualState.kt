/*
 * Immutable display data for one form field, with ARGB colours and an optional error.
 */
package app.chat.ui2

data class CollectionFieldVisualState(
    val key: String,
    val backgroundColorArgb: Int,
    val borderColorArgb: Int,
    val errorText: String?,
    val maxLength: Int
)
