/*
 * Builds a contact form from a collection config. It shows one text field per configured key, or
 * per the default field list when the config lists none, puts a dial-code picker in front of the
 * phone field, and ends with a send button. The field values, the chosen dial code and the error
 * map are remembered per config, so a new config starts them over. The button hands all of these,
 * with onSubmit and the language, to ValidationAction; any key found in the errors map marks its
 * field as in error.
 */
package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.support.CollectionConfig
import app.chat.support.CountryDialCodes
import app.chat.support.CountryEntry
import app.chat.support.defaultFieldOptions
import app.chat.ui2.ValidationAction
import com.galsalin.aox.R
import java.util.Locale

/**
 * The contact form the chat page shows before the conversation (the plugin's collect_information): one field per
 * configured key, the phone after a dial code picked from the country list; its checks run on submit.
 */
@Composable
fun ChatContactForm(config: CollectionConfig, language: String, onSubmit: (Map<String, Any?>, String) -> Unit) {
    val fields = config.field_options.ifEmpty { defaultFieldOptions }
    // Each field starts as an empty string under its key. Because remember is keyed on config,
    // typed values are dropped when the config changes.
    val values = remember(config) { mutableStateMapOf<String, Any?>().apply { fields.forEach { put(it.key, "") } } }
    // The dial code starts empty, so the phone button shows just "+" until a country is picked.
    val dialCode = remember(config) { mutableStateOf<Any?>("") }
    val errors = remember(config) { mutableStateOf<Any?>(emptyMap<String, String>()) }
    // picking is not keyed on config, so it survives a config change, unlike the three states
    // above.
    var picking by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth().padding(8.dp)) {
        Text(config.guidance)
        for (field in fields) {
            Row(Modifier.fillMaxWidth()) {
                if (field.key == "phone") {
                    TextButton(onClick = { picking = true }) { Text("+" + dialCode.value) }
                    DropdownMenu(expanded = picking, onDismissRequest = { picking = false }) {
                        // Every country entry becomes a menu item. Picking one stores its dial
                        // code as the phone prefix and closes the menu.
                        for (country in CountryDialCodes.countries as List<CountryEntry>) {
                            DropdownMenuItem(text = { Text("+${country.dialCode} ${country.name}") }, onClick = {
                                dialCode.value = country.dialCode
                                picking = false
                            })
                        }
                    }
                }
                // Input beyond the field's limit is cut, not rejected: with the name limit of 30,
                // pasting 40 characters keeps the first 30.
                OutlinedTextField(
                    value = values[field.key]?.toString().orEmpty(),
                    onValueChange = { values[field.key] = it.take(maxLength(field.key, field.field_type)) },
                    label = { Text(field.name.ifEmpty { field.key }) },
                    isError = (errors.value as Map<*, *>).containsKey(field.key),
                    supportingText = (errors.value as Map<*, *>)[field.key]?.let { error -> { Text(error.toString()) } },
                    modifier = Modifier.weight(1f),
                )
            }
        }
        Button(onClick = ValidationAction(config, values, language, onSubmit, dialCode, errors, 1)) {
            Text(stringResource(R.string.chat_send))
        }
    }
}

/** The most characters a field takes (ContactFormKt.maxLength): name and phone 30, e-mail 50, company 70, else by type. */
private fun maxLength(key: String, type: String): Int = when {
    // Key checks come before the type checks, so an "email" field with field_type "3" still gets
    // 50, not 11. Fields matched by no key are limited by type: "2" to 50, "3" to 11, any other to
    // 500.
    key == "name" || key == "phone" -> 30
    key == "email" -> 50
    key == "company" -> 70
    type == "2" -> 50
    type == "3" -> 11
    else -> 500
}

/** The widget's language for the form's messages: the chat user's, else the device's. */
fun chatLanguage(userLanguage: String?): String = userLanguage?.ifEmpty { null } ?: Locale.getDefault().toLanguageTag()
