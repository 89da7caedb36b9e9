/*
 * Calls the given callback once for each tap detected on the element this pointer input handler is
 * attached to.
 */
package com.galsalin.ui.account

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class VersionTapHandler(
    private val onVersionTap: () -> Unit,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // This keeps no tap count or timing itself.
        detectTapGestures(
            onTap = { onVersionTap() },
        )
    }
}
