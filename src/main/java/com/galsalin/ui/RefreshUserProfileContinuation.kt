package com.galsalin.ui

/**
 * Delegates entirely to refreshSession with the same user id.
 */
internal suspend fun AuthViewModel.refreshUserProfileAsync(userId: String) {
    this.refreshSession(userId)
}
