/*
 * No-argument callback that forwards its stored prefs, context and language state to
 * openProductPage, so the call can be passed wherever a plain () -> Unit is expected.
 */
package app.vpn

import android.content.Context
import androidx.compose.runtime.MutableState
import i18n.AppLanguage
import app.prefs.AppPrefs

internal class VpnOpenProductPageRef(
  private val prefs: AppPrefs,
  private val context: Context,
  private val languageState: MutableState<AppLanguage>,
) : () -> Unit {
  override fun invoke() {
    openProductPage(prefs, context, languageState)
  }
}
