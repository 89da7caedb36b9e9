/*
 * Packages retryCurrentSelection as a () -> Unit, forwarding the scope, shared states, node view
 * model, routing rule and reconnect and start callbacks captured at construction.
 */
package com.galsalin

import androidx.compose.runtime.MutableState
import com.galsalin.corevpn.state.VpnState
import com.galsalin.ui.NodeMetadataViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * hasSelectedNode and effectiveRoutingRule are snapshots taken when the action is built, while the
 * MutableState fields let the callee read current values at invoke time.
 */
private class RetryCurrentSelectionAction(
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
) : () -> Unit {
    override fun invoke() {
        // Several arguments are renamed here: hasSelectedNode becomes hasSession,
        // suppressReconnectBanner becomes retryPending, and effectiveRoutingRule becomes
        // resolvedRoutingModePreference.
        retryCurrentSelection(
            hasSession = hasSelectedNode,
            scope = actionScope,
            connectionRecoveryState = connectionRecoveryState,
            retryPending = suppressReconnectBanner,
            uiState = uiState,
            nodeMetadataViewModel = nodeVm,
            resolvedRoutingModePreference = effectiveRoutingRule,
            onReconnect = onReconnect,
            onStart = onStart,
            developerModeEnabledState = developerModeEnabled,
            lastAppliedConfigState = lastAppliedConfig,
        )
    }
}
