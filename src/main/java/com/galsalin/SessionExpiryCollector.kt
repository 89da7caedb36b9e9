/*
 * Flow collector that calls the session-expiry callback for each signal while logged in, using a
 * shared flag to skip signals during handling.
 */
package com.galsalin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.galsalin.ui.AuthUiState
import kotlinx.coroutines.flow.FlowCollector

private class SessionExpiryCollector(
    private val onSessionExpired: () -> Unit,
    private val authUiState: State<AuthUiState>,
    private val handlingSessionExpiry: MutableState<Boolean>,
) : FlowCollector<Unit> {
    override suspend fun emit(unit: Unit) {
        if (authUiState.value.isLoggedIn && !handlingSessionExpiry.value) {
            handlingSessionExpiry.value = true
            onSessionExpired()
            // Reset happens only after the callback returns; if it throws, the flag stays true.
            handlingSessionExpiry.value = false
        }
    }
}
