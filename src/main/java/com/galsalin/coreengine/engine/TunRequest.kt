/*
 * Bundles tun settings: a session name, optional MTU, routing flags, IPv4 and IPv6 addresses,
 * routes, excludes and ranges, DNS servers, and package include and exclude lists.
 */
package com.galsalin.coreengine.engine

/**
 * Only sessionName is required; mtu defaults to null and every list defaults to empty.
 */
data class TunRequest(
    val sessionName: String,
    val mtu: Int? = null,
    val autoRoute: Boolean = true,
    val strictRoute: Boolean = false,
    val inet4Addresses: List<RoutePrefix> = emptyList(),
    val inet6Addresses: List<RoutePrefix> = emptyList(),
    val inet4Routes: List<RoutePrefix> = emptyList(),
    val inet6Routes: List<RoutePrefix> = emptyList(),
    val inet4RouteExcludes: List<RoutePrefix> = emptyList(),
    val inet6RouteExcludes: List<RoutePrefix> = emptyList(),
    val inet4RouteRanges: List<RoutePrefix> = emptyList(),
    val inet6RouteRanges: List<RoutePrefix> = emptyList(),
    val dnsServers: List<String> = emptyList(),
    val includePackages: List<String> = emptyList(),
    val excludePackages: List<String> = emptyList()
)
