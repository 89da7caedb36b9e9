package com.galsalin.ui.account

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import com.galsalin.R

/**
 * The settings' number dialog (the readable copy of the decompiled ProxyFormContent and its
 * OptionalResultCallback, and of RoutingSettingsContent's number panels): a bold title, one number
 * field, Cancel and Confirm. Confirm is enabled only while the text reads as a whole number; the
 * field shows an error when it holds text that does not. Confirm hands the number on clamped to
 * [range] and closes the dialog.
 */
@Composable
internal fun AoxNumberDialog(title: String, initial: Int, range: IntRange, onDismiss: () -> Unit, onSubmit: (Int) -> Unit) {
    var text by remember { mutableStateOf(initial.toString()) }
    val count = text.trim().toIntOrNull()
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title, fontWeight = FontWeight.Bold) },
        text = {
            OutlinedTextField(
                text,
                { text = it },
                label = { Text("${range.first}-${range.last}") },
                isError = text.isNotEmpty() && count == null,
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                modifier = Modifier.fillMaxWidth(),
            )
        },
        dismissButton = { OutlinedButton(onClick = onDismiss, content = cancelLambda) },
        confirmButton = {
            Button(onClick = {
                if (count != null) {
                    onSubmit(count.coerceIn(range))
                    onDismiss()
                }
            }, enabled = count != null) { Text(stringResource(R.string.confirm)) }
        },
    )
}
