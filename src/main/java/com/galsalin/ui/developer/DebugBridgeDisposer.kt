package com.galsalin.ui.developer

import androidx.compose.runtime.DisposableEffectResult
import com.galsalin.coreengine.debug.RalsaVoDebugBridge

/**
 * Detaches RalsaVoDebugBridge when the effect leaves composition or its keys change.
 */
class DebugBridgeDisposer : DisposableEffectResult {
    override fun dispose() {
        RalsaVoDebugBridge.detach()
    }
}
