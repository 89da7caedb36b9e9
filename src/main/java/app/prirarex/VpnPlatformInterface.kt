/*
 * Answers libbox's platform callbacks on Android: it opens the TUN device, protects sockets, lists
 * interfaces, maps packages to UIDs, exports CA certificates, posts notifications and forwards
 * logs. Most calls reach the VpnService through callback.protectTarget(), and openTun keeps the
 * single live descriptor in that service's tunPfd. Default-network monitoring is handed to
 * DefaultNetworkMonitor by setting or clearing its updateListener and then reapplying the active
 * network. Lists go back to libbox through the private StringList and NetworkInterfaceList
 * cursors, which can each be read only once.
 */
package app.prirarex

import android.app.NotificationManager
import android.content.Context
import android.net.NetworkCapabilities
import android.os.Build
import android.system.OsConstants
import android.util.Log
import io.nekohasekai.libbox.InterfaceUpdateListener
import io.nekohasekai.libbox.LocalDNSTransport
import io.nekohasekai.libbox.NetworkInterfaceIterator
import io.nekohasekai.libbox.Notification
import io.nekohasekai.libbox.PlatformInterface
import io.nekohasekai.libbox.StringIterator
import io.nekohasekai.libbox.TunOptions
import io.nekohasekai.libbox.WIFIState
import java.security.KeyStore
import java.util.Collections

/**
 * Реализация PlatformInterface для libbox поверх VpnService,
 * доступного через callback.
 */
class VpnPlatformInterface(
    context: Context,
    private val callback: EnginePlatformListener,
) : PlatformInterface {

    /**
     * Used as the VPN session name passed to the builder in openTun.
     */
    private val logTag = "SampleTunnel"

    /**
     * Stores the application context once; the first instance to get the lock wins and later
     * instances never replace it.
     */
    init {
        if (AppContextHolder.appContext == null) {
            synchronized(AppContextHolder) {
                // Checked again under the lock because another thread may have set it between the
                // outer check and the lock.
                if (AppContextHolder.appContext == null) {
                    AppContextHolder.appContext = context.applicationContext
                }
            }
        }
    }

    /**
     * Excludes the socket fd from the tunnel and keeps ProtectStats current; a false result and a
     * thrown exception both reach libbox as an exception. Example: three failures in a row set
     * consecutiveFailures and maxConsecutiveFailures to 3, and a following success resets only
     * consecutiveFailures to 0.
     */
    override fun autoDetectInterfaceControl(fd: Int) {
        val svc = callback.protectTarget()
        // Read before protect and used only in the log messages.
        val tunLive = svc.tunPfd != null
        val r = runCatching { svc.protect(fd) }
        r.onSuccess { ok ->
            if (!ok) {
                ProtectStats.totalCalls.incrementAndGet()
                ProtectStats.failures.incrementAndGet()
                val consecutive = ProtectStats.consecutiveFailures.incrementAndGet()
                ProtectStats.maxConsecutiveFailures.updateAndGet { maxOf(it, consecutive) }
                Log.w("VPN", "protect($fd) returned false (tunLive=$tunLive)")
                // This throws out of onSuccess, so the onFailure block below never runs for it and
                // the counters are not bumped twice.
                error("protect($fd) returned false")
            } else {
                ProtectStats.totalCalls.incrementAndGet()
                ProtectStats.consecutiveFailures.set(0L)
            }
        }.onFailure { e ->
            ProtectStats.totalCalls.incrementAndGet()
            ProtectStats.failures.incrementAndGet()
            val consecutive = ProtectStats.consecutiveFailures.incrementAndGet()
            ProtectStats.maxConsecutiveFailures.updateAndGet { maxOf(it, consecutive) }
            Log.w("VPN", "protect($fd) threw (tunLive=$tunLive): ${e.message}", e)
            throw e
        }
    }

    /**
     * No-op: there is no platform DNS cache to flush here.
     */
    override fun clearDNSCache() = Unit

    /**
     * The given listener is not compared with the stored one; any call clears monitoring, then the
     * active network is reapplied with no listener set.
     */
    override fun closeDefaultInterfaceMonitor(listener: InterfaceUpdateListener) {
        DefaultNetworkMonitor.updateListener = null
        DefaultNetworkMonitor.applyDefaultNetwork(DefaultNetworkMonitor.activeNetwork)
    }

    override fun findConnectionOwner(ipProtocol: Int, sourceAddress: String, sourcePort: Int, destinationAddress: String, destinationPort: Int): Int {
        // Owner lookup is not supported, so every query gets -1.
        return -1
    }

    /**
     * Matches each ConnectivityManager network with the java.net interface of the same name. A
     * network is skipped when it has no link properties, capabilities, interface name or matching
     * interface.
     */
    override fun getInterfaces(): NetworkInterfaceIterator {
        val cm = AppContextHolder.connectivityManager()
        val networks = cm.allNetworks
        // If enumeration throws, the list is empty, so every network is skipped and libbox gets no
        // interfaces.
        val byName = runCatching { Collections.list(java.net.NetworkInterface.getNetworkInterfaces()) }
            .getOrDefault(emptyList())
        val interfaces = ArrayList<io.nekohasekai.libbox.NetworkInterface>()
        for (network in networks) {
            val link = cm.getLinkProperties(network) ?: continue
            val caps = cm.getNetworkCapabilities(network) ?: continue
            val ifName = link.interfaceName ?: continue
            val nif = byName.firstOrNull { it.name == ifName } ?: continue

            val prefixes = nif.interfaceAddresses.mapNotNull { ia ->
                val addr = ia.address?.hostAddress ?: return@mapNotNull null
                // Drops an IPv6 scope suffix, so "fe80::1%wlan0" with prefix 64 becomes
                // "fe80::1/64".
                val clean = addr.substringBefore('%')
                if (clean.isBlank()) null else "$clean/${ia.networkPrefixLength}"
            }

            // Loopback resolvers ("::1" and any 127.x address) are left out of the reported DNS
            // servers.
            val dnsServers = link.dnsServers
                .mapNotNull { it.hostAddress }
                .map { it.substringBefore('%') }
                .filter { it != "::1" && !it.startsWith("127.") }

            var flags = 0
            if (caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                // Plain assignment is fine because flags is still 0 here; without the INTERNET
                // capability the interface is not reported as up or running.
                flags = OsConstants.IFF_RUNNING or OsConstants.IFF_UP
            }
            // Each java.net query can throw; a failure counts as the flag being absent.
            if (runCatching { nif.isLoopback }.getOrDefault(false)) flags = flags or OsConstants.IFF_LOOPBACK
            if (runCatching { nif.isPointToPoint }.getOrDefault(false)) flags = flags or OsConstants.IFF_POINTOPOINT
            if (runCatching { nif.supportsMulticast() }.getOrDefault(false)) flags = flags or OsConstants.IFF_MULTICAST

            val entry = io.nekohasekai.libbox.NetworkInterface().apply {
                name = ifName
                index = nif.index
                // Falls back to 0 when the MTU cannot be read.
                mtu = runCatching { nif.mtu }.getOrDefault(0)
                // Тип интерфейса libbox: 0 — Wi-Fi, 1 — сотовая, 2 — Ethernet, 3 — прочее
                type = when {
                    // Checks run in order, so a network with both Wi-Fi and cellular transports
                    // reports 0.
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 0
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 1
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> 2
                    else -> 3
                }
                addresses = StringList(prefixes)
                this.dnsServer = StringList(dnsServers)
                this.flags = flags
                // Counted as metered unless the NOT_METERED capability is present.
                metered = !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
            }
            callback.writeLog(
                "iface[${ifName}] dns=$dnsServers addrs=${prefixes.take(2)} type=${entry.type}"
            )
            interfaces += entry
        }
        return NetworkInterfaceList(interfaces)
    }

    override fun includeAllNetworks(): Boolean = false

    override fun localDNSTransport(): LocalDNSTransport = LocalDnsTransports.instance

    /**
     * Reads TunOptions, closes any earlier TUN, builds a new one with VpnService.Builder, stores
     * it in svc.tunPfd and returns its raw fd. The ParcelFileDescriptor in tunPfd still owns the
     * fd.
     */
    override fun openTun(options: TunOptions): Int {
        // --- захват конфигурации из TunOptions ---
        val mtu = runCatching { options.mtu }.getOrNull()
        // If reading fails, autoRoute defaults to true and strictRoute to false.
        val autoRoute = runCatching { options.autoRoute }.getOrDefault(true)
        val strictRoute = runCatching { options.strictRoute }.getOrDefault(false)
        val inet4Address = RoutePrefixParser.parse(options.inet4Address)
        val inet6Address = RoutePrefixParser.parse(options.inet6Address)
        val inet4RouteAddress = RoutePrefixParser.parse(options.inet4RouteAddress)
        val inet6RouteAddress = RoutePrefixParser.parse(options.inet6RouteAddress)
        val inet4RouteExcludeAddress = RoutePrefixParser.parse(options.inet4RouteExcludeAddress)
        val inet6RouteExcludeAddress = RoutePrefixParser.parse(options.inet6RouteExcludeAddress)
        val inet4RouteRangeAddress = RoutePrefixParser.parse(options.inet4RouteRange)
        val inet6RouteRangeAddress = RoutePrefixParser.parse(options.inet6RouteRange)
        // Gives at most one DNS server; a blank address or a read failure leaves the list empty.
        val dnsServers = runCatching {
            options.dnsServerAddress.value.takeIf { it.isNotBlank() }?.let { listOf(it) }.orEmpty()
        }.getOrDefault(emptyList())
        // Reads the libbox iterator to its end, so it cannot be read again.
        val includePackage = options.includePackage?.let { iter ->
            val list = mutableListOf<String>(); while (iter.hasNext()) list.add(iter.next()); list
        } ?: emptyList()
        val excludePackage = options.excludePackage?.let { iter ->
            val list = mutableListOf<String>(); while (iter.hasNext()) list.add(iter.next()); list
        } ?: emptyList()

        val config = TunConfig(
            sessionName = logTag,
            mtu = mtu,
            autoRoute = autoRoute,
            strictRoute = strictRoute,
            inet4Address = inet4Address,
            inet6Address = inet6Address,
            inet4RouteAddress = inet4RouteAddress,
            inet6RouteAddress = inet6RouteAddress,
            inet4RouteExcludeAddress = inet4RouteExcludeAddress,
            inet6RouteExcludeAddress = inet6RouteExcludeAddress,
            inet4RouteRangeAddress = inet4RouteRangeAddress,
            inet6RouteRangeAddress = inet6RouteRangeAddress,
            dnsServers = dnsServers,
            includePackage = includePackage,
            excludePackage = excludePackage,
        )

        // --- establish на service ---
        // Идемпотентно пере-establish: close прежнего pfd, зануление pfd в service.
        val svc = callback.protectTarget()
        Log.d("VPN", "openTun dns=$dnsServers v4addr=$inet4Address v6addr=$inet6Address")

        // Close errors are ignored. tunPfd is cleared first, so if establish fails the service
        // does not keep a closed descriptor.
        val prev = svc.tunPfd
        if (prev != null) {
            runCatching { prev.close() }
        }
        svc.tunPfd = null

        val builder = svc.Builder()
            .setSession(config.sessionName)

        // Zero, negative or missing MTU values keep the builder default.
        config.mtu?.takeIf { it > 0 }?.let { builder.setMtu(it) }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) VpnBuilderApi29.configure(builder)

        for (address in inet4Address) builder.addAddress(address.address, address.prefixLength)
        for (address in inet6Address) builder.addAddress(address.address, address.prefixLength)

        // With autoRoute off, only the addresses are added: no DNS servers and no routes, so no
        // traffic is routed into the tunnel.
        if (config.autoRoute) {
            for (dnsServer in dnsServers) builder.addDnsServer(dnsServer)

            // API 33 and later use the explicit route and exclude lists; older versions use only
            // the range lists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (inet4RouteAddress.isNotEmpty()) {
                    for (routeAddress in inet4RouteAddress) {
                        PackageFlags.addRoute(builder, RouteMapper.toRoute(routeAddress))
                    }
                } else if (inet4Address.isNotEmpty()) {
                    builder.addRoute("0.0.0.0", 0)
                }
                if (inet6RouteAddress.isNotEmpty()) {
                    for (routeAddress in inet6RouteAddress) {
                        PackageFlags.addRoute(builder, RouteMapper.toRoute(routeAddress))
                    }
                } else if (inet6Address.isNotEmpty()) {
                    builder.addRoute("::", 0)
                }

                for (address in config.inet4RouteExcludeAddress) {
                    PackageFlags.excludeRoute(builder, RouteMapper.toRoute(address))
                }
                for (address in config.inet6RouteExcludeAddress) {
                    PackageFlags.excludeRoute(builder, RouteMapper.toRoute(address))
                }
            } else {
                for (route in config.inet4RouteRangeAddress) builder.addRoute(route.address, route.prefixLength)
                for (route in config.inet6RouteRangeAddress) builder.addRoute(route.address, route.prefixLength)
            }
        }

        // An include list wins, and the exclude list is then ignored; the builder does not accept
        // both kinds. Unknown package names throw and are skipped one at a time.
        if (includePackage.isNotEmpty()) {
            for (packageName in includePackage) {
                runCatching { builder.addAllowedApplication(packageName) }
            }
        } else if (excludePackage.isNotEmpty()) {
            for (packageName in excludePackage) {
                runCatching { builder.addDisallowedApplication(packageName) }
            }
        }

        // A null result becomes an IllegalStateException, and tunPfd stays null.
        val pfd = builder.establish() ?: error("TUN establish returned null")
        svc.tunPfd = pfd
        return pfd.fd
    }

    /**
     * Returns an empty string when the UID has no name or the lookup throws.
     */
    override fun packageNameByUid(uid: Int): String =
        runCatching { callback.protectTarget().packageManager.getNameForUid(uid) }.getOrNull() ?: ""

    /**
     * Wi-Fi SSID and BSSID are always reported as empty.
     */
    override fun readWIFIState(): WIFIState = WIFIState("", "")

    override fun sendNotification(notification: Notification) {
        val title = notification.title
        val body = notification.body
        val svc = callback.protectTarget()
        val nm = svc.getSystemService(NotificationManager::class.java)
        // The fixed id 1001 makes each notification replace the previous one; if the manager is
        // unavailable, the notification is dropped.
        nm?.notify(
            1001,
            NotificationFactory.build(svc, title, body, null, null),
        )
    }

    /**
     * Pushes the current default network to the new listener at once, without waiting for the next
     * change.
     */
    override fun startDefaultInterfaceMonitor(listener: InterfaceUpdateListener) {
        DefaultNetworkMonitor.updateListener = listener
        DefaultNetworkMonitor.applyDefaultNetwork(DefaultNetworkMonitor.activeNetwork)
    }

    /**
     * Exports each system CA as a PEM string: Base64 on one line between BEGIN and END markers.
     */
    override fun systemCertificates(): StringIterator {
        val certificates = runCatching {
            val out = mutableListOf<String>()
            val keyStore = KeyStore.getInstance("AndroidCAStore")
            keyStore.load(null, null)
            val aliases = keyStore.aliases()
            while (aliases.hasMoreElements()) {
                // Aliases with no certificate are skipped.
                val cert = keyStore.getCertificate(aliases.nextElement()) ?: continue
                out += "-----BEGIN CERTIFICATE-----\n" + android.util.Base64.encodeToString(cert.encoded, android.util.Base64.NO_WRAP) +
                    "\n-----END CERTIFICATE-----"
            }
            // Any exception discards the whole list, so libbox gets either every certificate or
            // none.
            out
        }.getOrDefault(emptyList())
        return StringList(certificates)
    }

    /**
     * Returns -1 when the package is not installed or the lookup throws.
     */
    override fun uidByPackageName(packageName: String): Int =
        runCatching {
            callback.protectTarget().packageManager.getApplicationInfo(packageName, 0).uid
        }.getOrDefault(-1)

    override fun underNetworkExtension(): Boolean = false

    /**
     * True makes libbox protect sockets through autoDetectInterfaceControl above.
     */
    override fun usePlatformAutoDetectInterfaceControl(): Boolean = true

    /**
     * procfs is used only below Android 10 (Q).
     */
    override fun useProcFS(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q

    override fun writeLog(message: String) {
        callback.writeLog(message)
    }

    /**
     * Copies the input, so later changes to the source list are not seen. It is a one-pass cursor:
     * len() gives the total count, not the count left, and next() past the end throws.
     */
    private class StringList(list: List<String>) : StringIterator {
        val items = list.toList()
        var position = 0
        override fun hasNext(): Boolean = position < items.size
        override fun len(): Int = items.size
        override fun next(): String = items[position++]
    }

    /**
     * Wraps the given list without copying; like StringList, it can be read only once.
     */
    private class NetworkInterfaceList(val interfaces: ArrayList<io.nekohasekai.libbox.NetworkInterface>) :
        NetworkInterfaceIterator {
        var position = 0
        override fun hasNext(): Boolean = position < interfaces.size
        override fun next(): io.nekohasekai.libbox.NetworkInterface = interfaces[position++]
    }
}
