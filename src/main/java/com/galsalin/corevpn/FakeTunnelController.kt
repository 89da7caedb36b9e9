/*
 * Stands in for a real tunnel when no VPN or core engine is needed, keeping its state in a
 * MutableStateFlow. start moves from Disconnected to Connecting and then, after an 800 ms delay,
 * to Connected. stop sets Disconnected at once.
 */
package com.galsalin.corevpn

import com.galsalin.domain.model.ConnectMode
import com.galsalin.domain.model.TunnelState
import com.galsalin.domain.port.TunnelController
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 假隧道：无需 VPN/内核，连接时模拟延迟后进入 Connected。
 */
class FakeTunnelController : TunnelController {

    private val _state = MutableStateFlow<TunnelState>(TunnelState.Disconnected)
    override val state: StateFlow<TunnelState> = _state

    private var mode: ConnectMode = ConnectMode.GLOBAL

    override fun setMode(mode: ConnectMode) {
        this.mode = mode
    }

    override suspend fun start() {
        // A repeated start while connecting or connected returns right away, so the delay never
        // runs twice.
        if (_state.value is TunnelState.Connected || _state.value is TunnelState.Connecting) return
        _state.value = TunnelState.Connecting
        delay(800) // 模拟建连
        _state.value = TunnelState.Connected
    }

    override suspend fun stop() {
        _state.value = TunnelState.Disconnected
    }
}
