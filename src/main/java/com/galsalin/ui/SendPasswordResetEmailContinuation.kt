/*
 * Requests a password-reset email. It sets uiState to loading in the SEND_RESET_EMAIL phase and
 * calls sendResetEmailRequest through repository failover. On failure it stores a localized error
 * and returns; on success it clears loading, emits a confirmation and calls onSuccess. The
 * continuation forwards only email and onBack.
 */
package com.galsalin.ui

import kotlinx.coroutines.CoroutineScope
import com.galsalin.ui.AuthMessageText as ErrorMessages
import app.ui2.AuthIntent
import com.galsalin.ui.AuthMessageText as VoucherText
import kotlinx.coroutines.flow.update

internal suspend fun AuthViewModel.sendPasswordResetEmail(
    email: String,
    onSuccess: () -> Unit
) {
    uiState.update {
        it.copy(
            isLoading = true,
            loadingPhase = AuthIntent.SEND_RESET_EMAIL,
            errorMessage = null
        )
    }
    try {
        // The null argument matches resetPasswordAsync, while the refresh functions pass
        // session.apiEndpoint() instead.
        repository.withFailover(null) {
            sendResetEmailRequest(it, email)
        }
    } catch (e: Throwable) {
        uiState.update {
            it.copy(
                isLoading = false,
                loadingPhase = null,
                errorMessage = ErrorMessages.describe(
                    VoucherText.pickByLanguage(
                        "Failed to send reset email. Please try again later.",
                        "\u53d1\u9001\u91cd\u7f6e\u90ae\u4ef6\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002",
                    ),
                    e,
                ),
            )
        }
        return
    }
    uiState.update { it.copy(isLoading = false, loadingPhase = null, errorMessage = null) }
    // The emit result is ignored, so onSuccess still runs even if the confirmation isn't accepted.
    events.tryEmit(
        VoucherText.pickByLanguage(
            "Reset email sent.",
            "\u91cd\u7f6e\u90ae\u4ef6\u5df2\u53d1\u9001\u3002",
        ),
    )
    onSuccess()
}

/** The first reset step AuthViewModel.requestPasswordReset launches. */
internal class SendPasswordResetEmailContinuation(
    private val viewModel: AuthViewModel,
    private val email: String,
    private val onBack: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendPasswordResetEmail(email, onBack)
    }
}
