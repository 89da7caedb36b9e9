/*
 * Checks the bundled portal seed, the snapshot store and ImageStore on the Robolectric application
 * context. The seed is read per language and written through NavSnapshot, and the images it names
 * must exist as assets under the names ImageStore.fileNameFor derives. The last test launches the
 * app through StartSession and waits for that first launch to install the snapshot and its images.
 * keepOffOutsideHosts runs once for the class before any test.
 */
package nav

import app.ads.ImageStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.galsalin.start.StartSession
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class NavSeedTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun bundledSeedIsReadForEachLanguageAndSurvivesTheSnapshotStore() {
        val en = NavSeedLoader.load(context, "en")!!
        val zh = NavSeedLoader.load(context, "zh")!!
        assertEquals("en", en.language)
        assertEquals(listOf("新闻", "工具"), zh.categories.map { it.name })
        // No seed is bundled for fr, so load returns null instead of failing.
        assertNull(NavSeedLoader.load(context, "fr"))
        // Every image the seed names ships in nav_seed/res under its stored file name.
        val names = en.categories.map { it.logoResourceId } + en.trending.map { it.logoResourceId } +
            en.banners.flatMap { listOf(it.logoResourceId, it.bannerResourceId) }
        for (name in names.filter { it.isNotBlank() }) {
            // open throws if the asset is missing, and that failure is the check; close releases
            // the stream.
            context.assets.open("nav_seed/res/" + ImageStore.fileNameFor(name)).close()
        }

        val store = NavSnapshot(context)
        // Each Robolectric test starts with a fresh files directory, so no snapshot exists yet.
        assertFalse(store.file.exists())
        store.save(en)
        // The bytes written by save read back into a seed equal to the original.
        assertEquals(en, NavSnapshotStore.read(store.file.readBytes()))
    }

    @Test
    fun imageStoreChecksTheDigestWhenOneIsGiven() {
        val images = ImageStore(context, "nav/res")
        val bytes = byteArrayOf(1, 2, 3)
        // A digest that does not match makes save refuse, and nothing is stored.
        assertFalse(images.save("nav/a", "00", bytes))
        assertFalse(images.exists("nav/a", ""))
        assertTrue(images.save("nav/a", "", bytes))
        assertTrue(images.exists("nav/a", ""))
        // A digest matching the saved bytes is accepted, while "00" is not.
        assertTrue(images.exists("nav/a", "039058c6f2c0cb492c533b0a4d14ef77cc0f78abccced5287d84a1a2011cfb81"))
        assertFalse(images.exists("nav/a", "00"))
        // Slashes become underscores and the extension stays.
        assertEquals("nav_a.png", ImageStore.fileNameFor("nav/a.png"))
    }

    @Test
    fun firstLaunchOfMainActivityInstallsTheSeedAndItsImages() {
        val store = NavSnapshot(context)
        StartSession().use { session ->
            session.launch()
            // The snapshot file appearing marks the end of the first launch's install.
            session.await { store.file.exists() }
        }
        val seed = NavSnapshotStore.read(store.file.readBytes())
        val images = ImageStore(context, "nav/res")
        val names = seed.categories.map { it.logoResourceId } + seed.trending.map { it.logoResourceId } + seed.banners.map { it.bannerResourceId }
        // Each of the four images the installed seed names is on disk, checked without a digest.
        assertEquals(listOf(true, true, true, true), names.map { images.exists(it, "") })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keepOffOutsideHosts() = BackendStandIn.keepOffOutsideHosts()
    }
}
