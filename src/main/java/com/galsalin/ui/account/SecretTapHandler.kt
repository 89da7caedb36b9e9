package com.galsalin.ui.account

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Tap progress lives in MutableState passed in by the caller, not in this handler.
 */
internal class SecretTapHandler(
    private val secretSequence: List<AoxSecretTapType>,
    private val onUnlockDeveloperMode: () -> Unit,
    private val lastTapAtMs: MutableState<Long>,
    private val sequenceIndex: MutableState<Int>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Every tap here goes to handleSecretTap as AoxSecretTapType.Version, along with the
        // shared sequence and state.
        detectTapGestures(
            onTap = {
                handleSecretTap(
                    secretSequence,
                    onUnlockDeveloperMode,
                    lastTapAtMs,
                    sequenceIndex,
                    AoxSecretTapType.Version,
                )
            },
        )
    }
}
