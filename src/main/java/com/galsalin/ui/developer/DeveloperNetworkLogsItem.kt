/*
 * Draws one row of a lazy list of VPN log entries: given a row index, it reads that entry from
 * items and shows its message as small monospaced text on a rounded light background. The text
 * colour comes from the level that detectLogFilter reports for the message. Before drawing, it
 * records whether the scope or index changed, and the composer then decides whether to run or skip
 * the row.
 */
package com.galsalin.ui.developer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.galsalin.corevpn.log.VpnLogEntry

class DeveloperNetworkLogsItem(private val items: List<VpnLogEntry>) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Composable
    public override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        sourceInformation(composer, "CN(it)214@10668L26:LazyDsl.kt#428nma")
        // dirty starts from the caller's change bits. Mask 6 holds the scope's state and mask 48
        // holds the index's state, and a zero field means the caller did not know, so the composer
        // is asked.
        var dirty = changed
        if (changed and 6 == 0) {
            // The scope is marked as changed with 4, or as the same with 2.
            if (composer.changed(scope)) dirty = dirty or 4 else dirty =
                dirty or 2
        }
        if (changed and 48 == 0) {
            // The index uses the same scheme: 32 means changed and 16 means the same. For example,
            // a row whose index moved from 3 to 4 gets 32.
            if (composer.changed(index)) dirty = dirty or 32 else dirty = dirty or 16
        }
        // Skip when neither the scope nor the index changed.
        if (composer.shouldExecute(dirty and 147 != 146, dirty and 1)) {
            if (isTraceInProgress()) traceEventStart(
                2039820996,
                dirty,
                -1,
                "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
            )
            // This throws if index is outside items.
            val entry = items[index]
            // This group must be closed by endReplaceGroup on this same path, or the composer's
            // groups stay unbalanced.
            composer.startReplaceGroup(-2082746556)
            sourceInformation(composer, "CN(entry)*1537@60801L1026:DeveloperModeScreen.kt#v56chz")
            val message = entry.message
            // The when covers every LogFilter value, so adding an enum entry needs a branch here.
            val logColor = when (detectLogFilter(message)) {
                LogFilter.ERROR -> Color(0xFFB3261E)
                LogFilter.WARN -> Color(0xFF8E5A12)
                LogFilter.INFO -> Color(0xFF256EAD)
                LogFilter.DEBUG -> Color(0xFF6B5EA7)
                LogFilter.ALL -> Color(0xFF1A1921)
            }
            Text(
                text = message,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0xFFF8F7FC), RoundedCornerShape(10.dp))
                    .padding(10.dp),
                color = logColor,
                fontSize = 12.sp,
                fontFamily = FontFamily.Monospace,
                lineHeight = 18.sp,
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) traceEventEnd()
        } else composer.skipToGroupEnd()
    }
}
