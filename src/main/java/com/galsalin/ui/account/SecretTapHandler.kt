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

/** The secret sequence that unlocks developer mode: 5 taps on the version, 6 on the user ID, 5 on the version. */
internal val aoxSecretTapSequence: List<AoxSecretTapType> =
    List(5) { AoxSecretTapType.Version } + List(6) { AoxSecretTapType.UserId } + List(5) { AoxSecretTapType.Version }

/**
 * Advances the tap sequence; a pause longer than 2 seconds restarts it. After the last step the
 * index returns to 0 before [onComplete] runs. A wrong tap that matches the first step counts as
 * step one.
 */
internal fun handleSecretTap(
    sequence: List<AoxSecretTapType>,
    onComplete: () -> Unit,
    lastTapAtMs: MutableState<Long>,
    sequenceIndex: MutableState<Int>,
    tapped: AoxSecretTapType,
) {
    // elapsedRealtime is monotonic, so a wall-clock change cannot reset or extend the window.
    val now = android.os.SystemClock.elapsedRealtime()
    if (lastTapAtMs.value != 0L && now - lastTapAtMs.value > 2000L) sequenceIndex.value = 0
    lastTapAtMs.value = now
    if (sequence[sequenceIndex.value] == tapped) {
        sequenceIndex.value += 1
        if (sequenceIndex.value == sequence.size) {
            sequenceIndex.value = 0
            onComplete()
        }
    } else {
        sequenceIndex.value = if (sequence.first() == tapped) 1 else 0
    }
}
