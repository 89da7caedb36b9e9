/*
 * Draws the developer screen's list entries as rounded cards on one shared background, using a
 * muted, an accent and an error colour. The cards keep no state except a gRPC card's expanded
 * flag. Their text comes from the formatters in the developer logic file, so what a card shows
 * matches what is copied or exported. The gRPC card's copy action puts the text on the clipboard
 * and then calls showDevToast.
 */
package com.galsalin.ui.developer

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galsalin.brisanix.util.GrpcLogEntry
import com.galsalin.coreengine.debug.RalsaVoConnectionSnapshot
import com.galsalin.coreengine.debug.RalsaVoOutboundGroupSnapshot

// The cards the developer screen's lists are made of.

internal val CardColor = Color(0xFFF8F7FC)
/**
 * Secondary text colour: time and host lines, closed connections, nodes with no delay, and
 * subtitles on the pages.
 */
internal val MutedColor = Color(0xFF6F6A80)
internal val AccentColor = Color(0xFF5B4BC4)
internal val ErrorColor = Color(0xFFB3261E)

/**
 * One gRPC call: a ✓ or ✗ header with the method, then time, host and duration, then the error
 * summary if there is one. A tap toggles the full formatLogEntry text and a copy button.
 */
@Composable
internal fun GrpcLogCard(entry: GrpcLogEntry) {
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    // Keyed on entry.id, so a card reused for another entry starts collapsed. The flag is lost on
    // a configuration change.
    var expanded by remember(entry.id) { mutableStateOf(false) }
    Column(
        Modifier.fillMaxWidth().background(CardColor, RoundedCornerShape(10.dp)).clickable { expanded = !expanded }.padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(
            "${if (entry.isError) "✗" else "✓"} ${entry.method}",
            color = if (entry.isError) ErrorColor else AccentColor,
            fontFamily = FontFamily.Monospace, fontSize = 12.sp, fontWeight = FontWeight.SemiBold,
        )
        // A call with durationMs 42 shows "42ms"; a null duration shows "-".
        Text("${formatTime(entry.timestampMs)}  ${entry.host}  ${entry.durationMs?.let { "${it}ms" } ?: "-"}", color = MutedColor, fontSize = 11.sp)
        // A null summary adds no line at all.
        entry.errorSummary?.let { Text(it, color = ErrorColor, fontSize = 11.sp) }
        if (expanded) {
            Text(formatLogEntry(entry), fontFamily = FontFamily.Monospace, fontSize = 11.sp)
            // Copies the same text that the expanded card shows, then toasts in the app language.
            TextButton(onClick = {
                clipboard.setText(AnnotatedString(formatLogEntry(entry)))
                showDevToast(context, "Log copied", "日志已复制")
            }) { Text("Copy") }
        }
    }
}

/**
 * Colour for a network log line by the level detectLogFilter finds. ALL, meaning no level was
 * found, gets the same plain literal that open connections use.
 */
internal fun logColor(level: LogFilter): Color = when (level) {
    LogFilter.ERROR -> Color(0xFFB3261E)
    LogFilter.WARN -> Color(0xFF8E5A12)
    LogFilter.INFO -> Color(0xFF256EAD)
    LogFilter.DEBUG -> Color(0xFF6B5EA7)
    LogFilter.ALL -> Color(0xFF1A1921)
}

/**
 * One engine connection as describeConnection's multi-line text; a closed one is drawn in the
 * muted colour.
 */
@Composable
internal fun ConnectionLogCard(context: Context, connection: RalsaVoConnectionSnapshot) {
    Text(
        describeConnection(context, connection),
        Modifier.fillMaxWidth().background(CardColor, RoundedCornerShape(10.dp)).padding(10.dp),
        color = if (connection.isClosed) MutedColor else Color(0xFF1A1921),
        fontSize = 12.sp, fontFamily = FontFamily.Monospace,
    )
}

@Composable
internal fun OutboundGroupCard(group: RalsaVoOutboundGroupSnapshot) {
    Column(Modifier.fillMaxWidth().background(CardColor, RoundedCornerShape(10.dp)).padding(10.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text("${group.tag} (${group.type})", fontWeight = FontWeight.SemiBold, color = AccentColor)
        // An empty selectedTag shows "-".
        Text("Selected: ${group.selectedTag.ifEmpty { "-" }}", fontSize = 12.sp, color = MutedColor)
        group.nodes.forEach { node ->
            Row(Modifier.fillMaxWidth()) {
                Text((if (node.isSelected) "● " else "○ ") + node.tag, Modifier.weight(1f), fontSize = 12.sp, fontFamily = FontFamily.Monospace)
                // A positive delay shows as "N ms" in colour. Otherwise a positive testedAtMs
                // shows "timeout". A node with neither shows "-".
                Text(
                    if (node.delayMs > 0) "${node.delayMs} ms" else if (node.testedAtMs > 0) "timeout" else "-",
                    fontSize = 12.sp,
                    color = if (node.delayMs > 0) Color(0xFF2E7D32) else MutedColor,
                )
            }
        }
    }
}

/**
 * Label above a monospace value, then a divider. A blank value shows "-". It takes a CharSequence,
 * so the Pair rows built in the logic file can be passed in as they are.
 */
@Composable
internal fun InfoRow(label: String, value: CharSequence) {
    Column {
        Text(label, color = Color(0xFF4A4657), fontSize = 12.sp)
        Text(value.ifBlank { "-" }.toString(), fontFamily = FontFamily.Monospace, fontSize = 12.sp)
        HorizontalDivider(Modifier.padding(top = 4.dp), color = Color(0xFFEAE8F2))
    }
}
