package com.galsalin.ui.account

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.res.stringResource
import com.galsalin.R
import com.galsalin.i18n.AppLanguage
import com.galsalin.ui.localizedMessage

/**
 * The app settings page of the Aox layout: the app language, auto mode, developer mode once it is
 * unlocked, and whether the app may run in the background (battery optimization).
 */
@Composable
fun AoxAppSettingScreen(
    selectedProtocol: String,
    developerModeEnabled: Boolean,
    autoModeEnabled: Boolean,
    appLanguage: AppLanguage,
    onBack: () -> Unit,
    onHome: () -> Unit,
    onNodeList: () -> Unit,
    onSignOut: () -> Unit,
    onLanguageChange: (AppLanguage) -> Unit,
    onDeveloperModeChange: (Boolean) -> Unit,
    onAutoModeChange: (Boolean) -> Unit,
) {
    var showLanguageDialog by remember { mutableStateOf(false) }
    AoxPage(stringResource(R.string.app_setting), onBack) {
        AoxRow(stringResource(R.string.select_language) + ": " + stringResource(appLanguage.labelResId)) {
            showLanguageDialog = true
        }
        AoxSwitchRow(localizedMessage("Auto mode", "自动模式"), autoModeEnabled, onAutoModeChange)
        if (developerModeEnabled) {
            AoxSwitchRow(localizedMessage("Developer mode", "开发者模式"), true, onDeveloperModeChange)
        }
        AoxBatteryOptimizationRow()
        OutlinedButton(onClick = onSignOut, modifier = Modifier.fillMaxWidth()) { Text(localizedMessage("Sign out", "退出登录")) }
    }
    if (showLanguageDialog) {
        AlertDialog(
            onDismissRequest = { showLanguageDialog = false },
            title = selectLanguageLambda,
            text = {
                Column {
                    for (language in AppLanguage.entries) {
                        TextButton(onClick = {
                            // Closed before the change, so a recomposition in the new language does
                            // not reopen it.
                            showLanguageDialog = false
                            onLanguageChange(language)
                        }) { Text(stringResource(language.labelResId)) }
                    }
                }
            },
            confirmButton = {},
            dismissButton = { OutlinedButton(onClick = { showLanguageDialog = false }, content = cancelLambda) },
        )
    }
}
