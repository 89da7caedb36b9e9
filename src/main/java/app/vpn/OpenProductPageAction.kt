/*
 * A () -> Unit object that, on each invoke, calls openProductPage with the prefs, context and
 * error state it captured.
 */
package app.vpn

import android.content.Context
import androidx.compose.runtime.MutableState
import app.prefs.AppPrefs

private class OpenProductPageAction(
    private val prefs: AppPrefs,
    private val context: Context,
    private val errorState: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        openProductPage(prefs, context, errorState)
    }
}
