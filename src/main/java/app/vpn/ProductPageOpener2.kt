/*
 * Wraps openProductPage as a no-argument callback, passing its captured preferences, context and
 * product-page flag on each call.
 */
package app.vpn

import android.content.Context
import androidx.compose.runtime.MutableState
import app.prefs.AppPrefs

private class ProductPageOpener2(
    private val prefs: AppPrefs,
    private val context: Context,
    private val productPageState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        openProductPage(prefs, context, productPageState)
    }
}
