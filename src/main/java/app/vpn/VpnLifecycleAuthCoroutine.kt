/*
 * Suspending callable that, for a logged-in user, refreshes the user profile for one session
 * through a PeriodicRefreshJob that runs only while the owner's lifecycle is at least STARTED.
 */
package app.vpn

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.galsalin.ui.AuthViewModel
import app.ui2.AuthUiState

internal class VpnLifecycleAuthCoroutine(
  private val lifecycleOwner: LifecycleOwner,
  private val stateHolder: State<AuthUiState>,
  private val authModel: AuthViewModel,
  private val sessionId: String,
) {
  suspend operator fun invoke() {
    // Login is checked once, when invoke starts, so a later login or logout neither starts nor
    // stops the polling set up here.
    if (stateHolder.value.isLoggedIn) {
      val lifecycle = lifecycleOwner.lifecycle
      val tick = mutableStateOf({ authModel.fetchUserProfile(sessionId) })
      // Polling is cancelled below STARTED and restarts on return, so each restart refreshes the
      // profile at once.
      lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        PeriodicRefreshJob(this, true, tick).run()
      }
    }
  }
}
