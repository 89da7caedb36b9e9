package com.galsalin

import android.content.Context
import androidx.compose.runtime.MutableState

internal class UnlockDeveloperModeAction(
    private val context: Context,
    private val developerModeEnabled: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Passes the state holder, not its value, so the current value is used.
        unlockDeveloperModeForSession(
            context = context,
            developerModeEnabledState = developerModeEnabled,
        )
    }
}
