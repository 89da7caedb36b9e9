/*
 * Asks the auth model to resend verification for one session on a fixed timer, for as long as the
 * scope passed to invoke is active.
 */
package app.vpn

import com.galsalin.ui.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class VpnPollingCoroutine(
  private val authModel: AuthViewModel,
  private val sessionId: String,
) {
  // Repeats every 30 seconds until the scope is cancelled.
  suspend operator fun invoke(scope: CoroutineScope) {
    while (scope.isActive) {
      // The first request goes out at once, before any wait.
      authModel.resendVerification(sessionId)
      delay(30_000L)
    }
  }
}
