/*
 * Turns updateAppLanguage into a callback that takes the chosen AppLanguage. The prefs, context,
 * node view model and language state holder are captured when the instance is built, and every
 * call passes them along with the new language.
 */
package com.galsalin

import android.content.Context

import androidx.compose.runtime.MutableState

import com.galsalin.i18n.AppLanguage
import com.galsalin.prefs.AppPrefs
import com.galsalin.ui.NodeMetadataViewModel

internal class UpdateAppLanguageHandler(
    private val appPrefs: AppPrefs,
    private val context: Context,
    private val nodeVm: NodeMetadataViewModel,
    private val appLanguage: MutableState<AppLanguage>,
) : (AppLanguage) -> Unit {
    override fun invoke(language: AppLanguage) = updateAppLanguage(appPrefs, context, nodeVm, appLanguage, language)
}
