/*
 * Draws one row of a lazy list of outbound group snapshots: it reads the snapshot at the given
 * index and hands it to OutboundGroupCard. The same bit tracking as the log rows, on the scope and
 * the index, decides whether the row body runs or the composer skips to the group's end.
 */
package com.galsalin.ui.developer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.galsalin.coreengine.debug.RalsaVoOutboundGroupSnapshot

class DeveloperOutboundNodesItem(private val items: List<RalsaVoOutboundGroupSnapshot>) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Composable
    public override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        sourceInformation(composer, "CN(it)214@10668L26:LazyDsl.kt#428nma")
        var dirty = changed
        // A zero field under mask 6 means the scope's state is unknown, so it is checked: 4 means
        // changed, 2 means the same.
        if (changed and 6 == 0) {
            if (composer.changed(scope)) dirty = dirty or 4 else dirty =
                dirty or 2
        }
        // For the index, mask 48 is used: 32 means changed, 16 means the same.
        if (changed and 48 == 0) {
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
            val group = items[index]
            composer.startReplaceGroup(-364168473)
            sourceInformation(composer, "CN(group)*1736@67845L32:DeveloperModeScreen.kt#v56chz")
            // The trailing 0 passes no change bits for group.
            OutboundGroupCard(group, composer, 0)
            // This closes the group opened just before the card; leaving it out would unbalance
            // the composer's groups.
            composer.endReplaceGroup()
            if (isTraceInProgress()) traceEventEnd()
        } else composer.skipToGroupEnd()
    }
}
