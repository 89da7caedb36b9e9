package app.prirarex

import com.galsalin.corevpn.service.VpnTunnelService

/**
 * The tunnel service's side of the core: its log sink and the VpnService that builds the tun and
 * protects the core's sockets.
 */
interface EnginePlatformListener {
    fun writeLog(message: String)

    fun protectTarget(): VpnTunnelService
}
