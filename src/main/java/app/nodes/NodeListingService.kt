/*
 * Fetches VPN node metadata through a caller-supplied suspend function and caches non-empty
 * results in NodeCache under the tier from tierProvider. A forced failure, a thrown error or an
 * empty node list falls back to a cached snapshot for the current tier. If no snapshot exists, the
 * original error is rethrown. Each path through fetchMetadata and fallbackOrFail records an
 * attempt in attempts, newest first, keeping at most 10.
 */
package app.nodes

import com.galsalin.domain.model.EmptyNodeListingException
import com.galsalin.domain.model.NodeListingOrigin
import com.galsalin.domain.model.NodeListingResult
import com.galsalin.domain.model.NodeListingTier
import com.galsalin.domain.model.NodeSnapshot
import com.galsalin.domain.model.NodeSnapshotSource
import com.galsalin.domain.model.VpnMetadata
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

class NodeListingService(
    val cache: NodeCache,
    private val tierProvider: () -> NodeListingTier?,
    private val forceFail: () -> Boolean,
) {
    /**
     * Used both for snapshot timestamps and for attempt latency.
     */
    private val clock: () -> Long = { System.currentTimeMillis() }
    /**
     * Changed only inside synchronized(attempts) in recordEvent.
     */
    val attempts = ArrayDeque<NodeFetchAttempt>()

    suspend fun fetchMetadata(fetch: suspend () -> VpnMetadata): NodeListingResult {
        // The tier is read once here to decide whether to persist. Fallbacks and events call
        // currentTier() again, which maps null to FREE.
        val tier = tierProvider()
        val start = clock()

        // A forced failure skips the fetch entirely.
        if (forceFail()) {
            return fallbackOrFail(currentTier(), start,
                IllegalStateException("QA: node fetch forced to fail"))
        }

        val result = try {
            fetch()
        } catch (e: Throwable) {
            // A timeout falls back like any failure; only this coroutine's own cancellation stops.
            currentCoroutineContext().ensureActive()
            return fallbackOrFail(currentTier(), start, e)
        }

        // An empty list is treated as a failure, so it never overwrites a cached snapshot.
        if (result.nodes.isEmpty()) {
            return fallbackOrFail(currentTier(), start,
                EmptyNodeListingException(null))
        }

        // With an unknown tier the result is still returned, but not cached.
        if (tier != null) {
            cache.write(NodeSnapshot(
                tier = tier,
                source = NodeSnapshotSource.NETWORK,
                savedAtMs = clock(),
                metadata = result,
            ))
        }

        recordEvent(
            tier = currentTier(),
            origin = NodeListingOrigin.FRESH,
            start = start,
            detail = "${result.nodes.size} nodes${if (tier == null) " (tier unknown — not persisted)" else ""}",
        )

        return NodeListingResult(result, NodeListingOrigin.FRESH)
    }

    fun fallbackOrFail(
        tier: NodeListingTier,
        start: Long,
        error: Throwable,
    ): NodeListingResult {
        // A snapshot for the tier itself is used whatever its source. The FREE snapshot is only
        // used for PAID, and only when it is a SEED snapshot.
        val own = cache.read(tier)
        // A paid tier may fall back to the bundled free seed.
        val fallback = own ?: if (tier == NodeListingTier.PAID) {
            cache.read(NodeListingTier.FREE)?.takeIf { it.source == NodeSnapshotSource.SEED }
        } else {
            null
        }

        // With nothing cached, the event is recorded with a null origin and the original error
        // propagates.
        if (fallback == null) {
            recordEvent(tier, origin = null, start = start,
                detail = "no fallback: ${ThrowableFormatter.describeThrowable(error)}")
            throw error
        }

        val origin = fallback.origin()
        recordEvent(tier, origin, start,
            detail = "fetch failed (${ThrowableFormatter.describeThrowable(error)})")
        return NodeListingResult(fallback.metadata, origin)
    }

    /**
     * An unknown tier counts as FREE, so it never gets the PAID seed fallback.
     */
    fun currentTier(): NodeListingTier = tierProvider() ?: NodeListingTier.FREE

    fun recordEvent(
        tier: NodeListingTier,
        origin: NodeListingOrigin?,
        start: Long,
        detail: String,
    ) {
        val event = NodeFetchAttempt(
            /* atMs = */ clock(),
            /* tier = */ tier,
            /* origin = */ origin,
            /* latencyMs = */ clock() - start,
            /* detail = */ detail,
        )
        synchronized(attempts) {
            attempts.addFirst(event)
            // Adding an 11th event drops the oldest one.
            while (attempts.size > 10) attempts.removeLast()
        }
    }
}
