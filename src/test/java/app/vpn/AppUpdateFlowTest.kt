/*
 * Shows the update dialog through ScreenDriver and checks what the user sees. The dialog is backed
 * by ContentTestRig's signed-in backend, whose APK URL points at a local HttpFileHost serving the
 * same 32 KiB body under two ABI query strings. One test plays the download service by hand on
 * Robolectric's shadow request and ends at the install-permission toast. The other covers snoozing
 * with Not today, hand checks with Check now, the latest-version toast and the forced dialog. A
 * single AppUpdateState built in setUp is shared by the composables and read directly for its
 * flags and preferences.
 */
package app.vpn

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.prefs.AppPrefs
import com.galsalin.backend.GrpcGatewayFactory
import com.galsalin.backend.GrpcHostManager
import com.galsalin.content.ContentTestRig
import com.galsalin.ui.GrpcFailoverExecutor
import com.galsalin.ui.account.OwnSandbox
import com.galsalin.ui.account.ScreenDriver
import com.galsalin.ui.account.ScreenDriver.await
import com.galsalin.ui.account.ScreenDriver.click
import com.galsalin.ui.account.ScreenDriver.node
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.http.HttpFileHost
import java.io.File

/** The update job as MainScreen runs it, against the backend stand-in and the HTTP download host. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OwnSandbox::class])
class AppUpdateFlowTest {
    private val rig = ContentTestRig()
    private val apk = ByteArray(32 * 1024) { it.toByte() }
    private val host = HttpFileHost()
    private lateinit var state: AppUpdateState

    @Before
    fun setUp() {
        rig.signIn()
        // Hosting the body under both ABI query strings lets the test pass whichever of the two
        // the download URL names.
        for (abi in listOf("armeabi-v7a", "arm64-v8a")) host.put("/apk/pridetra.apk?abi=$abi", "application/vnd.android.package-archive", apk)
        rig.backend.apkUrl = host.baseUrl() + "/apk/pridetra.apk"
        // Two AppPrefs classes are in play: the host manager takes com.galsalin.prefs.AppPrefs,
        // while AppUpdateState takes app.prefs.AppPrefs.
        val executor = GrpcFailoverExecutor(GrpcGatewayFactory(rig.context), GrpcHostManager(com.galsalin.prefs.AppPrefs(rig.context)))
        state = AppUpdateState(rig.context, AppPrefs(rig.context), executor)
    }

    @After
    fun tearDown() {
        host.close()
        rig.stop()
    }

    /** Taps the dialog's close button (an icon, so not found by text). */
    private fun back() {
        // Depth-first search that returns the first node whose content description contains Close,
        // or null if no node in the subtree has one.
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Close") == true) n else n.children.firstNotNullOfOrNull(::find)
        // Searches every root view in turn, because a dialog can sit under a window root separate
        // from the main content.
        var n = ScreenDriver.rootViews().firstNotNullOf { find((it as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode) }
        // The icon node may not carry the click action itself, so this climbs parents until it
        // reaches the nearest clickable one.
        while (n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent!!
        n.config[SemanticsActions.OnClick].action!!.invoke()
        await { true }
    }

    @Test
    fun updateOfferedAtStartDownloadsWithProgressAndGoesToTheInstaller() {
        // Puts a stale APK under apks in the external files folder; the assertion below requires
        // it to be gone by the time the offer appears.
        val old = File(rig.context.getExternalFilesDir(null), "apks/10.3.0.apk").apply { parentFile!!.mkdirs(); writeText("old") }
        ScreenDriver.show { AppUpdateHost(state) }
        await { node("Version 10.4.0", prefix = true) != null }
        assertFalse("old downloads are cleaned up", old.exists())

        click("Update now")
        val dm = rig.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The downloader's current id names the request it enqueued when Update now was tapped.
        val request = shadowOf(shadowOf(dm).getRequest(state.downloader.downloadId))
        // The device's download service: half, then all of the file the backend named.
        val body = java.net.URL(request.uri.toString()).readBytes()
        request.setTotalSize(body.size.toLong())
        request.setStatus(DownloadManager.STATUS_RUNNING)
        // Half of the 32768-byte body is 16384 bytes, which the screen must show as Downloading…
        // 50%.
        request.setBytesSoFar(body.size / 2L)
        await { node("Downloading… 50%") != null }
        File(request.destination.path!!).writeBytes(body)
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL)
        // bytesSoFar is raised to the full size after the file is written, then idling the main
        // looper delivers the completion broadcast.
        request.setBytesSoFar(body.size.toLong())
        rig.context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, state.downloader.downloadId))
        shadowOf(Looper.getMainLooper()).idle()

        // Without leave to install unknown apps, the user is asked for it first.
        await { state.awaitingPermission.value }
        // The toast text tells the user what to do before trying again.
        assertEquals("Allow installing apps from this source, then try again.", ShadowToast.getTextOfLatestToast())
        // The file at the request's destination holds exactly the hosted bytes.
        assertTrue(apk.contentEquals(File(request.destination.path!!).readBytes()))
    }

    @Test
    fun notTodaySnoozesTheVersionAndCheckNowShowsItOrTellsTheLatest() {
        ScreenDriver.show {
            CompositionLocalProvider(LocalAppUpdate provides state) { AppUpdateCheckRow() }
            AppUpdateHost(state)
        }
        await { node("Version 10.4.0", prefix = true) != null }
        click("Not today")
        back()
        await { node("Version 10.4.0", prefix = true) == null }
        // A snooze is stored as two preferences: the version string and an end time later than
        // now.
        assertEquals("10.4.0", state.prefs.prefs.getString("update_snoozed_version", null))
        assertTrue(state.prefs.prefs.getLong("update_snoozed_until", 0L) > System.currentTimeMillis())

        // A check by hand shows the snoozed version anyway.
        click("Check now")
        await { node("Version 10.4.0", prefix = true) != null }
        back()
        // With the backend's latest version at 10.3.8, the check offers nothing and reports that
        // version in a toast.
        rig.backend.latestVersion = "10.3.8"
        click("Check now")
        // Waits on the checking flag rather than a node, because this outcome shows up only as a
        // toast.
        await { !state.checking.value }
        assertEquals("You are on the latest version (10.3.8).", ShadowToast.getTextOfLatestToast())
        // Below the least version the update is forced: no "not today", no close.
        rig.backend.latestVersion = "10.4.0"
        // Raising least to 10.4.0 puts it above the running build, so the offer becomes forced and
        // loses both Not today and the close button.
        rig.backend.leastVersion = "10.4.0"
        click("Check now")
        await { node("This version is no longer supported. Please update to continue.") != null }
        assertTrue(node("Not today") == null && node("Update now") != null)
    }
}
