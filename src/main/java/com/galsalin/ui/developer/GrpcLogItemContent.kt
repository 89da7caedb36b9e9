/*
 * Renders one log row by casting the item at the index to DiagnosticLogEntry for GrpcLogCard, and
 * any other type throws.
 */
package com.galsalin.ui.developer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galsalin.brisanix.util.DiagnosticLogEntry

class GrpcLogItemContent(
    private val items: List<Any?>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        GrpcLogCard(items[index] as DiagnosticLogEntry)
    }
}
