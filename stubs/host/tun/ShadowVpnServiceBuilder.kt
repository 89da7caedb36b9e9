// Stand-in for the device's tun (the system's VpnService.Builder, whose addresses need Android's InetAddress):
// a Robolectric shadow, named in @Config(shadows = ...) by the start command and the VPN tests.
package com.galsalin.corevpn.service

import android.net.IpPrefix
import android.net.VpnService
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/**
 * The device's tun: the builder keeps what it is given, and establish hands out one end of a pipe.
 */
@Implements(VpnService.Builder::class)
class ShadowVpnServiceBuilder {
    @RealObject
    private lateinit var realBuilder: VpnService.Builder
    private val tun = Tun()

    @Implementation
    fun setMtu(mtu: Int): VpnService.Builder = realBuilder.also { tun.mtu = mtu }

    @Implementation
    fun addAddress(address: String, prefixLength: Int): VpnService.Builder =
        realBuilder.also { tun.addresses += "$address/$prefixLength" }

    @Implementation
    fun addRoute(address: String, prefixLength: Int): VpnService.Builder =
        realBuilder.also { tun.routes += "$address/$prefixLength" }

    @Implementation
    fun addDnsServer(address: String): VpnService.Builder = realBuilder.also { tun.dnsServers += address }

    @Implementation
    fun excludeRoute(prefix: IpPrefix): VpnService.Builder = realBuilder.also { tun.excluded += prefix.toString() }

    @Implementation
    fun establish(): ParcelFileDescriptor {
        established = tun
        return ParcelFileDescriptor.createPipe()[0]
    }

    class Tun {
        var mtu = 0
        val addresses = mutableListOf<String>()
        val routes = mutableListOf<String>()
        val dnsServers = mutableListOf<String>()
        val excluded = mutableListOf<String>()
    }

    companion object {
        @Volatile
        var established: Tun? = null
    }
}
