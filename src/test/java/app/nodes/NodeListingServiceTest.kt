package app.nodes

import com.galsalin.domain.model.NodeListingOrigin
import com.galsalin.domain.model.NodeListingTier
import com.galsalin.domain.model.NodeSnapshotSource
import com.galsalin.domain.model.VpnMetadata
import java.io.IOException
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The node snapshot for a tier: the bundled seed on first run, the cache after, and the tier fallback. */
@RunWith(RobolectricTestRunner::class)
class NodeListingServiceTest {
    private val context = RuntimeEnvironment.getApplication()
    private val cache = NodeCache(context)
    private var tier = NodeListingTier.FREE
    private val service = NodeListingService(cache, { tier }, { false })
    private val offline: suspend () -> VpnMetadata = { throw IOException("offline") }

    @Test
    fun seedFirstThenCacheAndPaidFallsBackToTheFreeSeedOnly() = runBlocking {
        NodeSeedInstaller.seedAll(context, cache, app.prefs.AppPrefs(context))
        val seed = cache.read(NodeListingTier.FREE)!!
        assertEquals(NodeSnapshotSource.SEED, seed.source)
        assertEquals(listOf("jp", "sg"), seed.metadata.countries.map { it.id })

        // PAID without a snapshot of its own falls back to the bundled FREE seed.
        tier = NodeListingTier.PAID
        cache.fileFor(NodeListingTier.PAID).delete()
        val fallback = service.fetchMetadata(offline)
        assertEquals(NodeListingOrigin.BUNDLED, fallback.origin)
        assertEquals("seed-free", fallback.metadata.snapshotId)

        // A fresh listing is kept, served when the network fails, and not replaced by the seed.
        tier = NodeListingTier.FREE
        val fresh = seed.metadata.copy(snapshotId = "net")
        assertEquals(NodeListingOrigin.FRESH, service.fetchMetadata { fresh }.origin)
        NodeSeedInstaller.seedAll(context, cache, app.prefs.AppPrefs(context))
        val cached = service.fetchMetadata(offline)
        assertEquals(NodeListingOrigin.CACHED, cached.origin)
        assertEquals("net", cached.metadata.snapshotId)

        // FREE is now a network snapshot, which PAID may not borrow: the failure stands.
        tier = NodeListingTier.PAID
        cache.fileFor(NodeListingTier.PAID).delete()
        assertThrows(IOException::class.java) { runBlocking { service.fetchMetadata(offline) } }
        Unit
    }

    @Test
    fun aTimedOutFetchFallsBackToTheSeedButACancelledOneStopsWithoutAnAttempt() = runBlocking {
        NodeSeedInstaller.seedAll(context, cache, app.prefs.AppPrefs(context))
        // The fail-over's per-host limit ends a fetch with TimeoutCancellationException: a failure like
        // any other, so the seed is served.
        assertEquals(NodeListingOrigin.BUNDLED, service.fetchMetadata { withTimeout(1) { awaitCancellation() } }.origin)
        val attempts = service.attempts.size
        val job = launch { service.fetchMetadata { awaitCancellation() } }
        yield()
        job.cancelAndJoin()
        assertEquals(attempts, service.attempts.size)
    }
}
