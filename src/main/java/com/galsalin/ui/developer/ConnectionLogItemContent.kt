/*
 * Renders one connection log row for a lazy list: the item at the given index is cast to a
 * RalsaVoConnectionSnapshot and drawn by ConnectionLogCard with the held Context.
 */
package com.galsalin.ui.developer

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galsalin.coreengine.debug.RalsaVoConnectionSnapshot

class ConnectionLogItemContent(
    private val items: List<Any?>,
    private val context: Context,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Every item must be a RalsaVoConnectionSnapshot, or this cast throws.
        ConnectionLogCard(
            context,
            items[index] as RalsaVoConnectionSnapshot,
        )
    }
}
