/*
 * Takes a routing rule string and passes it, with the view model, callback and rule state, to
 * onRoutingRuleUpdated.
 */
package app.vpn

import androidx.compose.runtime.MutableState
import com.galsalin.ui.AuthViewModel

private class RoutingRuleUpdater(
    private val model: AuthViewModel,
    private val onUpdated: (String) -> Unit,
    private val ruleState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(rule: String) {
        onRoutingRuleUpdated(model, onUpdated, ruleState, rule)
    }
}
