/*
 * Carries one tier's persisted and bundled node snapshots, either of which may be null, together
 * with their byte sizes, the bundled hash and a verdict.
 */
package app.diagnostics

import com.galsalin.domain.model.NodeListingTier
import com.galsalin.domain.model.NodeSnapshot

internal data class SlotUi(
    val tier: NodeListingTier,
    val persisted: NodeSnapshot?,
    val persistedBytes: Long,
    val bundled: NodeSnapshot?,
    val bundledBytes: Long,
    val bundledHash: String?,
    val bundledVerdict: String,
)
