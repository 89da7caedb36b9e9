/*
 * Compose effect cleanup that detaches the debug bridge on disposal, but only when the constructor
 * flag asked for it to be attached.
 */
package com.galsalin

import androidx.compose.runtime.DisposableEffectResult
import com.galsalin.coreengine.debug.RalsaVoDebugBridge

private class DebugBridgeDisposable(
    private val shouldAttachOutboundBridge: Boolean,
) : DisposableEffectResult {
    override fun dispose() {
        if (shouldAttachOutboundBridge) {
            RalsaVoDebugBridge.detach()
        }
    }
}
