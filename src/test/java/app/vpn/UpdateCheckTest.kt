/*
 * Tests the update check at three levels: through AuthViewModel.checkVersion the way the app
 * starts it, through VpnUpdateCheckCoroutine called with a manual flag, and through
 * compareVersions and toUpdateConfig on a snapshot built by hand. The coroutine test writes
 * update_snoozed_version and update_snoozed_until straight into prefs to set up each snooze case.
 * It sets offered back to null between calls so each assertion sees only the last call's effect.
 * LaunchManualUpdateCheck is checked for clearing its checking state when its job is cancelled.
 */
package app.vpn

import androidx.compose.runtime.mutableStateOf
import app.brisanix.AndroidAppUpdateSnapshot
import app.brisanix.UpdateSource
import app.prefs.AppPrefs
import com.galsalin.backend.GrpcGatewayFactory
import com.galsalin.backend.GrpcHostManager
import com.galsalin.content.ContentTestRig
import com.galsalin.ui.AuthViewModel
import com.galsalin.ui.AuthViewModelFactory
import com.galsalin.ui.GrpcFailoverExecutor
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    private val rig = ContentTestRig()

    @After
    fun tearDown() = rig.stop()

    @Test
    fun theCheckAtLaunchRunsThroughTheAuthViewModelAndCachesTheOfferedVersion() {
        rig.signIn()
        val prefs = com.galsalin.prefs.AppPrefs(rig.context)
        // As MainActivity does once a process.
        AuthViewModelFactory(GrpcGatewayFactory(rig.context), GrpcHostManager(prefs), prefs).create(AuthViewModel::class.java).checkVersion("d-test")
        // Polls until the cached update reports 10.4.0, the version the backend offers in these
        // tests.
        rig.await("the update check") { AppPrefs(rig.context).getCachedUpdate()?.version == "10.4.0" }
    }

    @Test
    fun aCheckByHandCancelledWithItsPageStillClearsTheSpinner() = runBlocking {
        val checking = mutableStateOf(true)
        // The lambda suspends until cancelled, so only cancelJoin can end the check; yield lets
        // the launched job start and reach that suspension first.
        val job = launch { LaunchManualUpdateCheck({ awaitCancellation() }, rig.context, checking).run() }
        yield()
        job.cancelAndJoin()
        assertEquals(false, checking.value)
    }

    @Test
    fun newerVersionIsOfferedUnlessSnoozedAndAManualCheckShowsItAnyway() = runBlocking {
        rig.signIn()
        rig.backend.apkUrl = "http://127.0.0.1:9/pridetra.apk"
        val prefs = AppPrefs(rig.context)
        val executor = GrpcFailoverExecutor(GrpcGatewayFactory(rig.context), GrpcHostManager(com.galsalin.prefs.AppPrefs(rig.context)))
        val offered = mutableStateOf<UpdateConfig?>(null)
        // offered is the state the check fills when it decides to show an offer; the test sets it
        // to null before calls to see whether a call filled it.
        val check = VpnUpdateCheckCoroutine(prefs, rig.context, executor, mutableStateOf(null), offered)
        assertEquals(UpdateCheckResult.UpdateAvailable, check(false))
        assertEquals("10.4.0", offered.value?.version)
        assertTrue(offered.value?.target is UpdateTarget.Apk)

        // Snoozed for a day: the check on start keeps quiet, a check by hand shows it.
        offered.value = null
        prefs.prefs.edit().putString("update_snoozed_version", "10.4.0")
            .putLong("update_snoozed_until", System.currentTimeMillis() + 86_400_000).commit()
        // The result is still UpdateAvailable, but offered stays null: a start-time check under a
        // matching snooze hides the offer without changing the result.
        assertEquals(UpdateCheckResult.UpdateAvailable, check(false))
        assertNull(offered.value)
        check(true)
        assertEquals("10.4.0", offered.value?.version)
        // A snooze ends at its time and covers only the version it names.
        offered.value = null
        // Moving the end 1 ms into the past makes the snooze expire, so a start-time check shows
        // 10.4.0 again.
        prefs.prefs.edit().putLong("update_snoozed_until", System.currentTimeMillis() - 1).commit()
        check(false)
        assertEquals("10.4.0", offered.value?.version)
        offered.value = null
        // A snooze that names 10.3.9 and runs a day ahead still lets 10.4.0 through, because the
        // versions differ.
        prefs.prefs.edit().putString("update_snoozed_version", "10.3.9").putLong("update_snoozed_until", System.currentTimeMillis() + 86_400_000).commit()
        check(false)
        assertEquals("10.4.0", offered.value?.version)

        rig.backend.latestVersion = "10.3.8"
        assertEquals(UpdateCheckResult.AlreadyLatest, check(true))
    }

    @Test
    fun versionsCompareByNumberAndAnUpdateIsForcedBelowItsLeastVersion() {
        // Versions compare by number part by part: 10.10 is above 10.9 even though it sorts below
        // it as text, and a missing part counts as zero, so 10.4 equals 10.4.0.
        assertTrue(compareVersions("10.10", "10.9") > 0)
        assertEquals(0, compareVersions("10.4", "10.4.0"))
        // Builds an offer as seen from a running 10.3.8; toUpdateConfig returns null when the
        // offered version is not newer.
        fun offer(version: String, least: String = "", source: UpdateSource = UpdateSource.APK) =
            AndroidAppUpdateSnapshot(version, least, "com.galsalin.aox", listOf("http://127.0.0.1:9/a.apk"), "a1", source).toUpdateConfig("10.3.8")
        assertNull(offer("10.3.8"))
        // forceUpdate turns true only when least is above 10.3.8: 10.3.0 is not, 10.3.9 is.
        assertEquals(false, offer("10.4.0", "10.3.0")?.forceUpdate)
        assertEquals(true, offer("10.4.0", "10.3.9")?.forceUpdate)
        assertTrue(offer("10.4.0", source = UpdateSource.GOOGLE_PLAY)?.target is UpdateTarget.GooglePlay)
    }
}
