/*
 * Steps a connection-recovery state from an outbound group's health. While connected and not
 * retrying, a Pending group with no answering outbound runs a 5-second timer before retrying, an
 * Unhealthy group retries at once, and a Healthy group resets the state if a banner shows or else
 * clears the timer. The new state is stored only if it changed, and then the separate banner flag
 * is cleared.
 */
package app.vpn

import androidx.compose.runtime.MutableState
import app.log.Logger
import app.ralsavo.OutboundGroup
import app.vpn2.VpnState

private class HomeHealthInspector(
    private val healthGroup: OutboundGroup?,
    private val shouldAttach: Boolean,
    private val transportOffline: MutableState<Boolean>,
    private val outboundGroups: MutableState<List<OutboundGroup>>,
    private val healthState: MutableState<ConnectionRecoveryState>,
    private val connectionState: MutableState<VpnState>,
    private val bannerVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Inspection goes ahead only while transportOffline is true; otherwise nothing, including
        // bannerVisible, is touched.
        if (!transportOffline.value) {
            Logger.d("HomeHealth", "inspect skipped transportOffline")
            return
        }
        val group = healthGroup
        if (group == null) {
            Logger.d("HomeHealth", "inspect noHealthGroup outboundGroups=${outboundGroups.value.size} shouldAttach=$shouldAttach")
            return
        }
        Logger.d("HomeHealth", "inspect ${summarizeHealthGroup(group)}")
        var state = healthState.value
        val connection = connectionState.value
        val now = System.currentTimeMillis()
        val pendingSince = state.pendingSinceMillis
        // When retrying or not Connected, the timer is cleared instead, so a later Pending check
        // starts a fresh 5-second wait.
        if (!state.isRetrying && connection is VpnState.Connected) {
            when (groupHealth(group)) {
                GroupHealth.Pending -> {
                    if (!group.selected.isBlank() && group.items.isNotEmpty() && !group.items.any { it.delay > 0 }) {
                        // No outbound has answered yet: start the timer, retry once it has run for 5 s
                        if (pendingSince <= 0L) {
                            state = state.copy(pendingSinceMillis = now)
                        }
                        val since = state.pendingSinceMillis
                        // Example: timer set at 10000 ms, checked at 15000 ms gives 5000 >= 5000,
                        // so a retry is advanced; the check that starts the timer never retries,
                        // since its difference is 0.
                        if (since > 0L && now - since >= 5000L) {
                            state = advanceRetry(state)
                        }
                    } else if (pendingSince != 0L) {
                        state = state.copy(pendingSinceMillis = 0L)
                    }
                }
                GroupHealth.Healthy -> if (state.isBannerVisible) {
                    state = ConnectionRecoveryState()
                } else if (pendingSince != 0L) {
                    state = state.copy(pendingSinceMillis = 0L)
                }
                GroupHealth.Unhealthy -> state = advanceRetry(state)
            }
        } else if (pendingSince != 0L) {
            state = state.copy(pendingSinceMillis = 0L)
        }
        Logger.d("HomeHealth", "inspect result banner=${state.isBannerVisible} retrying=${state.isRetrying} attempts=${state.retryAttempts}")
        // Assigns only when the computed state differs, so an unchanged inspection leaves the
        // shared state alone.
        if (state != healthState.value) {
            healthState.value = state
        }
        if (bannerVisible.value) {
            bannerVisible.value = false
        }
    }
}
