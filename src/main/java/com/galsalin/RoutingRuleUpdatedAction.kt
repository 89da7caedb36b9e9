/*
 * One-argument callable that receives a new routing rule string. It forwards the rule to
 * onRoutingRuleUpdated, together with the auth view model, the connection and busy flags, the
 * change callback and the developer mode state. Arity one in the metadata matches (String) ->
 * Unit.
 */
package com.galsalin

import androidx.compose.runtime.MutableState
import com.galsalin.ui.AuthViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * isConnected and isBusy are copied when built, so a new instance is needed to reflect changed
 * connection state.
 */
private class RoutingRuleUpdatedAction(
    private val authVm: AuthViewModel,
    private val isConnected: Boolean,
    private val isBusy: Boolean,
    private val onRoutingRuleChanged: (String) -> Unit,
    private val developerModeEnabled: MutableState<Boolean>,
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "onRoutingRuleUpdated",
    "VpnScreen\$onRoutingRuleUpdated(Lcom/galsalin/ui/AuthViewModel;ZZLkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V",
    0,
), (String) -> Unit {
    override fun invoke(rule: String) {
        perform(rule)
    }

    fun perform(rule: String) {
        onRoutingRuleUpdated(authVm, isConnected, isBusy, onRoutingRuleChanged, developerModeEnabled, rule)
    }
}
