/*
 * Draws one row of an info list from a (label, value) pair at the given index. The row shows a
 * label line over a monospace value line, with a divider above every row except the first.
 */
package com.galsalin.ui.developer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

class InfoItemContent(
    private val items: List<Any?>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Only the Pair class is checked at runtime, because its String and CharSequence types are
        // erased, so a wrong component type fails later where it is used.
        val (key, value) = items[index] as Pair<String, CharSequence>
        if (index > 0) {
            HorizontalDivider(
                thickness = 1.dp,
                color = Color(0xFFEAE8F2),
            )
        }
        Column(
            modifier = Modifier.padding(top = 6.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = key,
                color = Color(0xFF4A4657),
                style = MaterialTheme.typography.labelLarge,
            )
            // A blank value such as "  " shows as "-". toString hands Text a plain String, so any
            // spans on the value are not kept.
            Text(
                text =
                    value
                        .ifBlank { "-" }
                        .toString(),
                color = Color(0xFF252330),
                fontFamily = FontFamily.Monospace,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
