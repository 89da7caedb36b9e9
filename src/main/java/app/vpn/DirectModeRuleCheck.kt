package app.vpn

import androidx.compose.runtime.MutableState
import app.ui2.AuthUiState
import com.galsalin.ui.AuthViewModel

class DirectModeRuleCheck(
    private val enabled: MutableState<Boolean>,
    private val configState: MutableState<AuthUiState>,
    private val viewModel: AuthViewModel,
    private val level: (AuthUiState) -> Unit,
) {
    /**
     * Ensure direct mode rule is correct
     */
    fun run() {
        val latestDirectEnabled = enabled.value
        // With the switch on, the routing mode is left unchanged.
        if (latestDirectEnabled) return
        // With the switch off, a "direct" routing mode is moved to rule mode; other modes stay as they are
        if (configState.value.routingMode == "direct") {
            // The mode change is passed to updateRoutingMode along with the view model, the level
            // callback and the switch state.
            updateRoutingMode(viewModel, level, enabled, "Rule")
        }
    }
}
