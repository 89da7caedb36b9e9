/*
 * A (String) -> Unit that forwards each message, with the captured view model, snackbar function
 * and email state, to onRoutingRuleUpdated.
 */
package app.vpn

import androidx.compose.runtime.MutableState
import com.galsalin.ui.AuthViewModel

private class RoutingRuleUpdateAction(
    private val authViewModel: AuthViewModel,
    private val showSnackbar: (String) -> Unit,
    private val emailState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(message: String) {
        onRoutingRuleUpdated(authViewModel, showSnackbar, emailState, message)
    }
}
