package com.galsalin.start

import app.vpn2.StopReason
import app.vpn2.VpnState
import app.vpn2.VpnStateStore
import com.galsalin.corevpn.service.ShadowTunDescriptor
import com.galsalin.corevpn.service.ShadowVpnServiceBuilder
import com.galsalin.prefs.AppPrefs
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.backend.BackendStandIn

/** The start: the launcher activity shows the sign-in screen without a session, and the example script signs in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class StartAppTest {
    @Test
    fun launcherShowsSignInAndTheScriptSignsInTheDemoAccount() {
        StartSession().use { session ->
            session.launch()
            assertEquals("com.galsalin.MainActivity", session.activity.javaClass.name)
            // The launch screen (the logo, no text) stands first, then the sign-in screen.
            assertEquals(emptyList<String>(), session.texts())
            session.await { session.node("Sign in to PrideTra") != null }
            val prefs = AppPrefs(session.activity.applicationContext)
            assertNull(prefs.getSession())
            // The Sign in button's label is drawn white on the AoX palette's orange button.
            val label = mutableListOf<androidx.compose.ui.text.TextLayoutResult>()
            session.node("Sign in")!!.config[androidx.compose.ui.semantics.SemanticsActions.GetTextLayoutResult].action!!(label)
            assertEquals(androidx.compose.ui.graphics.Color.White, label[0].layoutInput.style.color)

            session.run(javaClass.getResource("/start/sign-in.txt")!!.readText().lines())
            session.await { prefs.getSession() != null && session.node("Sign in to PrideTra") == null }
            // The support chat's user follows the signed-in account.
            session.await { (app.account.CymeraIdentityPusher.pendingIdentity as? app.account.UserIdentity.User)?.email == "demo@pridetra.example" }
            assertTrue(File(session.shotDir, "sign-in.png").length() > 0)
        }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keepOffOutsideHosts() = BackendStandIn.keepOffOutsideHosts()
    }
}

/** A script test's ground: the start's window under native graphics, no outside host; [play] launches and runs a script. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
abstract class StartScriptTest {
    fun StartSession.play(script: String) {
        launch()
        run(StartScriptTest::class.java.getResource("/start/$script")!!.readText().lines())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keepOffOutsideHosts() = BackendStandIn.keepOffOutsideHosts()
    }
}

/** The connect script: the host starts the service the app asks for, the tun opens, and the disconnect stops it. */
@Config(shadows = [ShadowVpnServiceBuilder::class, ShadowTunDescriptor::class])
class StartConnectScriptTest : StartScriptTest() {
    @Test
    fun theScriptConnectsWithBothAllowedAndDisconnects() = StartSession(system = true).use { session ->
        ShadowVpnServiceBuilder.established = null
        session.play("connect.txt")
        assertNotNull(ShadowVpnServiceBuilder.established)
        assertEquals(VpnState.Stopped(StopReason.UserRequested), VpnStateStore.state.value)
    }
}

/** The developer script: finger taps unlock developer mode, whose row opens its screen; a tap swipes its tab row to OSS Discovery. */
class StartDeveloperScriptTest : StartScriptTest() {
    @Test
    fun theScriptOpensTheDeveloperScreen() = StartSession().use { session ->
        session.play("developer.txt")
        assertNotNull(session.texts().toString(), session.node("Last refresh"))
        // The OSS refresh after sign-in has run.
        assertNull(session.node("Never"))
    }
}

/** The update script: the offer's dialog shows at launch, the APK downloads from this machine, and with leave to install the installer opens. */
class StartUpdateScriptTest : StartScriptTest() {
    @Test
    fun theScriptDownloadsTheOfferedApkAndOpensTheInstaller() = StartSession(system = true).use { session ->
        session.play("update.txt")
        val installer = generateSequence { org.robolectric.Shadows.shadowOf(session.activity.application).nextStartedActivity }
            .firstOrNull { it.type == "application/vnd.android.package-archive" }
        assertNotNull("the installer did not open", installer)
        val apk = File(session.activity.getExternalFilesDir(null), "apks/" + installer!!.data!!.lastPathSegment)
        assertTrue(apk.readBytes().contentEquals(File("target/app-resources.apk").readBytes()))
    }
}

/** The settings script: "Background running" asks the system's dialog, and allowed, the app is exempt from battery optimizations (the script waits for the row's "Allowed"). */
class StartSettingsScriptTest : StartScriptTest() {
    @Test
    fun theScriptAllowsBackgroundRunning() = StartSession(system = true).use { session ->
        session.play("settings.txt")
        assertTrue(session.activity.getSystemService(android.os.PowerManager::class.java)!!.isIgnoringBatteryOptimizations(session.activity.packageName))
    }
}
