/*
 * Orders the gRPC hosts to try and keeps that list in AppPrefs. The last successful host comes
 * first, then the stored dynamic hosts, then eight built-in fallbacks. distinct() keeps the first
 * copy of each host, so an earlier source wins its position. markSuccess and updateDynamic write
 * results back.
 */
package com.galsalin.backend

import com.galsalin.prefs.AppPrefs

class GrpcHostManager(private val prefs: AppPrefs) {
    private val fallbackHosts = listOf(
        GrpcHost("203.0.113.1", 443),
        GrpcHost("203.0.113.2", 443),
        GrpcHost("203.0.113.3", 443),
        GrpcHost("203.0.113.4", 443),
        GrpcHost("203.0.113.5", 443),
        GrpcHost("203.0.113.6", 443),
        GrpcHost("203.0.113.7", 443),
        GrpcHost("203.0.113.8", 443),
    )

    fun candidates(): List<GrpcHost> {
        val dynamic = dynamicHosts()
        val builtIn = localFallbackHosts()
        // Example: current B, dynamic [A,B], built-in [F1..F8] gives [B,A,F1..F8].
        return (listOfNotNull(prefs.getCurrentHost()) + dynamic + builtIn).distinct()
    }

    /**
     * Unlike candidates(), this leaves out the saved current host unless it also appears in one of
     * the lists.
     */
    fun allHosts(): List<GrpcHost> = (dynamicHosts() + localFallbackHosts()).distinct()

    fun dynamicHosts(): List<GrpcHost> = prefs.getDynamicHosts().distinct()

    fun localFallbackHosts(): List<GrpcHost> = fallbackHosts.distinct()

    fun markSuccess(host: GrpcHost) {
        prefs.saveCurrentHost(host.host, host.port)
    }

    fun updateDynamic(hosts: List<GrpcHost>) {
        prefs.saveDynamicHosts(hosts.distinct())
    }

    /** Saves the hosts found via OSS under "oss_grpc_hosts" (GrpcHostProvider merges them), without repeats. */
    fun updateOss(hosts: List<GrpcHost>) {
        // Stored as comma-joined host:port pairs, e.g. [h:443,h:443,g:80] becomes "h:443,g:80";
        // apply() writes it asynchronously.
        prefs.prefs.edit().putString("oss_grpc_hosts", hosts.distinct().joinToString(",") { "${it.host}:${it.port}" }).apply()
    }
}
