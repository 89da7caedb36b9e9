/*
 * Builds one SlotUi for each NodeListingTier. For each tier it reads the persisted snapshot with
 * its file size, and the bundled asset snapshot with its byte length and hash, then derives a
 * verdict from comparing the two. produceState starts from an empty list and publishes the full
 * list in one step once every tier has been read.
 */
package app.diagnostics

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import com.galsalin.domain.model.NodeListingTier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
// The per-tier file decode is blocking disk I/O — withContext lifts it off the main thread.
internal fun collectNodeSeeds(context: Context): State<List<SlotUi>> =
    produceState<List<SlotUi>>(initialValue = emptyList()) {
        value = withContext(Dispatchers.IO) {
            NodeListingTier.entries.map { tier ->
                val persisted = readNodeSnapshot(context, NodeSnapshotTier.forTier(tier))
                val persistedBytes = snapshotFileLength(context, NodeSnapshotTier.forTier(tier))
                val bundledView = readAssetBundledNodeSnapshot(context, tier)
                // The bundled size is the length of the raw asset bytes, read separately from the
                // decoded bundledView.
                val bundledBytes = readAssetNodesBytes(context, tier).size.toLong()
                val bundledHash = computeNodeSnapshotHash(context, tier)
                val bundledMessage = computeNodeSeedVerdict(persisted, persistedBytes, bundledView.snapshot, bundledBytes)
                SlotUi(tier, persisted, persistedBytes, bundledView.snapshot, bundledBytes, bundledHash, bundledMessage)
            }
        }
    }
