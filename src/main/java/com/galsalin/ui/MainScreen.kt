/*
 * Renders the tunnel control screen by collecting the view model's state flow, so each new
 * TunnelState recomposes the status line and the enabled state of both buttons. The chosen connect
 * mode lives in remembered local state, starts from the brand's default mode, and is pushed to
 * vm.setMode on every chip tap. Connect and disconnect taps are not handled here but passed out
 * through the two callbacks.
 */
package com.galsalin.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galsalin.domain.model.ConnectMode
import com.galsalin.domain.model.TunnelState

@Composable
fun MainScreen(
    vm: MainViewModel,
    onStartClick: () -> Unit,
    onStopClick: () -> Unit
) {
    val tunnelState by vm.state.collectAsState()
    // The mode is held only in this composition, so it starts again from the brand default if the
    // screen leaves and re-enters composition; it is never read back from the view model.
    var mode by remember { mutableStateOf(vm.brand.defaultConnectMode) }
    val enableRuleBasedMode = vm.brand.flags.enableRuleBasedMode

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(text = vm.brand.displayName, style = MaterialTheme.typography.headlineSmall)
        Text(text = "Status: ${stateLabel(tunnelState)}")

        Text(text = "Mode", style = MaterialTheme.typography.titleMedium)
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.Top) {
            FilterChip(
                selected = mode == ConnectMode.GLOBAL,
                onClick = {
                    mode = ConnectMode.GLOBAL
                    vm.setMode(mode)
                },
                label = { Text("Global") }
            )
            // The rule-based chip is only shown when the brand flag is set; otherwise Global is
            // the only mode chip offered.
            if (enableRuleBasedMode) {
                FilterChip(
                    selected = mode == ConnectMode.RULE_BASED,
                    onClick = {
                        mode = ConnectMode.RULE_BASED
                        vm.setMode(mode)
                    },
                    label = { Text("Rule-based") }
                )
            }
        }

        Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.Top) {
            // Connect is disabled only while Connecting or Connected, so it can be tapped in the
            // Disconnected, Disconnecting and Error states.
            Button(
                onClick = onStartClick,
                enabled = tunnelState !is TunnelState.Connecting && tunnelState !is TunnelState.Connected,
            ) {
                Text("Connect")
            }
            // Disconnect is enabled in every state but Disconnected, including Connecting and
            // Error, so an attempt in progress can be stopped.
            OutlinedButton(
                onClick = onStopClick,
                enabled = tunnelState !is TunnelState.Disconnected,
            ) {
                Text("Disconnect")
            }
        }
    }
}

/**
 * Maps each state to its status text; an Error whose message is "timeout" shows "Error: timeout",
 * and any other TunnelState subtype falls to the generic else text.
 */
private fun stateLabel(state: TunnelState): String = when (state) {
    TunnelState.Disconnected -> "Disconnected"
    TunnelState.Connecting -> "Connecting..."
    TunnelState.Connected -> "Connected"
    TunnelState.Disconnecting -> "Disconnecting..."
    is TunnelState.Error -> "Error: ${state.message}"
    else -> "Something went wrong"
}
