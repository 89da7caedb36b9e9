/*
 * Adapts the libbox platform callbacks onto an EnginePlatform and answers most of them by
 * forwarding, turning null strings into empty ones and lists into libbox iterators. Building the
 * instance initializes AndroidNetworkEnv, whose ConnectivityManager getInterfaces then reads.
 * getInterfaces joins each Android network with the java.net interface of the same name to report
 * its addresses, DNS servers, POSIX flags, transport type and metered state. The default-interface
 * monitor is driven by setting or clearing the single listener held by DefaultNetworkMonitor.
 */
package com.galsalin.coreengine.ralsavo

import android.content.Context
import android.net.NetworkCapabilities

import com.galsalin.coreengine.engine.EnginePlatform

import io.nekohasekai.libbox.InterfaceUpdateListener
import io.nekohasekai.libbox.LocalDNSTransport
import io.nekohasekai.libbox.NetworkInterfaceIterator
import io.nekohasekai.libbox.Notification
import io.nekohasekai.libbox.PlatformInterface
import io.nekohasekai.libbox.StringIterator
import io.nekohasekai.libbox.TunOptions
import io.nekohasekai.libbox.WIFIState

import java.net.NetworkInterface
import java.util.Collections

/**
 * Bridges the engine-agnostic [EnginePlatform] to sing-box (libbox) [PlatformInterface].
 */
class AndroidLibboxPlatform(
    private val appContext: Context,
    private val platform: EnginePlatform,
    private val sessionName: String = "GalsalinVPN",
) : PlatformInterface {

    /**
     * AndroidNetworkEnv keeps only the first context it receives, so later instances built with
     * another context reuse that first application context.
     */
    init {
        // getInterfaces() reads the ConnectivityManager through AndroidNetworkEnv.
        AndroidNetworkEnv.init(appContext)
    }

    // ---- TUN + app identity --------------------------------------------------------------
    override fun openTun(options: TunOptions): Int =
        platform.openTun(options.toTunRequest(sessionName))

    /**
     * A UID with no known package is reported as an empty string rather than null.
     */
    override fun packageNameByUid(uid: Int): String = platform.packageNameByUid(uid) ?: ""

    override fun uidByPackageName(packageName: String): Int =
        platform.uidByPackageName(packageName)

    override fun readWIFIState(): WIFIState {
        val s = platform.readWIFIState()
        // A missing SSID or BSSID becomes an empty string, since WIFIState is built from non-null
        // values.
        return WIFIState(s.ssid ?: "", s.bssid ?: "")
    }

    // ---- status ---------------------------------------------------------------------------
    override fun sendNotification(notification: Notification) =
        platform.sendNotification(notification.title, notification.body)

    override fun autoDetectInterfaceControl(fd: Int) = platform.autoDetectInterfaceControl(fd)

    // ---- logging, certificates and platform flags ----------------------------------------
    override fun writeLog(message: String) = platform.writeLog(message)

    /**
     * The iterator copies the returned list, so later changes to that list do not reach libbox.
     */
    override fun systemCertificates(): StringIterator =
        StringIteratorFromList(platform.systemCertificates())

    override fun includeAllNetworks(): Boolean = platform.includeAllNetworks()

    override fun underNetworkExtension(): Boolean = platform.underNetworkExtension()

    override fun usePlatformAutoDetectInterfaceControl(): Boolean =
        platform.usePlatformAutoDetectInterfaceControl()

    override fun useProcFS(): Boolean = platform.useProcFS()

    // ---- event interfaces ----------------------------------------------------------------
    override fun startDefaultInterfaceMonitor(listener: InterfaceUpdateListener) {
        DefaultNetworkMonitor.setListener(listener)
    }
    override fun closeDefaultInterfaceMonitor(listener: InterfaceUpdateListener) {
        // The passed listener is not compared; the monitor's listener is simply cleared to null.
        DefaultNetworkMonitor.setListener(null)
    }
    override fun clearDNSCache() {
    }
    override fun getInterfaces(): NetworkInterfaceIterator {
        // Reports the interface of every network that has link properties and capabilities,
        // with its addresses, DNS servers, flags and type.
        val cm = AndroidNetworkEnv.connectivity
        val networks = cm.allNetworks
        // If the interface enumeration throws, the list is empty, no network finds a match below,
        // and an empty iterator is returned.
        val javaIfaces = runCatching { Collections.list(NetworkInterface.getNetworkInterfaces()) }
            .getOrDefault(emptyList())
        val out = mutableListOf<io.nekohasekai.libbox.NetworkInterface>()
        // A network is skipped when it lacks link properties, capabilities or an interface name,
        // or when no java.net interface has that name.
        for (n in networks) {
            val lp = cm.getLinkProperties(n) ?: continue
            val caps = cm.getNetworkCapabilities(n) ?: continue
            val name = lp.interfaceName ?: continue
            val javaIface = javaIfaces.firstOrNull { it.name == name } ?: continue

            // The zone is dropped and the prefix appended, so "fe80::1%wlan0" with prefix 64
            // becomes "fe80::1/64"; null or blank addresses are left out.
            val addrs = javaIface.interfaceAddresses.mapNotNull { ifa ->
                ifa.address?.hostAddress?.stripIpv6Zone()?.takeIf { it.isNotBlank() }
                    ?.let { "$it/${ifa.networkPrefixLength.toInt()}" }
            }
            val dns = lp.dnsServers.mapNotNull { it.hostAddress }.map { it.stripIpv6Zone() }.filterNot { it.isLoopbackHost() }
            // Flags come from the live interface state and the network's capabilities.
            val flags = computeInterfaceFlags(javaIface, caps)
            val ni = io.nekohasekai.libbox.NetworkInterface().apply {
                setName(name)
                setIndex(javaIface.index)
                // An MTU that cannot be read is reported as 0.
                setMTU(runCatching { javaIface.mtu }.getOrDefault(0))
                // The transport in the capabilities gives 0 for Wi‑Fi, 1 for cellular, 2 for
                // Ethernet and 3 otherwise.
                type = caps.mapCapsType() ?: mapInterfaceType(name)
                setAddresses(StringIteratorFromList(addrs))
                setDNSServer(StringIteratorFromList(dns))
                setFlags(flags)
                // A network counts as metered unless it declares NOT_METERED.
                setMetered(!caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED))
            }
            // Only the first two addresses are logged, keeping each line short.
            platform.writeLog(
                "iface[$name] dns=${dns.map { it }} addrs=${addrs.take(2)} type=${ni.type}"
            )
            out.add(ni)
        }
        return ListNetworkInterfaceIterator(out)
    }


    override fun localDNSTransport(): LocalDNSTransport? = LocalResolver

    override fun findConnectionOwner(
        ipProtocol: Int,
        sourceAddress: String,
        sourcePort: Int,
        destinationAddress: String,
        destinationPort: Int,
    ): Int = -1

    /**
     * Interface type guessed from the name prefix:
     * 0 = Wi‑Fi, 1 = cellular, 2 = Ethernet, 3 = other.
     */
    private fun mapInterfaceType(name: String): Int = when {
        // Prefixes are tested in order, so "wlan0" gives 0, "rmnet_data0" gives 1, "eth0" gives 2
        // and "tun0" gives 3.
        name.startsWith("wlan") || name.startsWith("wifi") || name.startsWith("wl") -> 0
        name.startsWith("rmnet") || name.startsWith("ccmni") || name.startsWith("pdp") -> 1
        name.startsWith("eth") || name.startsWith("en") -> 2
        else -> 3
    }

    /**
     * Build POSIX interface flags from live OS + capability state.
     */
    private fun computeInterfaceFlags(ni: java.net.NetworkInterface, caps: NetworkCapabilities): Int {
        var flags = 0
        // The INTERNET capability alone sets both UP and RUNNING; without it neither is set.
        if (caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            flags = flags or (android.system.OsConstants.IFF_UP or android.system.OsConstants.IFF_RUNNING)
        }
        // A query that throws counts as the flag being absent.
        if (runCatching { ni.isLoopback }.getOrDefault(false)) flags = flags or android.system.OsConstants.IFF_LOOPBACK
        if (runCatching { ni.isPointToPoint }.getOrDefault(false)) flags = flags or android.system.OsConstants.IFF_POINTOPOINT
        if (runCatching { ni.supportsMulticast() }.getOrDefault(false)) flags = flags or android.system.OsConstants.IFF_MULTICAST
        return flags
    }

    private fun NetworkCapabilities?.mapCapsType(): Int? {
        if (this == null) return null
        return when {
            // Wi‑Fi is tested first, so a network with both Wi‑Fi and cellular transports is typed
            // 0.
            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 0
            hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 1
            hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> 2
            else -> 3
        }
    }

    // Drops an IPv6 zone suffix such as "%wlan0".
    private fun String.stripIpv6Zone(): String {
        // Everything from the first '%' on is cut, so "fe80::1%wlan0" becomes "fe80::1"; a string
        // with no '%' is returned unchanged.
        val i = indexOf('%')
        return if (i >= 0) substring(0, i) else this
    }

    /**
     * Any text starting with "127." matches, but IPv6 loopback matches only in its compact form
     * "::1".
     */
    private fun String.isLoopbackHost(): Boolean = this == "::1" || startsWith("127.")

    /**
     * The cursor only moves forward, so the iterator can be walked once; next() past the end
     * throws IndexOutOfBoundsException.
     */
    private class ListNetworkInterfaceIterator(private val data: List<io.nekohasekai.libbox.NetworkInterface>) : NetworkInterfaceIterator {
        private var idx = 0
        override fun hasNext(): Boolean = idx < data.size
        override fun next(): io.nekohasekai.libbox.NetworkInterface = data[idx++]
    }

    private class StringIteratorFromList(items: List<String>) : StringIterator {
        private val data = items.toList()
        private var idx = 0
        /**
         * len() gives the total count, not the number of items left after next() calls.
         */
        override fun len(): Int = data.size
        override fun hasNext(): Boolean = idx < data.size
        override fun next(): String = data[idx++]
    }
}
