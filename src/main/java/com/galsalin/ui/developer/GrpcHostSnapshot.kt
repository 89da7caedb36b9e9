package com.galsalin.ui.developer

/**
 * Groups a nullable primary gRPC host with fallback, fixed and dynamically fetched host lists,
 * plus a flag.
 */
data class GrpcHostSnapshot(
    val primaryHost: String?,
    val fallbackHosts: List<String>,
    val fixedHosts: List<String>,
    val dynamicFetchedHosts: List<String>,
    val dynamicExactSameAsFixed: Boolean,
)
