/*
 * Builds a UserIdentity from the current auth state and stores it as
 * CymeraIdentityPusher.pendingIdentity when it differs from the pending one. The push itself runs
 * only while a login is already in progress, and otherwise the new identity just waits in
 * pendingIdentity.
 */
package app.vpn

import app.account.CymeraIdentityPusher
import app.account.UserIdentity
import androidx.compose.runtime.State as MutableState
import java.util.Locale
import app.ui2.AuthUiState

internal class VpnTierLabelCoroutine(
  private val stateHolder: MutableState<AuthUiState>,
) {
  operator fun invoke() {
    val identity = authUiIdentity(stateHolder.value)
    if (CymeraIdentityPusher.pendingIdentity != identity) {
      CymeraIdentityPusher.pendingIdentity = identity
      if (CymeraIdentityPusher.loginInProgress) {
        CymeraIdentityPusher.pushIdentity()
      }
    }
  }

  private fun authUiIdentity(authState: AuthUiState): UserIdentity {
    val userId = authState.userId
    // A logged-in state with a null or blank userId still yields Guest.
    return if (authState.isLoggedIn && !userId.isNullOrBlank()) {
      val email = authState.email.orEmpty()
      UserIdentity.User(
        userId = userId,
        userName = email.ifBlank { userId },
        email = email,
        language = Locale.getDefault().language,
        description = "Tier: ${authState.membership.tier.name}",
      )
    } else {
      UserIdentity.Guest
    }
  }
}
