/*
 * Zero-argument callback that calls openProductPage with its captured prefs, context and product
 * state each time it runs.
 */
package app.vpn

import android.content.Context
import androidx.compose.runtime.MutableState
import app.prefs.AppPrefs

class OpenProductPageAction2(
    private val prefs: AppPrefs,
    private val context: Context,
    private val productState: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        openProductPage(prefs, context, productState)
    }
}
