package app.vpn

import androidx.compose.runtime.MutableState
import com.galsalin.ui.AuthViewModel

private suspend fun syncAccountEmailCoroutine(
    authViewModel: AuthViewModel,
    userId: String,
    emailState: MutableState<String>
) {
    // An email that is already present is kept, and resolveDomain is not called.
    if (!emailState.value.isBlank()) return

    val resolved = authViewModel.resolveDomain(userId)
    // Only fill in the value if nothing was entered while resolving
    if (!resolved.isBlank() && emailState.value.isBlank()) {
        emailState.value = resolved
    }
}
