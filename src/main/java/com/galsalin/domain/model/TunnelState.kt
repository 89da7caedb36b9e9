/*
 * Lists tunnel lifecycle states; only Error carries data, which is a message string.
 */
package com.galsalin.domain.model

sealed class TunnelState {
    data object Disconnected : TunnelState()
    data object Connecting : TunnelState()
    data object Connected : TunnelState()
    data object Disconnecting : TunnelState()
    data class Error(val message: String) : TunnelState()
}
