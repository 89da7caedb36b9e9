package app.diagnostics

import android.content.Context
import app.nodes.BlobCrypto
import app.nodes.NodeCache
import app.nodes.NodeSeedInstaller
import com.galsalin.domain.model.NodeListingTier
import com.galsalin.domain.model.NodeSnapshot
import com.galsalin.domain.model.NodeSnapshotSource

// What the node seed page reads: the persisted snapshot of each tier slot and the bundled capture beside it.

/** The persisted snapshot slot of one listing tier. */
internal enum class NodeSnapshotTier(val tier: NodeListingTier) {
    FREE(NodeListingTier.FREE),
    PAID(NodeListingTier.PAID);

    companion object {
        fun forTier(tier: NodeListingTier): NodeSnapshotTier = entries.first { it.tier == tier }
    }
}

/** The bundled capture decrypted and parsed; snapshot is null when either step failed. */
internal class BundledNodeView(val snapshot: NodeSnapshot?, val problem: String?)

internal fun readNodeSnapshot(context: Context, slot: NodeSnapshotTier): NodeSnapshot? = NodeCache(context).read(slot.tier)

internal fun snapshotFileLength(context: Context, slot: NodeSnapshotTier): Long = NodeCache(context).fileFor(slot.tier).length()

internal fun readAssetNodesBytes(context: Context, tier: NodeListingTier): ByteArray =
    NodeSeedInstaller.readSeedBytes(context, tier) ?: ByteArray(0)

internal fun readAssetBundledNodeSnapshot(context: Context, tier: NodeListingTier): BundledNodeView {
    val bytes = NodeSeedInstaller.readSeedBytes(context, tier) ?: return BundledNodeView(null, "not bundled")
    val json = runCatching { BlobCrypto.decryptBlob(bytes) }.getOrNull() ?: return BundledNodeView(null, "failed to decrypt")
    val parsed = runCatching { NodeCache.NodeSnapshotJson.parse(json) }.getOrNull()
        ?: return BundledNodeView(null, "decrypted but did not parse")
    return BundledNodeView(NodeSnapshot(tier, NodeSnapshotSource.SEED, parsed.savedAtMs, parsed.metadata), null)
}

internal fun computeNodeSnapshotHash(context: Context, tier: NodeListingTier): String? =
    NodeSeedInstaller.readSeedBytes(context, tier)?.let { NodeSeedInstaller.sha256Hex(it) }

/** One line on the bundled capture and how it stands to the persisted snapshot of the slot. */
internal fun computeNodeSeedVerdict(persisted: NodeSnapshot?, persistedBytes: Long, bundled: NodeSnapshot?, bundledBytes: Long): String =
    when {
        bundledBytes == 0L -> "not bundled"
        bundled == null -> "failed: decrypt or parse"
        bundled.metadata.nodes.isEmpty() -> "parsed, but holds no nodes"
        persisted == null || persistedBytes == 0L -> "ok (${bundled.metadata.nodes.size} nodes); slot is empty"
        persisted.source == NodeSnapshotSource.NETWORK -> "ok (${bundled.metadata.nodes.size} nodes); slot holds a network snapshot"
        persisted.metadata == bundled.metadata -> "ok (${bundled.metadata.nodes.size} nodes); slot holds this capture"
        else -> "ok (${bundled.metadata.nodes.size} nodes); slot holds an older seed"
    }
