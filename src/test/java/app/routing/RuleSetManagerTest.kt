/*
 * Checks that rule set files are first copied from the app's bundled assets and later replaced by
 * files served over HTTP by a local RuleSetCdn. Setup writes the CDN's base URL into the same
 * preferences file the tests later read for seeded_version_code and last_refresh_success_at, and
 * it marks the active network as having internet. refreshAndWait starts a refresh through init and
 * polls refreshRunning, so each assertion reads the files only after that refresh has ended.
 */
package app.routing

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import rulesets.RuleSetCdn

@RunWith(RobolectricTestRunner::class)
class RuleSetManagerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val cdn = RuleSetCdn()
    private val prefs get() = app.getSharedPreferences("ralsavo_rule_set_assets", 0)
    private val names = listOf("geosite-cn", "geoip-cn", "geosite-payment", "geosite-direct", "geosite-proxy", "geosite-block")

    @Before
    fun pointDownloadsAtThisMachine() {
        prefs.edit().putString(RuleSetSource.KEY_BASE_URL, cdn.baseUrl).apply()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Registers the internet capability on whichever network is active, so code that asks the
        // ConnectivityManager about the current network sees it as online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun stopCdn() = cdn.close()

    private fun refreshAndWait() {
        RuleSetManager.init(app)
        // Polls every 20 ms for at most 10 seconds; once the deadline passes, check throws
        // IllegalStateException with this message, so a stuck refresh fails the test instead of
        // hanging it.
        val deadline = System.currentTimeMillis() + 10_000
        while (RuleSetManager.refreshRunning.get()) {
            check(System.currentTimeMillis() < deadline) { "refresh still running" }
            Thread.sleep(20)
        }
    }

    @Test
    fun bundledRuleSetsAreInstalledFirstThenRefreshedOverHttp() {
        val paths = RuleSetManager.resolvePaths(app)!!
        val geositeCn = File(paths.geositeCn)
        assertArrayEquals(app.assets.open("ralsavo/geosite-cn.srs").readBytes(), geositeCn.readBytes())
        assertEquals(28L, prefs.getLong("seeded_version_code", -1))

        // Gives each of the six names its own body, so a file written under the wrong name fails
        // the byte comparisons below.
        val fresh = names.associateWith { "SRS\u0001 $it v2".toByteArray() }
        fresh.forEach { (name, body) -> cdn.publish("$name.srs", body) }
        refreshAndWait()

        assertArrayEquals(fresh.getValue("geosite-cn"), geositeCn.readBytes())
        assertArrayEquals(fresh.getValue("geosite-block"), File(paths.geositeBlock).readBytes())
        assertTrue(prefs.getLong("last_refresh_success_at", 0) > 0)

        // The next refresh sends the stored ETags, so unchanged files are not downloaded again.
        refreshAndWait()
        // Six is the number of names, so every published file got a not-modified answer on this
        // second round and none was fetched again.
        assertEquals(6, cdn.notModified.get())
        assertArrayEquals(fresh.getValue("geosite-cn"), geositeCn.readBytes())
    }

    @Test
    fun aDownloadThatIsNoRuleSetKeepsTheInstalledFile() {
        val paths = RuleSetManager.resolvePaths(app)!!
        val installed = File(paths.geositeCn).readBytes()
        // Every name serves the same HTML page, the kind of body a captive portal returns; the
        // installed bytes must survive the refresh.
        names.forEach { cdn.publish("$it.srs", "<html>captive portal</html>".toByteArray()) }

        refreshAndWait()

        assertArrayEquals(installed, File(paths.geositeCn).readBytes())
        // A run in which no download was accepted must leave the success timestamp at its default
        // of 0.
        assertEquals(0L, prefs.getLong("last_refresh_success_at", 0))
    }
}
