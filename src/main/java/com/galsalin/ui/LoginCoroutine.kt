/*
 * Signs in through the failover path with no prior session. On success it stores the login id and
 * credentials, replaces the UI state with a fresh logged-in state, and refreshes the session for
 * up to five seconds. It then clears the loading flags, emits a confirmation, and starts
 * background sync and the device-status load. A failure is logged and shown as a localized error.
 * RefreshOrAuth turns a null domain into an empty routing rule.
 */
package com.galsalin.ui

import kotlinx.coroutines.CoroutineScope
import com.galsalin.ui.AuthLog as TelemetryHub
import com.galsalin.ui.AuthMessageText as ErrorMessages
import app.ui2.AuthMode
import app.ui2.AuthUiState
import com.galsalin.ui.UserTier as SubscriptionTier
import com.galsalin.ui.AuthMessageText as VoucherText
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull

private suspend fun loginCoroutine(model: AuthViewModel, email: String, password: String, routingRule: String) {
    // Sets the loading state and clears any earlier error before the network call.
    model.uiState.update {
        it.copy(
            isLoading = true,
            loadingPhase = AuthMode.LOGIN,
            errorMessage = null
        )
    }
    runCatching {
        model.repository.withFailover(null) { core ->
            core.loginSession(email, password, routingRule)
        }
    }.onSuccess { authSession ->
        model.session.saveLastLoginId(email.trim())
        model.session.saveRememberedLogin(email.trim())
        // The routing rule is read back from the session rather than taken from the argument, so
        // the new state shows what is actually stored.
        val effectiveRoutingRule = model.session.getRoutingRule()
        model.session.saveCredentials(authSession.userId, authSession.token)
        // Assigning a new AuthUiState rather than copying drops every field left from an earlier
        // session. isLoading stays true until the refresh below ends.
        model.uiState.value = AuthUiState(
            isLoading = true,
            loadingPhase = AuthMode.LOGIN,
            isFindingBestHost = false,
            isLoggedIn = true,
            userId = authSession.userId,
            routingRule = effectiveRoutingRule
        )
        // If the refresh runs past 5,000 ms it is cancelled, and sign-in goes on with whatever
        // state it reached.
        withTimeoutOrNull(5_000L) {
            model.refreshSession(routingRule)
        }

        // Read after the refresh. A tier still UNKNOWN means the membership was not loaded, and
        // this triggers resendVerification at the end.
        val needsCredentialRefresh =
            model.uiState.value.membership.tier == SubscriptionTier.UNKNOWN
        model.uiState.update {
            it.copy(
                isLoading = false,
                loadingPhase = null,
                isFindingBestHost = false
            )
        }
        model.events.tryEmit(VoucherText.pickByLanguage("Signed in successfully.", "登录成功。"))
        model.startBackgroundSync()
        model.loadDeviceStatus()
        if (needsCredentialRefresh) {
            model.resendVerification(routingRule)
        }
    }.onFailure { throwable ->
        TelemetryHub.pendingLogger.logError("login failed", throwable)
        model.uiState.update {
            it.copy(
                isLoading = false,
                loadingPhase = null,
                errorMessage = ErrorMessages.describe(
                    VoucherText.pickByLanguage("Login failed.", "登录失败。"),
                    throwable
                )
            )
        }
    }
}

/** The sign-in coroutine AuthViewModel.login launches; the domain goes on as the refresh source. */
internal class RefreshOrAuth(
    private val viewModel: AuthViewModel,
    private val userId: String,
    private val password: String,
    private val domain: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loginCoroutine(viewModel, userId, password, domain.orEmpty())
    }
}
