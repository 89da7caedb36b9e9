/*
 * Zero-argument callable that gathers what retrying the current node selection needs and forwards
 * it to retryCurrentSelection. The MutableState fields are held by reference, so the retry sees
 * their latest values. hasSelectedNode and effectiveRoutingRule, by contrast, are plain values
 * fixed at construction, so an instance kept past a selection or rule change passes the old ones.
 * The reconnect and start callbacks both take two strings and are handed over unchanged.
 */
package com.galsalin

import androidx.compose.runtime.MutableState
import com.galsalin.corevpn.state.VpnState
import com.galsalin.ui.NodeMetadataViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

private class RetryCurrentSelectionAction2(
    private val hasSelectedNode: Boolean,
    private val actionScope: CoroutineScope,
    private val connectionRecoveryState: MutableState<ConnectionRecoveryState>,
    private val suppressReconnectBanner: MutableState<Boolean>,
    private val uiState: MutableState<VpnState>,
    private val nodeVm: NodeMetadataViewModel,
    private val effectiveRoutingRule: String,
    private val onReconnect: (String, String) -> Unit,
    private val onStart: (String, String) -> Unit,
    private val developerModeEnabled: MutableState<Boolean>,
    private val lastAppliedConfig: MutableState<String>,
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "retryCurrentSelection",
    "VpnScreen\$retryCurrentSelection(ZLkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/galsalin/ui/NodeMetadataViewModel;Ljava/lang/String;Lkotlin/jvm/functions/Function2;Lkotlin/jvm/functions/Function2;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V",
    0,
), () -> Unit {
    override fun invoke() {
        perform()
    }

    fun perform() {
        // Argument order must match the signature in the reference metadata; the two trailing
        // MutableState arguments are developer mode, then last applied config.
        retryCurrentSelection(hasSelectedNode, actionScope, connectionRecoveryState, suppressReconnectBanner, uiState, nodeVm, effectiveRoutingRule, onReconnect, onStart, developerModeEnabled, lastAppliedConfig)
    }
}
