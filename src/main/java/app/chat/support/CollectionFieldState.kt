/*
 * Holds one form field's state, with a boolean required flag.
 */
package app.chat.support

data class CollectionFieldState(
    val key: String,
    val label: String,
    val field_type: String,
    val required: Boolean,
    val select_type: String,
    val select_content: List<SelectOption>,
)
