/*
 * No-argument callback that forwards its stored preferences, context and unlock flag to
 * unlockDeveloperMode each time it is invoked.
 */
package app.vpn

import android.content.Context
import androidx.compose.runtime.MutableState
import app.prefs.AppPrefs

private class UnlockDeveloperModeAction2(
    private val prefs: AppPrefs,
    private val context: Context,
    private val unlockState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        unlockDeveloperMode(prefs, context, unlockState)
    }
}
