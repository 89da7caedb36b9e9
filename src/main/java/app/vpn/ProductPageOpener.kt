/*
 * Zero-argument callback that passes the prefs, context and product state it holds to
 * openProductPage whenever called.
 */
package app.vpn

import android.content.Context
import androidx.compose.runtime.MutableState
import app.prefs.AppPrefs

class ProductPageOpener(
    private val prefs: AppPrefs,
    private val context: Context,
    private val productState: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        openProductPage(prefs, context, productState)
    }
}
