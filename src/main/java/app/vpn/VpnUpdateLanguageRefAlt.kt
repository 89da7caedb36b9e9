/*
 * Same as VpnUpdateLanguageRef: each suggested language is forwarded, with the stored prefs,
 * context, node-metadata and navigation models and language state, to updateAppLanguage as a plain
 * (AppLanguage) -> Unit callback.
 */
package app.vpn

import android.content.Context
import androidx.compose.runtime.MutableState
import com.galsalin.ui.NodeMetadataViewModel
import com.galsalin.ui.navigation.NavigationViewModel
import i18n.AppLanguage
import app.prefs.AppPrefs

internal class VpnUpdateLanguageRefAlt(
  private val prefs: AppPrefs,
  private val context: Context,
  private val metadataModel: NodeMetadataViewModel,
  private val navigationModel: NavigationViewModel,
  private val languageState: MutableState<AppLanguage>,
) : (AppLanguage) -> Unit {
  override fun invoke(suggestedLanguage: AppLanguage) {
    updateAppLanguage(prefs, context, metadataModel, navigationModel, languageState, suggestedLanguage)
  }
}
