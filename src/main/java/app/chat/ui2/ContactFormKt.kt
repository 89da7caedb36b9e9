/*
 * Renders a modal contact-collection form over a dimmed backdrop and keeps the entered values, the
 * dial code and the field errors as Compose state. ContactForm builds the field list from the
 * config, or from the default fields, and seeds a state map with one empty entry per field key.
 * ContactFormContent then draws the title, one input row per field and the submit button. Each row
 * goes through CollectionFieldInput, which sends the phone key to PhoneFieldRow, select-type
 * fields to SelectFieldRow and everything else to TextFieldRow; each row is drawn in a
 * FieldContainer with a FieldErrorText below it. Edits flow back up as key/value pairs that
 * overwrite the map entry and drop that key's error, while the dial code lives in its own state
 * and changes only when a dropdown entry is picked.
 */
package app.chat.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale
import app.chat.support.CollectionConfig
import app.chat.support.CollectionFieldState
import app.chat.support.CountryDialCodes
import app.chat.support.CountryEntry
import app.chat.support.WidgetInfo
import app.chat.support.defaultCollectionFields
import widget.theme.LocalWidgetTheme

/**
 * Dial code input with a searchable dropdown of countries.
 */
@Composable
fun DialCodeField(
    dialCode: String,
    onDialCodeChange: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    modifier: Modifier,
) {
    // expanded controls both whether the dropdown is visible and which text the field shows.
    var expanded by remember { mutableStateOf(false) }
    // Keyed on dialCode, so when the selected code changes from outside, the remembered search
    // text resets to the new code.
    var query by remember(dialCode) { mutableStateOf(dialCode) }
    // Recomputed only when query changes. The keyword is trimmed and lowercased; name and
    // displayName are lowercased before matching, while code and dialCode are compared as stored.
    // Example: the query " 86 " gives the keyword "86", which keeps every entry whose name,
    // display name, code or dial code contains "86".
    val countries = remember(query) {
        val keyword = query.trim().lowercase(Locale.ROOT)
        var source: Iterable<CountryEntry> = CountryDialCodes.countries
        if (keyword.isNotEmpty()) {
            source = source.filter { country ->
                country.name.lowercase(Locale.ROOT).contains(keyword) ||
                    country.displayName().lowercase(Locale.ROOT).contains(keyword) ||
                    country.code.contains(keyword) ||
                    country.dialCode.contains(keyword)
            }
        }
        // At most 50 entries reach the menu. An empty keyword skips filtering, so the menu shows
        // the first 50 countries in stored order.
        source.take(50)
    }
    val language = LocalStrings.current

    Box(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
                .clickable {
                    // Clicking anywhere on the row opens the menu and reports focus, even if the
                    // text field itself never gains focus.
                    expanded = true
                    onFocusChange(true)
                }
                .padding(horizontal = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The "+" is drawn as separate text, so neither the stored dial code nor the typed
            // query contains it.
            Text(
                text = "+",
                color = Color(0xFF86909C),
                fontSize = 14.sp,
                letterSpacing = 0.sp,
                lineHeight = 20.sp,
            )
            Spacer(Modifier.width(6.dp))
            // While the dropdown is open the field shows the search query instead of the selected code
            val shownText = if (expanded) query else dialCode
            val textStyle = fieldTextStyle()
            val cursorBrush = SolidColor(LocalWidgetTheme.current.primary)
            // Typing only changes the local query and keeps the menu open. The dial code passed in
            // is updated only when a menu item is picked, so text typed without a pick is replaced
            // on dismiss.
            BasicTextField(
                value = shownText,
                onValueChange = {
                    query = it
                    expanded = true
                },
                modifier = Modifier.weight(1f).onFocusChanged { state ->
                    if (state.isFocused) expanded = true
                    // Gaining focus opens the menu but losing it does not close it; the parent is
                    // told about both, which drives the container highlight.
                    onFocusChange(state.isFocused)
                },
                textStyle = textStyle,
                singleLine = true,
                cursorBrush = cursorBrush,
                decorationBox = { innerTextField -> innerTextField() },
            )
        }
        // Dismissing closes the menu, restores the query to the current dial code and reports
        // focus lost.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = {
                expanded = false
                query = dialCode
                onFocusChange(false)
            },
            modifier = Modifier.heightIn(max = 240.dp),
        ) {
            // Each item shows "+code name". Clicking one sends the code upward, sets the query to
            // that code, closes the menu and reports focus lost.
            for (country in countries) {
                DropdownMenuItem(
                    text = { Text(text = "+${country.dialCode} ${country.name}", fontSize = 14.sp) },
                    onClick = {
                        onDialCodeChange(country.dialCode)
                        query = country.dialCode
                        expanded = false
                        onFocusChange(false)
                    },
                )
            }
        }
    }
}

/**
 * Single-line input that uses fieldTextStyle and the theme's primary color for the cursor. The
 * focus listener is chained after the caller's modifier, so a weight given by the row still
 * applies.
 */
@Composable
fun FieldTextInput(
    value: String,
    placeholder: String,
    keyboardType: KeyboardType,
    onValueChange: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    modifier: Modifier,
) {
    val textStyle = fieldTextStyle()
    val cursorBrush = SolidColor(LocalWidgetTheme.current.primary)
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.onFocusChanged { onFocusChange(it.isFocused) },
        textStyle = textStyle,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        singleLine = true,
        cursorBrush = cursorBrush,
        decorationBox = { innerTextField ->
            Box(contentAlignment = Alignment.CenterStart) {
                // The placeholder is drawn only while the value is empty, stacked in the same Box
                // under the inner text field.
                if (value.isEmpty()) {
                    Text(text = placeholder, color = Color(0xFF86909C), fontSize = 14.sp)
                }
                innerTextField()
            }
        },
    )
}

/**
 * The fixed 20dp row reserves space whether or not there is an error, so showing or clearing a
 * message does not move the fields below. A long message is cut to one line with an ellipsis.
 */
@Composable
fun FieldErrorText(error: String?, style: CollectionOverlayStyleState) {
    Box(
        modifier = Modifier.fillMaxWidth().height(20.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        if (error != null) {
            Text(
                text = error,
                color = Color(0xFFED4014),
                fontSize = 12.sp,
                letterSpacing = 0.sp,
                lineHeight = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * Fixed 32dp row, the same height as the dial-code row. The clip comes before the background so
 * the fill follows the rounded corners, and the border uses the same radius. Both colors come from
 * the visual state.
 */
@Composable
fun FieldContainer(
    state: CollectionFieldVisualState,
    style: CollectionOverlayStyleState,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    val radius = 6.dp
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(32.dp)
            .clip(RoundedCornerShape(radius))
            .background(Color(state.backgroundColor), RectangleShape)
            .border(1.dp, Color(state.borderColor), RoundedCornerShape(radius))
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        content()
    }
}

@Composable
fun CollectionFieldInput(
    field: CollectionFieldState,
    value: Any?,
    dialCode: String,
    error: String?,
    style: CollectionOverlayStyleState,
    onDialCodeChange: (String) -> Unit,
    onValueChange: (Any) -> Unit,
) {
    // The phone key is checked before the type, so a field keyed "phone" always gets the phone row
    // whatever its fieldType. Phone and text values are cut to maxLength, while select values pass
    // through uncut.
    if (field.key == "phone") {
        // A null value is shown as an empty string.
        PhoneFieldRow(field, value?.toString() ?: "", dialCode, error, style, onDialCodeChange) {
            onValueChange(it.toString().take(maxLength(field)))
        }
        return
    }
    if (field.fieldType == "1") {
        SelectFieldRow(field, value, error, style, onValueChange)
        return
    }
    val text = value?.toString() ?: ""
    // Remembered per field and callback, so the text row receives the same lambda across
    // recompositions until either of them changes.
    val onTextChange: (String) -> Unit = remember(field, onValueChange) {
        { onValueChange(it.take(maxLength(field))) }
    }
    TextFieldRow(field, text, error, style, onTextChange)
}

/**
 * Gray 14sp text with 8dp of end padding.
 */
@Composable
fun HintText(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(end = 8.dp),
        color = Color(0xFF86909C),
        fontSize = 14.sp,
        letterSpacing = 0.sp,
        lineHeight = 20.sp,
    )
}

@Composable
fun ContactFormContent(
    config: CollectionConfig,
    mode: String,
    fields: List<CollectionFieldState>,
    values: Map<String, Any>,
    dialCode: String,
    errors: Map<String, String>,
    style: CollectionOverlayStyleState,
    onDialCodeChange: (String) -> Unit,
    onValueChange: (String, Any) -> Unit,
    onSubmit: () -> Unit,
) {
    val spacing = 16.dp
    Column(modifier = Modifier.padding(start = spacing, top = 24.dp, end = spacing, bottom = spacing)) {
        val language = LocalStrings.current
        val title = config.title
        val defaults = WidgetInfo()
        val defaultTitle = if (mode == "offline") defaults.offlineForm.title else defaults.collectionForm.title
        val titleKey = if (mode == "offline") "msg.offlineText" else "tips.collection"
        // An unchanged default title is replaced by the localized text
        val shownTitle = if (title == defaultTitle) translate(language, titleKey, emptyMap()) else title
        Text(
            text = shownTitle,
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xFF1D2129),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 0.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
        )
        Spacer(Modifier.height(spacing))
        Column {
            for (field in fields) {
                // A key missing from either map arrives as null. A null value renders as empty and
                // a null error shows no message.
                val value = values[field.key]
                val error = errors[field.key]
                // Binds the field key into a one-argument callback so each row reports only its
                // new value.
                val onFieldChange: (Any) -> Unit = remember(field, onValueChange) {
                    { onValueChange(field.key, it) }
                }
                CollectionFieldInput(field, value, dialCode, error, style, onDialCodeChange, onFieldChange)
            }
        }
        Spacer(Modifier.height(12.dp))
        // A 1dp divider separates the fields from the submit button.
        Box(modifier = Modifier.fillMaxWidth().height(1.dp).background(Color(0xFFE5E6EB), RectangleShape))
        Spacer(Modifier.height(12.dp))
        SubmitButton(style, LocalStrings.current, onSubmit)
    }
}

@Composable
fun ContactForm(
    config: CollectionConfig,
    mode: String,
    onSubmit: (Map<String, Any>, String) -> Unit,
    modifier: Modifier,
    onClose: (() -> Unit)?,
) {
    val language = LocalStrings.current
    // The field list is rebuilt only when config or language changes. An empty config.fields falls
    // back to defaultCollectionFields.
    val fields = remember(config, language) {
        val source = config.fields.ifEmpty { defaultCollectionFields }
        // The first pass converts raw entries and sets fixed labels for the four built-in keys.
        // required is true only when the raw string parses to 1.0, so "1" and "1.0" count, while
        // "true", "" or "yes" do not.
        val labelled = source.map { raw ->
            val label = when (raw.key) {
                "name" -> "\u540d\u5b57"
                "email" -> "\u90ae\u7bb1"
                "phone" -> "\u624b\u673a\u53f7"
                "company" -> "\u516c\u53f8"
                else -> raw.label
            }
            CollectionFieldState(
                raw.key,
                label,
                raw.type,
                raw.required.toDoubleOrNull() == 1.0,
                raw.multi,
                raw.options,
            )
        }
        // The second pass puts translated placeholder text into the label slot for the four
        // built-in keys and keeps the label for any other key. The rows render field.label as
        // their placeholder, so this is the text shown in empty inputs.
        labelled.map { field ->
            val placeholder = when (field.key) {
                "name" -> translate(language, "placeholder.name", emptyMap())
                "email" -> translate(language, "placeholder.email", emptyMap())
                "phone" -> translate(language, "placeholder.phone", emptyMap())
                "company" -> translate(language, "placeholder.company", emptyMap())
                else -> field.label
            }
            CollectionFieldState(field.key, placeholder, field.fieldType, field.required, field.multi, field.options)
        }
    }
    // Values, dial code and errors are all keyed on fields, so any rebuild of the field list from
    // a new config or language discards the input and errors.
    val values = remember(fields) {
        val state = mutableStateMapOf<String, Any>()
        val initial = LinkedHashMap<String, Any>()
        for (field in fields) {
            // Multi-select fields start with an empty list, all others with an empty string
            initial[field.key] = if (field.fieldType == "1" && field.multi == "1") emptyList<String>() else ""
        }
        // A snapshot state map, so the writes made in onValueChange recompose every row that reads
        // it.
        state.putAll(initial)
        state
    }
    val dialCodeState = remember(fields) { mutableStateOf("") }
    var dialCode by dialCodeState
    val errorsState = remember(fields) { mutableStateOf(emptyMap<String, String>()) }
    var errors by errorsState
    // A new style object with default arguments is created on every composition.
    val style = CollectionOverlayStyleState()

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.4f), RectangleShape)
            .padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val radius = 12.dp
            Surface(
                modifier = Modifier
                    .widthIn(max = 368.dp)
                    .fillMaxWidth()
                    .shadow(radius, RoundedCornerShape(radius))
                    .border(1.dp, Color(0xFFE5E6EB), RoundedCornerShape(radius)),
                shape = RoundedCornerShape(radius),
                color = Color.White,
            ) {
                // onValueChange overwrites one entry and removes only that key's error, so other
                // fields keep their messages. ValidationAction receives the live values map and
                // the dial-code and error state holders themselves, not snapshots of their values.
                ContactFormContent(
                    config = config,
                    mode = mode,
                    fields = fields,
                    values = values,
                    dialCode = dialCode,
                    errors = errors,
                    style = style,
                    onDialCodeChange = { dialCode = it },
                    onValueChange = { key, value ->
                        values[key] = value
                        errors = withoutKey(key, errors)
                    },
                    onSubmit = ValidationAction(config, values, language, onSubmit, dialCodeState, errorsState, 1),
                )
            }
            // The close button appears only when onClose is given, and tapping it just calls
            // onClose; no form state is reset here.
            if (onClose != null) {
                Spacer(Modifier.height(16.dp))
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .clip(CircleShape)
                        .background(Color.Black.copy(alpha = 0.6f), RectangleShape)
                        .clickable(onClick = onClose),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = "x",
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        letterSpacing = 0.sp,
                        lineHeight = 16.sp,
                    )
                }
            }
        }
    }
}

/**
 * Dial-code picker at a fixed 80dp, with the number input taking the remaining width and opening a
 * phone keyboard. Both inputs write one shared focused flag, so focus in either one highlights the
 * whole container.
 */
@Composable
fun PhoneFieldRow(
    field: CollectionFieldState,
    value: String,
    dialCode: String,
    error: String?,
    style: CollectionOverlayStyleState,
    onDialCodeChange: (String) -> Unit,
    onValueChange: (Any) -> Unit,
) {
    var focused by remember { mutableStateOf(false) }
    val state = fieldVisualState(field, error, focused)
    FieldContainer(state, style, content = {
        DialCodeField(dialCode, onDialCodeChange, { focused = it }, Modifier.width(80.dp))
        FieldTextInput(value, field.label, KeyboardType.Phone, onValueChange, { focused = it }, Modifier.weight(1f))
    })
    FieldErrorText(error, style)
}

@Composable
fun SelectFieldRow(
    field: CollectionFieldState,
    value: Any?,
    error: String?,
    style: CollectionOverlayStyleState,
    onValueChange: (Any) -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    var focused by remember { mutableStateOf(false) }
    // Normalizes any stored value into a list of strings. Iterables keep their non-null items as
    // strings, null becomes empty, and any other value becomes a one-item list unless its text is
    // empty. Examples: "" gives [], "a" gives ["a"], and listOf("a", null) gives ["a"].
    val selected: List<String> = when (value) {
        is Iterable<*> -> {
            val result = ArrayList<String>()
            for (item in value) {
                val text = item?.toString()
                if (text != null) result.add(text)
            }
            result
        }
        null -> emptyList()
        else -> {
            val text = value.toString()
            if (text.isNotEmpty()) listOf(text) else emptyList()
        }
    }
    // Chosen options follow the order of field.options, not the order of selection, and selected
    // values that match no option are not shown.
    val chosen = ArrayList<Any>()
    for (option in field.options) {
        if (selected.contains(option.value)) chosen.add(option)
    }
    val selectedText = chosen.joinToString(", ", transform = { (it as app.chat.support.SelectOption).label })
    // The container is highlighted while the menu is open as well as while focused.
    val state = fieldVisualState(field, error, focused || expanded)

    Box {
        FieldContainer(
            state,
            style,
            Modifier.clickable {
                // Tapping the container opens the menu and marks the field focused.
                expanded = true
                focused = true
            },
            content = {
                Text(
                    text = if (selectedText.isEmpty()) field.label else selectedText,
                    modifier = Modifier.weight(1f),
                    color = if (selectedText.isEmpty()) Color(0xFF86909C) else Color(0xFF1D2129),
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            },
        )
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = {
                expanded = false
                focused = false
            },
            modifier = Modifier.heightIn(max = 240.dp),
        ) {
            for (option in field.options) {
                DropdownMenuItem(
                    text = { Text(text = option.label) },
                    onClick = {
                        if (field.multi == "1") {
                            // Multi-select toggles the clicked value and leaves the menu open.
                            // Example: with ["a"] selected, clicking "b" emits ["a","b"], then
                            // clicking "a" emits ["b"]. Removal drops only the first matching
                            // item.
                            onValueChange(
                                if (selected.contains(option.value)) selected - option.value
                                else selected + option.value,
                            )
                        } else {
                            // Single select emits the option value itself, not a list, and closes
                            // the menu.
                            onValueChange(option.value)
                            expanded = false
                            focused = false
                        }
                    },
                )
            }
        }
    }
    FieldErrorText(error, style)
}

/**
 * Full-width 36dp button filled with the theme's primary color and labelled with the "btn.send"
 * translation.
 */
@Composable
fun SubmitButton(style: CollectionOverlayStyleState, language: String, onClick: () -> Unit) {
    val theme = LocalWidgetTheme.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(36.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(theme.primary, RectangleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = translate(language, "btn.send"),
            color = Color.White,
            fontSize = 14.sp,
            letterSpacing = 0.sp,
            lineHeight = 20.sp,
        )
    }
}

/**
 * Plain text row: one input with a text keyboard. Its own focused flag drives the container
 * highlight.
 */
@Composable
fun TextFieldRow(
    field: CollectionFieldState,
    value: String,
    error: String?,
    style: CollectionOverlayStyleState,
    onValueChange: (String) -> Unit,
) {
    var focused by remember { mutableStateOf(false) }
    val state = fieldVisualState(field, error, focused)
    FieldContainer(state, style, content = {
        FieldTextInput(value, field.label, KeyboardType.Text, onValueChange, { focused = it }, Modifier.weight(1f))
    })
    FieldErrorText(error, style)
}

/**
 * Key checks run before type checks, so the built-in keys keep their limits whatever their type.
 * Examples: "email" gives 50, an unknown key of type "3" gives 11, and an unknown key of any other
 * type gives 500.
 */
fun maxLength(field: CollectionFieldState): Int {
    val key = field.key
    val type = field.fieldType
    if (key == "name") return 30
    if (key == "email") return 50
    if (key == "phone") return 30
    if (key == "company") return 70
    if (type == "2") return 50
    if (type == "3") return 11
    return 500
}

/**
 * The first color depends only on whether an error is present. The third depends on focus and is 0
 * when unfocused. The field's maxLength is carried along.
 */
fun fieldVisualState(field: CollectionFieldState, error: String?, focused: Boolean): CollectionFieldVisualState =
    CollectionFieldVisualState(
        if (error != null) 0xFFFFECE8.toInt() else 0xFFF2F3F5.toInt(),
        field.key,
        if (focused) 0xFF1762F6.toInt() else 0,
        error,
        maxLength(field),
    )

/**
 * Shared by DialCodeField and FieldTextInput, so typed dial codes and typed values look the same.
 */
fun fieldTextStyle(): TextStyle =
    TextStyle(
        color = Color(0xFF1D2129),
        fontSize = 14.sp,
        letterSpacing = 0.sp,
        lineHeight = 20.sp,
    )

/**
 * Returns a new insertion-ordered copy without the given key, so the errors state gets a fresh map
 * instead of a change to the old one. Example: {name=x, email=y} without "name" gives {email=y},
 * and a missing key yields an equal copy.
 */
fun <V> withoutKey(key: String, map: Map<String, V>): LinkedHashMap<String, V> {
    val result = LinkedHashMap<String, V>()
    for ((entryKey, entryValue) in map) {
        if (entryKey != key) {
            result[entryKey] = entryValue
        }
    }
    return result
}
