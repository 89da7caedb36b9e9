/*
 * Renders AoxAccountPageScreen with a given membership in a fresh ComponentActivity, then reads
 * its unmerged semantics tree to check the texts and fire click actions. show also hands the
 * activity to ScreenDriver, so ScreenDriver's click, tap, await and view helpers work on this
 * page. The tests cover a VIP member's tier, ID and remaining time, a free member with no expiry
 * line, the privacy policy dialog, and the tap sequence on the version and ID labels that calls
 * onUnlock.
 */
package com.galsalin.ui.account

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.galsalin.ui.UserMembership
import com.galsalin.ui.UserTier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The account page shows the user's tier and its expiry and opens the settings pages. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OwnSandbox::class])
class AoxAccountPageScreenTest {
    /**
     * Returns the unmerged root, so texts and nodeWithText see each text node separately instead
     * of merged into its parent.
     */
    private fun show(membership: UserMembership, onAccountSetting: () -> Unit = {}, onUnlock: () -> Unit = {}): SemanticsNode {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // ScreenDriver holds the activity it acts on, so this must be set before any ScreenDriver
        // helper runs.
        ScreenDriver.activity = activity
        activity.setContent {
            MaterialTheme {
                // Only onAccountSetting and onUnlock reach the callers, and every other lambda
                // does nothing. membership.tier is passed alongside the membership.
                AoxAccountPageScreen(
                    "PrideTra", "u7", "ann@example.com", true, "10.0.0", false, true,
                    membership, membership.tier,
                    {}, {}, {}, onAccountSetting, {}, {}, {}, onUnlock, {}, {}, {}, {},
                )
            }
        }
        // Idling the main looper once lets the first composition finish before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        return findRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    @Test
    fun vipMemberSeesTierExpiryAndOpensAccountSettings() {
        var opened = 0
        // The counts 3, 4 and 5 appear as days, hours and minutes in the expiry line checked
        // below.
        val root = show(UserMembership(UserTier.VIP, 3, 4, 5, 0L, 1_900_000_000L), onAccountSetting = { opened++ })
        val texts = texts(root)
        assertTrue(texts.toString(), "VIP member" in texts)
        assertTrue(texts.toString(), "ID: u7" in texts)
        assertTrue(texts.toString(), "Expires in 3 Days 4 hrs / 5 mins" in texts)
        // config[OnClick] throws if the action is missing, so the node holding the text must carry
        // the click itself in the unmerged tree.
        nodeWithText(root, "Account settings")!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, opened)
    }

    @Test
    fun privacyPolicyOpensInItsDialog() {
        show(UserMembership())
        ScreenDriver.click("Privacy Policy")
        ScreenDriver.await { ScreenDriver.view<android.webkit.WebView>() != null }
        assertTrue(shadowOf(ScreenDriver.view<android.webkit.WebView>()).lastLoadDataWithBaseURL.data.contains("Privacy Policy"))
    }

    @Test
    fun freeMemberSeesNoExpiry() {
        val texts = texts(show(UserMembership(UserTier.NORMAL)))
        assertTrue(texts.toString(), "Free member" in texts)
        // No text starts with "Expires in", so the expiry line is left out for the NORMAL tier.
        assertFalse(texts.toString(), texts.any { it.startsWith("Expires in") })
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun secretTapsOnVersionAndIdUnlockDeveloperMode() {
        var unlocked = 0
        show(UserMembership(UserTier.NORMAL), onUnlock = { unlocked++ })
        // Traced: 5 version taps, then 6 ID clicks, then 4 more version taps leave unlocked at 0.
        // Only the next version tap, the tenth in all, calls onUnlock once.
        repeat(5) { ScreenDriver.tap("PrideTra v10.0.0") }
        repeat(6) { ScreenDriver.click("ID: u7") }
        repeat(4) { ScreenDriver.tap("PrideTra v10.0.0") }
        assertEquals(0, unlocked)
        ScreenDriver.tap("PrideTra v10.0.0")
        assertEquals(1, unlocked)
    }

    /**
     * Collects every Text entry depth first, each parent before its children, into one flat list
     * for containment checks.
     */
    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }

    /**
     * Returns the first node in pre-order whose Text holds exactly text, or null when there is
     * none.
     */
    private fun nodeWithText(node: SemanticsNode, text: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) node
        else node.children.firstNotNullOfOrNull { nodeWithText(it, text) }

    /**
     * Returns the first Compose root found depth first under v, or null when the tree has none.
     */
    private fun findRoot(v: View): ViewRootForTest? = if (v is ViewRootForTest) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findRoot(g.getChildAt(it)) } }
}
