package com.galsalin

import com.galsalin.ui.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

private class ProfileRefreshLoop(
    private val authVm: AuthViewModel,
    private val deviceId: String,
) {
    // Re-fetches the user profile every 30 seconds while the scope stays active.
    suspend fun refresh(scope: CoroutineScope) {
        // The first fetch runs immediately; cancellation during delay ends the loop by exception
        // before isActive is rechecked.
        while (scope.isActive) {
            authVm.fetchUserProfile(deviceId)
            delay(30_000L)
        }
    }
}
