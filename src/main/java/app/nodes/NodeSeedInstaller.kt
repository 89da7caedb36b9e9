/*
 * Installs encrypted node snapshots bundled in assets into NodeCache as SEED snapshots, one per
 * tier. A tier is skipped when the cache holds a NETWORK snapshot. It is also skipped when a
 * snapshot exists and the bundled bytes hash to the SHA-256 stored in prefs at the last install.
 * seedTier reads, hashes, decrypts, parses and checks the asset before writing; any failed step
 * returns false without touching the cache.
 */
package app.nodes

import android.content.Context
import android.util.Log
import app.prefs.AppPrefs
import com.galsalin.prefs.AppPrefs as SelectionPrefs
import com.galsalin.domain.model.NodeListingTier
import com.galsalin.domain.model.NodeSnapshot
import com.galsalin.domain.model.NodeSnapshotSource
import java.security.MessageDigest

object NodeSeedInstaller {
    private const val TAG = "NodeSeedInstaller"
    private const val ASSET_DIR = "nodes_seed"

    fun seedAll(context: Context, cache: NodeCache, prefs: AppPrefs) {
        // Each tier runs in its own runCatching, so one tier's exception is logged and the rest
        // are still tried.
        val seeded = NodeListingTier.entries.filter { tier ->
            runCatching { seedTier(context, cache, prefs, tier) }
                .onFailure { Log.w(TAG, "seed install failed for ${tier.slot}", it) }
                .getOrDefault(false)
        }
    }

    fun seedTier(
        context: Context,
        cache: NodeCache,
        prefs: AppPrefs,
        tier: NodeListingTier,
    ): Boolean {
        val bundled = readSeedBytes(context, tier) ?: return false
        // The hash is taken over the encrypted asset bytes, not the decrypted JSON.
        val fingerprint = sha256Hex(bundled)

        val current = cache.read(tier)
        // A seed never replaces a snapshot fetched from the network.
        if (current?.source == NodeSnapshotSource.NETWORK) return false
        // When the cache is empty, the seed is written again even if the stored hash matches.
        if (current != null &&
            SelectionPrefs(context).prefs.getString("node_seed_hash_${tier.slot}", null) == fingerprint
        ) return false

        val json = BlobCrypto.decryptBlob(bundled) ?: run {
            Log.w(TAG, "bundled capture for ${tier.slot} failed to decrypt")
            return false
        }

        val snapshot = runCatching { NodeCache.NodeSnapshotJson.parse(json) }.getOrNull() ?: run {
            Log.w(TAG, "bundled capture for ${tier.slot} decrypted but did not parse")
            return false
        }
        if (snapshot.metadata.nodes.isEmpty()) {
            Log.w(TAG, "bundled capture for ${tier.slot} has no nodes — refusing to seed")
            return false
        }

        cache.write(NodeSnapshot(
            tier = tier,
            source = NodeSnapshotSource.SEED,
            savedAtMs = System.currentTimeMillis(),
            metadata = snapshot.metadata,
        ))
        // The hash is saved only after the cache write, so a write that throws leaves the tier to
        // be retried.
        SelectionPrefs(context).prefs.edit()
            .putString("node_seed_hash_${tier.slot}", fingerprint)
            .apply()
        Log.i(TAG, "seeded ${tier.slot}: ${snapshot.metadata.nodes.size} nodes")
        return true
    }

    /**
     * A missing asset or a read error gives null, and seedTier then returns false.
     */
    fun readSeedBytes(context: Context, tier: NodeListingTier): ByteArray? = runCatching {
        context.applicationContext.assets.open("$ASSET_DIR/${tier.slot}.bin").use { it.readBytes() }
    }.getOrNull()

    /**
     * Lowercase hex with two characters per byte, 64 characters in all.
     */
    fun sha256Hex(bytes: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(bytes)
            .joinToString("") { "%02x".format(it) }
}
