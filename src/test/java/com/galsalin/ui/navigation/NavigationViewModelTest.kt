/*
 * Tests NavigationViewModel directly: no screen is shown, and the tests read its state flows while
 * rig.await polls them. viewModel() wires the factory the way the app does and lets a test pass a
 * seeder, the callback that may install a bundled snapshot before anything is fetched. The tests
 * cover the seed shown before a backend refresh, favourites read back from preferences, image
 * caching that survives one failed download, and a category fetch that is repeated after an empty
 * answer.
 */
package com.galsalin.ui.navigation

import android.os.Looper
import app.ads.ImageStore
import app.backend.GrpcHostProvider
import app.backend.PricingRepository
import app.navigation.Favourite
import app.navigation.NavigationViewModelFactory
import app.prefs.AppPrefs
import com.galsalin.content.ContentTestRig
import com.galsalin.domain.model.NavigationLinkMode
import nav.NavSeedLoader
import nav.NavSnapshot
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NavigationViewModelTest {
    private val rig = ContentTestRig()

    @After
    fun tearDown() = rig.stop()

    private fun viewModel(seeder: () -> Boolean = { false }): NavigationViewModel {
        val prefs = AppPrefs(rig.context)
        return NavigationViewModelFactory(PricingRepository(rig.context), GrpcHostProvider(prefs), prefs,
            ImageStore(rig.context, "nav/res"), NavSnapshot(rig.context), seeder).create(NavigationViewModel::class.java) as NavigationViewModel
    }

    @Test
    fun firstRunShowsTheBundledSeedThenRefreshShowsTheBackendPortal() {
        rig.signIn()
        val store = NavSnapshot(rig.context)
        // Loads the English seed, saves it to the snapshot store and returns true; the !! makes
        // the test fail outright if no English seed is bundled.
        val vm = viewModel { NavSeedLoader.load(rig.context, "en")!!.also { store.save(it) }; true }
        rig.await("seed") { vm.categories.value.isNotEmpty() }
        // These names come from the bundled seed and not from the backend, which lists Social,
        // Video and News.
        assertEquals(listOf("News", "Tools"), vm.categories.value.map { it.name })

        // force = true fetches even though a snapshot is already there, and the backend's
        // categories then replace the seed's.
        vm.refresh(force = true)
        rig.await("refresh") { vm.categories.value.map { it.name } == listOf("Social", "Video", "News") }
        rig.await("banners") { vm.bannerLinks.value.isNotEmpty() }
        // Category 2 is Video; in ALL mode both its links come back, the plain Tube and the ad
        // link Stream.
        vm.selectCategory(2, NavigationLinkMode.ALL)
        rig.await("links") { vm.categoryLinks.value.map { it.name } == listOf("Tube", "Stream") }
    }

    @Test
    fun favouritesAreKeptAcrossViewModels() {
        // commit() writes synchronously, so the value is in place when the view model reads
        // favourites as it is built.
        rig.context.getSharedPreferences("galsalin_prefs", 0).edit()
            .putString("nav_favourites", """[{"title":"Wiki","url":"https://wikipedia.org"}]""").commit()
        assertEquals(listOf(Favourite("Wiki", "https://wikipedia.org")), viewModel().favourites.value)
    }

    @Test
    fun portalImagesAreCachedFromTheAssetsServiceAndAFailedOneLeavesTheRest() {
        rig.signIn()
        val vm = viewModel()
        // A blank id, an id the backend answers NOT_FOUND for, and ad-home twice; only the two
        // outcomes below are checked, that ad-home is cached and ad-missing is not.
        runBlocking { CacheResourcesCoroutine(listOf("", "ad-missing", "ad-home", "ad-home"), vm) }
        // An empty digest makes exists skip the digest check, as NavSeedTest shows.
        assertTrue(vm.configProvider.exists("ad-home", ""))
        assertFalse(vm.configProvider.exists("ad-missing", ""))
    }

    @Test
    fun aCategoryThatCameBackEmptyIsFetchedAgain() {
        val vm = viewModel()
        // Without a session the fetch gives nothing; that empty answer must not stick.
        vm.selectCategory(2, NavigationLinkMode.ALL)
        // Lets the first fetch, made before any sign-in, finish on the main looper before the
        // session exists.
        shadowOf(Looper.getMainLooper()).idle()
        rig.signIn()
        vm.selectCategory(2, NavigationLinkMode.ALL)
        rig.await("links") { vm.categoryLinks.value.map { it.name } == listOf("Tube", "Stream") }
    }
}
