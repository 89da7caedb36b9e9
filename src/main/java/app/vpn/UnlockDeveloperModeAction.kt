/*
 * Zero-argument callback that passes its captured prefs, context and unlock state to
 * unlockDeveloperMode on each invocation.
 */
package app.vpn

import android.content.Context
import androidx.compose.runtime.MutableState
import app.prefs.AppPrefs

class UnlockDeveloperModeAction(
    private val prefs: AppPrefs,
    private val context: Context,
    private val unlockState: MutableState<Boolean?>,
) : () -> Unit {
    override fun invoke() {
        unlockDeveloperMode(prefs, context, unlockState)
    }
}
