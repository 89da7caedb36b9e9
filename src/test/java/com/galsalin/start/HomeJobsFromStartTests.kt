/*
 * Drives the signed-in home screen end to end under Robolectric, with one test class per
 * behaviour, because the app's process-wide state holds one start per JVM. home launches a
 * StartSession and lets a test change the backend before the shared sign-in script runs. It then
 * points ScreenDriver at the activity and waits for the connect button before handing over.
 * tapNode finds a node by its position in the flattened semantics trees of every root view and
 * clicks the nearest clickable node at or above it.
 */
package com.galsalin.start

import android.content.Intent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import com.galsalin.prefs.AppPrefs
import com.galsalin.ui.account.ScreenDriver
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import pridetra.types.UserOuterClass
import standin.backend.BackendStandIn

// The home part's jobs that no other test reaches from the start (README, "home and main screen"):
// one class a job, as the app's process-wide state holds one start per JVM.

private val signIn = MainScreenPricingTest::class.java.getResource("/start/sign-in.txt")!!.readText().lines().filter { !it.startsWith("screenshot") }

/** Starts the app, lets [before] set up the backend, signs in with the demo account and waits for the home. */
private fun home(before: (StartSession) -> Unit = {}, test: (StartSession) -> Unit) = StartSession().use { session ->
    session.launch()
    // Runs before the sign-in script, so the account that sign-in fetches already carries the
    // changes. Unlike signedIn, home presses no back and only waits for the connect button.
    before(session)
    session.run(signIn)
    ScreenDriver.activity = session.activity
    ScreenDriver.await { ScreenDriver.node("Tap to connect") != null }
    test(session)
}

/** Taps the first node after [from] (in tree order) that matches [match], or the nearest clickable above it. */
private fun tapNode(from: SemanticsNode? = null, match: (SemanticsNode) -> Boolean) {
    // Pre-order walk: a parent comes before its children and siblings keep their order, so "after
    // [from]" means later in this list.
    fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
    val nodes = ScreenDriver.rootViews().flatMap { all((it as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode) }
    // If from is null or not in the list, indexOfFirst gives -1 and the search starts at 0, the
    // first node of the first root.
    val start = if (from == null) 0 else nodes.indexOfFirst { it.id == from.id } + 1
    // first throws NoSuchElementException when no node after the start matches.
    val node = nodes.drop(start).first(match)
    // Climbs from the match (itself included) through its parents to the first node with an
    // OnClick action; first throws if the chain reaches a null parent without one.
    generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        .config[SemanticsActions.OnClick].action!!.invoke()
    ScreenDriver.await { true }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1200dp")
class HomeToolbarTest {
    @Test
    fun toolbarShowsTheUserSharesTheAppAndOpensTheAccountPage() = home { session ->
        val id = AppPrefs(session.activity).getSession()!!.userId
        // The label is matched exactly, including the two spaces before "ID:".
        ScreenDriver.await { ScreenDriver.node("Free  ID: $id") != null }
        // The share icon follows the routing label.
        tapNode(ScreenDriver.node("Smart")) { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // nextStartedActivity pops the next recorded activity start, which the share tap must have
        // produced as a chooser.
        val chooser = shadowOf(session.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("Try PrideTra VPN.", share.getStringExtra(Intent.EXTRA_TEXT))

        // Clicking the title text opens the account page, recognised by its "Refer and earn" row.
        ScreenDriver.click("PrideTra")
        ScreenDriver.await { ScreenDriver.node("Refer and earn") != null }
    }

    companion object {
        /**
         * Runs once before any test of the class, so before StartSession.launch.
         */
        @JvmStatic @BeforeClass fun keepOffOutsideHosts() = BackendStandIn.keepOffOutsideHosts()
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1200dp")
class HomeVipCardTest {
    @Test
    fun aVipAccountSeesItsTimeLeftInPlaceOfThePromotion() = home(before = { session ->
        session.backend.accounts.values.single { it.email == BackendStandIn.DEMO_EMAIL }.apply {
            vipType = UserOuterClass.VipType.VIP_TYPE_VIP
            // Epoch seconds: 2*86_400 + 3*3_600 + 30*60 = 185_400 s from now. The spare 30 minutes
            // keep the hours at 3 while the test runs, and only the prefix up to "/ " is matched.
            vipExpire = System.currentTimeMillis() / 1000 + 2 * 86_400L + 3 * 3_600L + 30 * 60L
        }
    }) {
        ScreenDriver.await { ScreenDriver.node("Expires in 2 Days 3 hrs / ", prefix = true) != null }
        // Once the account is VIP, the promotion's button must be absent.
        assertNull(ScreenDriver.node("Get VIP"))
    }

    companion object {
        @JvmStatic @BeforeClass fun keepOffOutsideHosts() = BackendStandIn.keepOffOutsideHosts()
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1200dp")
class LanguageSwitchTest {
    @Test
    fun chineseChosenAtSignInIsKeptAndTheAppSpeaksIt() = StartSession().use { session ->
        session.launch()
        // The sign-in screen's language choice saves the language and recreates the activity in it.
        session.run(listOf("tap English", "wait for Language", "tap CHINESE", "wait for 中文"))
        assertEquals("zh", AppPrefs(session.activity).getAppLanguageCode())
        // The process default locale must follow as well, not only the stored preference.
        assertEquals("zh", Locale.getDefault().language)

        session.run(signIn)
        // This test never sets ScreenDriver.activity, so it waits through the session's own
        // helpers.
        session.await { session.node("前往节点页面") != null }
        // The sign-in toast must also come out in Chinese.
        assertEquals("登录成功。", ShadowToast.getTextOfLatestToast())
    }

    companion object {
        @JvmStatic @BeforeClass fun keepOffOutsideHosts() = BackendStandIn.keepOffOutsideHosts()
    }
}
