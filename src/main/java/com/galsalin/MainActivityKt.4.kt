/*
 * Exposes the build's version name and renders one of three account drawer screens, chosen by the
 * shared drawerPage state. Navigation lambdas write a new page into drawerPage. Because the
 * composable reads that state, the write recomposes it onto the new screen. All other actions go
 * to top-level helpers such as comingSoon, openNodeList and setProtection. The MutableState
 * holders belong to the caller, so changes made here are visible wherever the caller reads them.
 */
package com.galsalin

import android.content.Context
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.galsalin.i18n.AppLanguage
import com.galsalin.prefs.AppPrefs
import com.galsalin.ui.AuthViewModel
import com.galsalin.ui.NodeMetadataViewModel
import com.galsalin.ui.account.AccountMainScreen
import com.galsalin.ui.account.AccountSettingScreen
import com.galsalin.ui.account.AppSettingScreen
import kotlinx.coroutines.CoroutineScope

/**
 * Taken from BuildConfig.VERSION_NAME. It is passed to all three screens so each one shows the
 * same version string.
 */
internal val APP_DISPLAY_VERSION = BuildConfig.VERSION_NAME

// Draws the account drawer page (main, account settings or app settings) selected in drawerPage.
@Composable
private fun AccountDrawerContent(
    scope: CoroutineScope,
    context: Context,
    drawerPage: MutableState<AccountDrawerPage>,
    navigationState: MutableState<Boolean>,
    isLoggedIn: Boolean,
    onLogin: () -> Unit,
    infoPage: MutableState<String?>,
    settingsInfo: String,
    prefs: AppPrefs,
    nodeMetadataViewModel: NodeMetadataViewModel,
    authViewModel: AuthViewModel,
    vpnConnected: Boolean,
    vpnConnecting: Boolean,
    onVpnToggle: (Boolean) -> Unit,
    authUiState: State<AuthUiState>,
    protectionEnabled: MutableState<Boolean>,
    drawerState: DrawerState,
    autoConnectEnabled: MutableState<Boolean>,
    appLanguage: MutableState<AppLanguage>,
) {
    // Reading drawerPage.value inside the composable subscribes it to that state. Assigning a new
    // page from any callback below therefore swaps the visible screen with no other signal.
    when (drawerPage.value) {
        AccountDrawerPage.MAIN -> {
            // Arguments are positional, so their order must match AccountMainScreen's parameter
            // list. Swapping two lambdas of the same type would still compile but would rewire the
            // buttons. The two settings entries only change drawerPage, while the node list entry
            // passes drawerPage, navigationState and drawerState to openNodeList.
            AccountMainScreen(
                "PrideTra",
                authUiState.value.userId,
                APP_DISPLAY_VERSION,
                protectionEnabled.value,
                { closeDrawer(scope, drawerState) },
                { comingSoon(context, "Purchase VIP") },
                { drawerPage.value = AccountDrawerPage.ACCOUNT_SETTING },
                { drawerPage.value = AccountDrawerPage.APP_SETTING },
                { comingSoon(context, "Refer and Earn") },
                { comingSoon(context, "Contact Support") },
                { showProtectionInfo(context, protectionEnabled) },
                { openNodeList(scope, drawerPage, navigationState, drawerState) },
                { onAuthAction(isLoggedIn, onLogin) },
                isLoggedIn,
                { openPrivacyPolicy(infoPage) },
                { openTermsOfService(infoPage) },
            )
        }
        AccountDrawerPage.ACCOUNT_SETTING -> {
            // The back action resets drawerPage to MAIN. The five account actions only show a
            // coming-soon notice through comingSoon, and login or logout goes through onAuthAction
            // with the current isLoggedIn.
            AccountSettingScreen(
                "PrideTra",
                authUiState.value.userId,
                APP_DISPLAY_VERSION,
                { drawerPage.value = AccountDrawerPage.MAIN },
                { comingSoon(context, "Change password") },
                { comingSoon(context, "Verify email") },
                { comingSoon(context, "Purchase history") },
                { comingSoon(context, "Devices") },
                { comingSoon(context, "Remove account") },
                { onAuthAction(isLoggedIn, onLogin) },
                isLoggedIn,
                { openPrivacyPolicy(infoPage) },
                { openTermsOfService(infoPage) },
            )
        }
        AccountDrawerPage.APP_SETTING -> {
            // The toggles show the current values of protectionEnabled, autoConnectEnabled and
            // appLanguage. Each change lambda captures vpnConnected and vpnConnecting as they
            // stood at this composition and hands them to setProtection or applyAutoConnect.
            AppSettingScreen(
                "PrideTra",
                authUiState.value.userId,
                APP_DISPLAY_VERSION,
                settingsInfo,
                protectionEnabled.value,
                autoConnectEnabled.value,
                appLanguage.value,
                { drawerPage.value = AccountDrawerPage.MAIN },
                { language: AppLanguage ->
                    changeLanguage(prefs, context, nodeMetadataViewModel, appLanguage, language)
                },
                { enabled: Boolean ->
                    setProtection(authViewModel, vpnConnected, vpnConnecting, onVpnToggle, protectionEnabled, enabled)
                },
                { enabled: Boolean ->
                    applyAutoConnect(prefs, vpnConnected, vpnConnecting, context, autoConnectEnabled, enabled)
                },
                { onAuthAction(isLoggedIn, onLogin) },
                isLoggedIn,
                { openPrivacyPolicy(infoPage) },
                { openTermsOfService(infoPage) },
            )
        }
    }
}
