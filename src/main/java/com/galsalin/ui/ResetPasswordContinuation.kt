/*
 * Runs the password-reset step. It marks uiState as loading in the RESET_PASSWORD phase and sends
 * the reset code and new password through repository failover. On failure it stores a localized
 * error and stops; on success it clears loading, emits a confirmation and calls onSuccess. The
 * continuation passes its fields to this function by position.
 */
package com.galsalin.ui

import kotlinx.coroutines.CoroutineScope
import com.galsalin.ui.AuthMessageText as ErrorMessages
import app.ui2.AuthIntent
import com.galsalin.ui.AuthMessageText as VoucherText
import kotlinx.coroutines.flow.update

internal suspend fun AuthViewModel.resetPasswordAsync(
    resetCode: String,
    newPassword: String,
    onSuccess: () -> Unit
) {
    // Clearing errorMessage here drops any message left over from an earlier attempt before the
    // request starts.
    uiState.update {
        it.copy(
            isLoading = true,
            loadingPhase = AuthIntent.RESET_PASSWORD,
            errorMessage = null
        )
    }
    try {
        repository.withFailover(null) {
            resetPasswordRequest(it, resetCode, newPassword)
        }
    } catch (e: Throwable) {
        uiState.update {
            it.copy(
                isLoading = false,
                loadingPhase = null,
                errorMessage = ErrorMessages.describe(
                    VoucherText.pickByLanguage(
                        "Failed to reset password, please try again later!",
                        "\u91cd\u7f6e\u5bc6\u7801\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01",
                    ),
                    e,
                ),
            )
        }
        return
    }
    uiState.update { it.copy(isLoading = false, loadingPhase = null, errorMessage = null) }
    // The tryEmit result is ignored, so onSuccess runs whether or not the message was accepted.
    events.tryEmit(
        VoucherText.pickByLanguage(
            "Password reset successfully. Please sign in.",
            "\u5bc6\u7801\u91cd\u7f6e\u6210\u529f\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55\u3002",
        ),
    )
    onSuccess()
}

/** The second reset step AuthViewModel.sendPasswordResetEmail launches: userId carries the code, email the new password. */
internal class ResetPasswordContinuation(
    private val viewModel: AuthViewModel,
    private val userId: String,
    private val email: String,
    private val onBack: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.resetPasswordAsync(userId, email, onBack)
    }
}
