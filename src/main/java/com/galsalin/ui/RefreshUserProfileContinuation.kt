/*
 * Forwards a profile refresh to refreshSession. The continuation turns a null password into an
 * empty string before passing it as the user id, so refreshSession never receives null.
 */
package com.galsalin.ui

import kotlinx.coroutines.CoroutineScope
internal suspend fun AuthViewModel.refreshUserProfileAsync(userId: String) {
    this.refreshSession(userId)
}

/** The profile refresh AuthViewModel.refreshUserProfile launches; password carries the device id. */
internal class RefreshUserProfileContinuation(
    private val viewModel: AuthViewModel,
    private val password: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshUserProfileAsync(password.orEmpty())
    }
}
