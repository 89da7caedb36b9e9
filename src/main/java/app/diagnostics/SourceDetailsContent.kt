/*
 * Renders the source details section. A chip row picks the remote, bundled or custom source, and
 * header rows show the active source, its cache time and its size. After those come buttons that
 * depend on the source, then a full-template row with a Copy button. Every action either calls a
 * callback or sets a MutableState flag passed in by the caller, so this composable keeps no state
 * of its own and the caller decides what each action does.
 */
package app.diagnostics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
private fun SourceDetailsContent(
    activeSource: String,
    cachedAt: String,
    size: String,
    subtitle: String?,
    selectedSource: String,
    fullTemplate: String?,
    onRefresh: () -> Unit,
    customLabel: String?,
    onCustomAction: () -> Unit,
    description: MutableState<Boolean>,
    readme: String?,
    onReadmeChanged: (String) -> Unit,
    previousReadme: String?,
    onFullTemplateClick: (String) -> Unit,
    onFullTemplateClickHolder: MutableState<Boolean>,
    onSourceSelected: (String) -> Unit
) {
    ShowInfoText("Source")
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each pair holds the source key sent to onSourceSelected and its chip label; the chips
        // split the row width equally through weight(1f).
        listOf("remote" to "Remote", "bundled" to "Bundled", "custom" to "Custom").forEach { pair ->
            val source = pair.first
            val label = pair.second
            val isSelected = source == selectedSource
            // Clicking the chip that is already selected does nothing, so onSourceSelected fires
            // only on a real change; the keys rebuild the lambda whenever the selection or the
            // callback changes.
            val onClick = remember(isSelected, onSourceSelected, source) {
                { if (!isSelected) onSourceSelected(source) }
            }
            FilterChip(
                selected = isSelected,
                onClick = onClick,
                label = { Text(label) },
                modifier = Modifier.weight(1f),
            )
        }
    }
    Spacer(modifier = Modifier.height(6.dp))
    ShowHeader("Active source", activeSource)
    ShowHeader("Cached at", cachedAt)
    ShowHeader("Size", size)
    // The subtitle line and the spacer above it appear only when a subtitle is given.
    if (subtitle != null) {
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = subtitle,
            color = Color(0xFFB45309),
            style = MaterialTheme.typography.bodySmall
        )
    }
    // The Refresh button exists only while remote is the selected source.
    if (selectedSource == "remote") {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = onRefresh) {
                Text("Refresh")
            }
        }
    }
    // The custom source gets two rows: one to pick or clear a file, and one to apply or restore
    // the readme.
    if (selectedSource == "custom") {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Picking only sets description to true; this code never sets it back to false, so
            // whoever reads the flag must reset it.
            val onPick = remember { { description.value = true } }
            Button(
                onClick = onPick,
                modifier = Modifier.weight(1f)
            ) {
                // Once a custom label exists, the button shows it instead of the default text.
                Text(customLabel ?: "Choose file")
            }
            // Clear is shown only when a custom label exists, so there is something to clear.
            if (customLabel != null) {
                OutlinedButton(
                    onClick = onCustomAction,
                    modifier = Modifier.weight(1f)
                ) {
                    Text("Clear")
                }
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Apply is disabled when readme is null, empty or only whitespace, even though the
            // click handler itself checks only for null.
            val canApply = !readme.isNullOrBlank()
            val onApply = remember(readme, onReadmeChanged) {
                { if (readme != null) onReadmeChanged(readme) }
            }
            OutlinedButton(
                onClick = onApply,
                modifier = Modifier.weight(1f),
                enabled = canApply
            ) {
                Text("Apply")
            }
            // Restore appears only for a non-blank previous readme and sends it back through the
            // same onReadmeChanged callback that Apply uses.
            if (!previousReadme.isNullOrBlank()) {
                val onRestore = remember(onReadmeChanged, previousReadme) {
                    { onReadmeChanged(previousReadme) }
                }
                OutlinedButton(
                    onClick = onRestore,
                    modifier = Modifier.weight(1f)
                ) {
                    Text("Restore")
                }
            }
        }
    }
    Spacer(modifier = Modifier.height(8.dp))
    // The heading is built from activeSource; for example, "remote" gives "remote template".
    ShowInfoText("$activeSource template")
    // The row is enabled only for a non-blank template, so both null and "  " disable it.
    val isClickable = !fullTemplate.isNullOrBlank()
    // Opening the full template only sets the holder flag to true, and the caller reacts to that
    // flag.
    val clickHandler = remember { { onFullTemplateClickHolder.value = true } }
    ShowStatusRow(
        label = "View full template",
        lightValue = size,
        enabled = isClickable,
        onClick = clickHandler,
    )
    // Copy passes the template text itself to onFullTemplateClick, which is separate from the flag
    // the row above sets.
    if (!fullTemplate.isNullOrBlank()) {
        val onOpen = remember(onFullTemplateClick, fullTemplate) {
            { onFullTemplateClick(fullTemplate) }
        }
        OutlinedButton(onClick = onOpen) {
            Text("Copy")
        }
    }
}
