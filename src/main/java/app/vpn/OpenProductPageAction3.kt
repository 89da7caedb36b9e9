/*
 * A zero-argument callback that passes its stored prefs, context and state to openProductPage on
 * every call, so it can be used as a plain () -> Unit.
 */
package app.vpn

import android.content.Context
import androidx.compose.runtime.MutableState
import app.prefs.AppPrefs

private class OpenProductPageAction3(
    private val prefs: AppPrefs,
    private val context: Context,
    private val state: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        openProductPage(prefs, context, state)
    }
}
