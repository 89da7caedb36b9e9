/*
 * Turns onRoutingRuleUpdated into a callback that takes one rule string. The other inputs are
 * captured when the instance is built. isConnected and isBusy are frozen Booleans, while
 * developerModeEnabled is passed as its state holder.
 */
package com.galsalin

import androidx.compose.runtime.MutableState

import com.galsalin.ui.AuthViewModel

internal class RoutingRuleUpdateHandler(
    private val authVm: AuthViewModel,
    private val isConnected: Boolean,
    private val isBusy: Boolean,
    private val onRoutingRuleChanged: (String) -> Unit,
    private val developerModeEnabled: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(rule: String) = onRoutingRuleUpdated(authVm, isConnected, isBusy, onRoutingRuleChanged, developerModeEnabled, rule)
}
