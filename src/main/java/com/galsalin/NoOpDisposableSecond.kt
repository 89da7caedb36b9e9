/*
 * Compose effect cleanup whose dispose does nothing; each construction makes a separate instance.
 */
package com.galsalin

import androidx.compose.runtime.DisposableEffectResult

private class NoOpDisposableSecond : DisposableEffectResult {
    override fun dispose() = Unit
}
