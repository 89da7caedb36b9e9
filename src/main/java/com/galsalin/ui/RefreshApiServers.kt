/*
 * Fetches a brand's API servers from one gateway and keeps only the entries that parseHost
 * accepts.
 */
package com.galsalin.ui

import com.galsalin.backend.GrpcHost
import com.galsalin.brisanix.BrisaNixMvpGateway

internal suspend fun fetchApiServerHosts(
    gateway: BrisaNixMvpGateway,
    brandId: String
): List<GrpcHost> {
    return gateway.fetchApiServers(brandId = brandId).mapNotNull(::parseHost)
}
