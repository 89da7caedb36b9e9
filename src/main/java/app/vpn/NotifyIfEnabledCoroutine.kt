/*
 * Fetches notifications with false only when authUiState shows a logged-in user; otherwise returns
 * without calling it.
 */
package app.vpn

import androidx.compose.runtime.MutableState
import app.ui2.AuthUiState

private suspend fun notifyIfEnabledCoroutine(
    fetchNotifications: suspend (Boolean) -> Unit,
    authUiState: MutableState<AuthUiState>
) {
    if (!authUiState.value.isLoggedIn) return
    fetchNotifications(false)
}
