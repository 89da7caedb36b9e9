/*
 * Runs the sign-up flow that AuthViewModel.signUp launches. It first sets a loading state, then
 * calls SignUpCall through the repository's withFailover with null in place of a session. On a
 * usable result it saves credentials and membership, replaces the whole UI state with a signed-in
 * one, posts a success message and starts follow-up refreshes. A failed call, or a response
 * missing its user id or token, goes through showSignUpError, which ends loading and sets a
 * localized error.
 */
package com.galsalin.ui

import com.galsalin.ui.authLogEvent as logEvent
import app.ui2.AuthMode
import app.ui2.AuthUiState
import com.galsalin.ui.AuthMessageText as VoucherText
import com.galsalin.ui.fromInfo
import com.galsalin.ui.AuthMessageText as ErrorMessages
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import com.galsalin.ui.AuthLog as LogUtil
import com.galsalin.ui.AuthLog as TelemetryHub

internal class SignUpRunner(
    private val viewModel: AuthViewModel,
    private val password: String,
    private val deviceId: String,
    private val email: String?,
    private val referral: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Clearing errorMessage here keeps an earlier failure from showing while this request is
        // loading.
        viewModel.uiState.update { state ->
            state.copy(
                isLoading = true,
                loadingPhase = AuthMode.SIGN_UP,
                errorMessage = null,
            )
        }

        // runCatching covers only the remote call; an exception thrown inside the onSuccess block
        // is not turned into the failure path.
        runCatching {
            viewModel.repository.withFailover(
                null,
                SignUpCall(
                    password = password,
                    deviceId = deviceId,
                    email = email,
                    referral = referral,
                ),
            )
        }.onSuccess { signUpInfo ->
            val userId = signUpInfo.userId
            val tokenValue = signUpInfo.token
            // A blank id or token logs a warning and ends loading with an error. Nothing is
            // saved.
            if (userId.isBlank()) {
                LogUtil.warn("Backend returned empty user id on register.")
                showSignUpError(IllegalStateException("Backend returned empty user id on register."))
                return@onSuccess
            }
            if (tokenValue.isBlank()) {
                LogUtil.warn("Backend returned empty token on register.")
                showSignUpError(IllegalStateException("Backend returned empty token on register."))
                return@onSuccess
            }

            // Read before saveLastLoginId overwrites it, so the new state shows the id that was
            // remembered before this sign-up.
            val rememberedLastLogin = viewModel.session.getLastLoginId()
            // Credentials keep userId exactly as returned, while the last-login and remembered ids
            // are stored trimmed.
            viewModel.session.saveCredentials(userId, tokenValue)
            viewModel.session.saveLastLoginId(userId.trim())
            viewModel.session.saveRememberedLogin(userId.trim())
            viewModel.session.saveMembership(signUpInfo.fromInfo())

            // Assigning a new AuthUiState instead of copying resets every field not set here, such
            // as websiteDomains and isFindingBestHost, to its default.
            viewModel.uiState.value =
                AuthUiState(
                    isLoading = false,
                    loadingPhase = null,
                    isLoggedIn = true,
                    userId = userId,
                    email = signUpInfo.email.takeIf { !it.isBlank() },
                    emailVerified = signUpInfo.emailVerified,
                    lastLoginId = rememberedLastLogin,
                    membership = signUpInfo.fromInfo(),
                )
            // tryEmit never suspends and its result is ignored, so a message that cannot be
            // buffered is dropped.
            viewModel.events.tryEmit(VoucherText.pickByLanguage("Signed up successfully.", "注册成功。"))
            logEvent(TelemetryHub.analytics, "aox_sign_up_success")

            // Each call launches its own coroutines, so this runner does not wait for sync, config
            // or the profile refresh.
            viewModel.startBackgroundSync()
            viewModel.refreshConfig()
            viewModel.refreshUserProfile(deviceId)
        }.onFailure { error ->
            TelemetryHub.logger.error("signup failed", error)
            showSignUpError(error)
        }
    }

    /**
     * Shared by the blank-field checks and the failure path. It ends loading and builds the
     * message from the localized prefix and the throwable.
     */
    private fun showSignUpError(error: Throwable) {
        viewModel.uiState.update {
            it.copy(
                isLoading = false,
                loadingPhase = null,
                errorMessage = ErrorMessages.describe(
                    VoucherText.pickByLanguage("Sign up failed.", "注册失败。"),
                    error,
                ),
            )
        }
    }
}
