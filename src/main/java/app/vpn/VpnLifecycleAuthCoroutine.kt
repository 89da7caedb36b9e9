package app.vpn

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.galsalin.ui.AuthViewModel
import app.ui2.AuthUiState

internal class VpnLifecycleAuthCoroutine(
  private val lifecycleOwner: LifecycleOwner,
  private val stateHolder: MutableState<AuthUiState>,
  private val authModel: AuthViewModel,
  private val sessionId: String,
) {
  suspend operator fun invoke() {
    // Login is checked once, at start. Logging in later does not start polling.
    if (stateHolder.value.isLoggedIn) {
      val lifecycle = lifecycleOwner.lifecycle
      val collector = VpnPollingCoroutine(authModel, sessionId)
      // Polling is cancelled below STARTED and restarts on return, so each restart sends a resend
      // at once.
      lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collector.invoke(this)
      }
    }
  }
}
