/*
 * Holds one collection form field, with required flag and select choices as given.
 */
package app.chat.support

data class CollectionFieldOption(
    val id: String,
    val name: String,
    val field_type: String,
    val required: String,
    val key: String,
    val field_name: String,
    val select_type: String,
    val select_content: List<SelectOption>,
)
