/*
 * Another (String) -> Unit that forwards each rule, with the stored auth model, callback and rule
 * state, to onRoutingRuleUpdated.
 */
package app.vpn

import androidx.compose.runtime.MutableState
import com.galsalin.ui.AuthViewModel

internal class VpnRoutingRuleRefAltTwo(
  private val authModel: AuthViewModel,
  private val onRuleUpdated: (String) -> Unit,
  private val ruleState: MutableState<String>,
) : (String) -> Unit {
  override fun invoke(rule: String) {
    onRoutingRuleUpdated(authModel, onRuleUpdated, ruleState, rule)
  }
}
