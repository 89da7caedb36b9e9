/*
 * Signs out by calling the remote logout through the failover path with the current session. It
 * then clears the local session and resets the UI state whatever the remote outcome was. The
 * emitted message tells the user whether the server sign-out succeeded.
 */
package com.galsalin.ui

import kotlinx.coroutines.CoroutineScope
import app.ui2.AuthMode
import app.ui2.AuthUiState
import com.galsalin.ui.AuthMessageText as VoucherText
import kotlinx.coroutines.flow.update

private suspend fun logoutCoroutine(model: AuthViewModel) {
    model.uiState.update {
        it.copy(
            isLoading = true,
            loadingPhase = AuthMode.LOGOUT,
            errorMessage = null
        )
    }
    // The remote result is captured instead of thrown, so the local cleanup below still runs.
    val remoteResult = runCatching {
        model.repository.withFailover(model.session.getSession()) { core ->
            core.authRepository.logout()
        }
    }
    // The local session is cleared even when the remote sign-out fails.
    model.session.clearSession()
    // The fresh state drops all user data; only the routing rule, read after clearing, carries
    // over.
    model.uiState.value = AuthUiState(
        routingRule = model.session.getRoutingRule()
    )
    if (remoteResult.isSuccess) {
        model.events.tryEmit(VoucherText.pickByLanguage("Signed out successfully.", "已退出登录。"))
    } else {
        model.events.tryEmit(
            VoucherText.pickByLanguage(
                "Sign out failed. You are signed out locally.",
                "退出请求失败，但本地已退出登录。"
            )
        )
    }
}

/** The sign-out coroutine AuthViewModel.logout launches. */
internal class LogoutCoroutine(private val viewModel: AuthViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        logoutCoroutine(viewModel)
    }
}
