/*
 * Converts the TUN settings that libbox hands over into the engine's own TunRequest. The mtu,
 * autoRoute and strictRoute getters are wrapped in runCatching, so a getter that throws yields
 * null, true or false instead of failing. The same holds for the DNS read, which yields an empty
 * list on error. Each address, route and package iterator is drained into a plain list by the two
 * private helpers below.
 */
package com.galsalin.coreengine.ralsavo

import com.galsalin.coreengine.engine.RoutePrefix
import com.galsalin.coreengine.engine.TunRequest
import io.nekohasekai.libbox.RoutePrefixIterator
import io.nekohasekai.libbox.StringIterator
import io.nekohasekai.libbox.TunOptions

/** 将 libbox 提供的 [TunOptions] 映射为 [TunRequest]。 */
fun TunOptions.toTunRequest(sessionName: String): TunRequest = TunRequest(
    sessionName = sessionName,
    mtu = runCatching { mtu }.getOrNull(),
    autoRoute = runCatching { autoRoute }.getOrDefault(true),
    strictRoute = runCatching { strictRoute }.getOrDefault(false),
    inet4Address = inet4Address.toList(),
    inet6Address = inet6Address.toList(),
    inet4Route = inet4RouteAddress.toList(),
    inet6Route = inet6RouteAddress.toList(),
    inet4RouteExclude = inet4RouteExcludeAddress.toList(),
    inet6RouteExclude = inet6RouteExcludeAddress.toList(),
    inet4RouteRange = inet4RouteRange.toList(),
    inet6RouteRange = inet6RouteRange.toList(),
    dnsServers = runCatching { dnsServerAddress.value.let { if (it.isBlank()) emptyList() else listOf(it) } }
        .getOrElse { emptyList() },
    includePackages = includePackage.toList(),
    excludePackages = excludePackage.toList(),
)

/**
 * Reads the iterator forward until hasNext is false, so it can be consumed only once. A null
 * iterator gives an empty list.
 */
private fun StringIterator?.toList(): List<String> {
    val it = this ?: return emptyList()
    val out = ArrayList<String>()
    while (it.hasNext()) out.add(it.next())
    return out
}

/**
 * Copies each libbox prefix into a RoutePrefix of address and prefix, in iterator order. A null
 * iterator gives an empty list.
 */
private fun RoutePrefixIterator?.toList(): List<RoutePrefix> {
    val it = this ?: return emptyList()
    val out = ArrayList<RoutePrefix>()
    while (it.hasNext()) {
        val p = it.next()
        out.add(RoutePrefix(p.address(), p.prefix()))
    }
    return out
}
