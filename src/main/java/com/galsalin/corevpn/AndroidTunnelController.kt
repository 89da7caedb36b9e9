/*
 * Connects the domain TunnelController port to Android's VPN service. Start and stop only send
 * intents to VpnTunnelService, which does the actual tunnel work. State is not tracked here: it is
 * read from the global VpnStateStore and mapped to domain TunnelState values. The UI should call
 * prepareVpnPermissionIntent first and launch any returned Intent, because the system must grant
 * VPN consent before the service can open a tunnel.
 */
package com.galsalin.corevpn

import android.content.Context
import android.content.Intent
import android.net.VpnService
import androidx.core.content.ContextCompat
import com.galsalin.corevpn.service.VpnTunnelService
import com.galsalin.corevpn.state.VpnStateStore
import com.galsalin.corevpn.state.toTunnelState
import com.galsalin.domain.model.ConnectMode
import com.galsalin.domain.model.TunnelState
import com.galsalin.domain.port.TunnelController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * 平台层 TunnelController：
 * - 启停通过启动/停止 [VpnTunnelService]；
 * - 把全局 [VpnStateStore] 的底层状态适配成域 [TunnelState]。
 */
class AndroidTunnelController(
    private val appContext: Context,
) : TunnelController {

    /**
     * The SupervisorJob keeps one failed child from cancelling the scope that keeps the state flow
     * running.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Eagerly starts collecting when the controller is built, so state.value follows the store
     * even with no subscribers. It reads Disconnected until the first mapped value arrives.
     */
    override val state: StateFlow<TunnelState> = VpnStateStore.state
        .map { it.toTunnelState() }
        .stateIn(scope, SharingStarted.Eagerly, TunnelState.Disconnected)

    private var mode: ConnectMode = ConnectMode.GLOBAL

    override fun setMode(mode: ConnectMode) {
        this.mode = mode
    }

    /** 首次启用需要先获取 VPN 授权；返回 Intent 由 UI 拉起授权页，null 表示已授权。 */
    fun prepareVpnPermissionIntent(): Intent? = VpnService.prepare(appContext)

    override suspend fun start() {
        // A foreground start is used because the service is expected to go to the foreground once
        // it is running.
        ContextCompat.startForegroundService(appContext, VpnTunnelService.startIntent(appContext))
    }

    override suspend fun stop() {
        // Returns as soon as the intent is sent. Callers should watch state to see when the tunnel
        // is down.
        appContext.startService(VpnTunnelService.stopIntent(appContext))
    }
}
