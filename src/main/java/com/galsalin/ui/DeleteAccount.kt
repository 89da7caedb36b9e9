/*
 * Deletes the account remotely through repository fail-over, then either wipes local login data
 * and resets the UI state or only ends loading; both paths emit a message picked by language.
 */
package com.galsalin.ui

import com.galsalin.prefs.AppPrefs
import app.ui2.AuthMode
import app.ui2.AuthUiState
import com.galsalin.ui.AuthMessageText as VoucherText
import kotlinx.coroutines.flow.update

/**
 * 注销账号：成功后清除本地会话并重置界面状态。
 *
 * @param accountSession 账号会话
 */
suspend fun AuthViewModel.deleteAccount(accountSession: AppPrefs.Session) {
    uiState.update { it.copy(isLoading = true, loadingPhase = AuthMode.LOGOUT, errorMessage = null) }
    val result = runCatching {
        repository.withFailover(accountSession) {
            it.deleteAccountResult(accountSession)
        }
    }
    if (result.isSuccess) {
        // Clears the session and blanks the saved login ids; then a fresh state keeps only the
        // routing rule.
        session.clearSession()
        session.saveLastLoginId("")
        session.saveRememberedLogin("")
        uiState.value = AuthUiState(
            routingRule = session.getRoutingRule(),
        )
        events.tryEmit(VoucherText.pickByLanguage(en = "Account deleted.", zh = "账号已注销。"))
    } else {
        // On failure the session and the other state fields stay as they were.
        uiState.update { it.copy(isLoading = false, loadingPhase = null) }
        events.tryEmit(VoucherText.pickByLanguage(en = "Account deletion failed. Please try again.", zh = "注销失败，请重试。"))
    }
}
