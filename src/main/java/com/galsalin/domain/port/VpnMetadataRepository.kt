/*
 * A port that fetches VPN metadata in one suspending call.
 */
package com.galsalin.domain.port

import com.galsalin.domain.model.VpnMetadata

interface VpnMetadataRepository {
    suspend fun fetchMetadata(): VpnMetadata
}
