/*
 * A port for a tunnel: callers watch its state through a StateFlow and start or stop it with
 * suspending calls. The connect mode is set synchronously.
 */
package com.galsalin.domain.port

import com.galsalin.domain.model.ConnectMode
import com.galsalin.domain.model.TunnelState

import kotlinx.coroutines.flow.StateFlow

interface TunnelController {
    val state: StateFlow<TunnelState>
    suspend fun start()
    suspend fun stop()
    fun setMode(mode: ConnectMode)
}
