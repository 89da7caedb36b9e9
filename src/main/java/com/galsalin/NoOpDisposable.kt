/*
 * Shared singleton Compose effect cleanup whose dispose does nothing, for effects without
 * teardown.
 */
package com.galsalin

import androidx.compose.runtime.DisposableEffectResult

private object NoOpDisposable : DisposableEffectResult {
    override fun dispose() = Unit
}
