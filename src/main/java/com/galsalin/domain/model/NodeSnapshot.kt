/*
 * Saved VPN metadata for one tier, tagged with its source and save time in milliseconds.
 */
package com.galsalin.domain.model

data class NodeSnapshot(
    val tier: NodeListingTier,
    val source: NodeSnapshotSource,
    val savedAtMs: Long,
    val metadata: VpnMetadata
) {
    /**
     * NETWORK maps to CACHED and SEED to BUNDLED; having no else branch, a new source won't
     * compile until mapped.
     */
    fun origin(): NodeListingOrigin = when (source) {
        NodeSnapshotSource.NETWORK -> NodeListingOrigin.CACHED
        NodeSnapshotSource.SEED -> NodeListingOrigin.BUNDLED
    }
}
