/*
 * Clears the shared connect gate under its lock when a start reaches Running or the tunnel stops,
 * idles or errors, then logs the transition and fd stats outside the lock; lastState holds the
 * previous value and is null before the first emission.
 */
package com.galsalin

import analytics.FdStats
import analytics.TelemetryHub
import routing.ConnectGate
import app.vpn2.VpnState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Updates the connect gate and logs the connect outcome on every VPN state update.
 */
internal class VpnStateCollector(
    private val activity: MainActivity,
    private val lastState: Ref.ObjectRef<VpnState?>,
) : FlowCollector<VpnState> {
    override suspend fun emit(value: VpnState) {
        synchronized(activity.connectGate) {
            when {
                value is VpnState.Running -> {
                    // On Running only a pending START is cleared, so any other gate state is kept.
                    if (activity.connectGate.state == ConnectGate.State.START) {
                        activity.connectGate.state = null
                    }
                }
                value is VpnState.Stopped ||
                    value is VpnState.Idle ||
                    value is VpnState.ErrorState -> {
                    activity.connectGate.state = null
                }
                else -> Unit
            }
        }
        activity.logConnectOutcome(lastState.element, value)
        FdStats.logFdStats(TelemetryHub.logger, "vpn:${activity.vpnStateFdLabel(value)}")
        // Stored last so that logConnectOutcome receives the prior state, not the current one.
        lastState.element = value
    }
}
