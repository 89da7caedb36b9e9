package app.prirarex

import com.galsalin.coreengine.engine.RoutePrefix

/**
 * The tun settings the core asked for, read out of libbox's TunOptions.
 */
data class TunConfig(
    val sessionName: String,
    val mtu: Int?,
    val autoRoute: Boolean,
    val strictRoute: Boolean,
    val inet4Address: List<RoutePrefix>,
    val inet6Address: List<RoutePrefix>,
    val inet4RouteAddress: List<RoutePrefix>,
    val inet6RouteAddress: List<RoutePrefix>,
    val inet4RouteExcludeAddress: List<RoutePrefix>,
    val inet6RouteExcludeAddress: List<RoutePrefix>,
    val inet4RouteRangeAddress: List<RoutePrefix>,
    val inet6RouteRangeAddress: List<RoutePrefix>,
    val dnsServers: List<String>,
    val includePackage: List<String>,
    val excludePackage: List<String>,
)
