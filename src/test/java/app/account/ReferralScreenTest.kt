package app.account

import android.content.ClipboardManager
import androidx.compose.material3.MaterialTheme
import com.galsalin.ui.account.ScreenDriver
import com.galsalin.ui.account.ScreenDriver.await
import com.galsalin.ui.account.ScreenDriver.click
import com.galsalin.ui.account.ScreenDriver.node
import com.galsalin.ui.account.ScreenDriver.type
import com.galsalin.i18n.AppLanguage
import com.galsalin.ui.AuthScreen
import com.galsalin.ui.UserMembership
import com.galsalin.ui.UserTier
import com.galsalin.ui.account.AoxAccountPageScreen
import org.junit.After
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import com.galsalin.ui.account.OwnSandbox
import com.galsalin.ui.account.AccountRig
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A friend enters the user's code on the sign-up screen; the user's referral screen (from the account page) counts them and copies the share text. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OwnSandbox::class])
class ReferralScreenTest {
    private val rig = AccountRig()

    @After
    fun tearDown() = rig.stop()

    @Test
    fun codeEnteredAtSignUpShowsOnTheReferrersScreen() {
        val referrer = rig.backend.addAccount("ann@example.com", "s3cret!pw")
        // The friend signs up on the sign-up screen, which MainScreen hands on as (code, password, e-mail).
        ScreenDriver.show {
            MaterialTheme {
                AuthScreen("PrideTra", "1.0", AppLanguage.ENGLISH, false, null, false, null, "", {}, { _, _ -> },
                    { code, password, email -> rig.vm.signUp(password, "d-friend", email, code) })
            }
        }
        click("Sign up")
        type("Password", "friend1234")
        type("Confirm password", "friend1234")
        type("Referral Code (Optional)", referrer.userId)
        click("Sign up")
        await { rig.vm.uiState.value.isLoggedIn }
        rig.signIn(account = referrer)

        // The referrer opens the referral screen from the account page.
        ScreenDriver.show { MaterialTheme { AoxAccountPageScreen("PrideTra", referrer.userId, null, false, "1.0", false, false, UserMembership(), UserTier.NORMAL, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}) } }
        click("Refer and earn")
        await { node("Registered: 1 friends") != null && node("https://", prefix = true) != null }
        // The stand-in's reward: 7 days of VIP for the referrer, in the header and on the "Refer now" card; its steps on the cards.
        assertTrue(node("Get 7 days VIP") != null && node("Share with a friend, and once they make a purchase, you’ll receive a free 7-day VIP!") != null)
        assertTrue(node("If you’re the referrer") != null && node("7 VIP days for each friend") != null && node("3 VIP days for joining") != null)
        assertTrue(node("https://", prefix = true)!!.toString(), node("https://share.example.com/pridetra?ref=&id=${referrer.userId}") != null)
        await { qrCode(ScreenDriver.rootViews().map { (it as androidx.compose.ui.platform.ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode }) }
        click("Copy")
        val clip = rig.context.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip, clip.endsWith("Referral code: ${referrer.userId}"))
    }

    @Test
    fun stepsFallBackToTheDefaultsAndStepsPastTheIconsReuseTheLast() {
        val icon = Icons.Filled.Close
        assertEquals(listOf(ReferralStepData(icon, " 1", "a"), ReferralStepData(icon, " 2", "b")), buildSteps(" \n ", listOf("a", "b"), listOf(icon)))
    }
}

/** Whether a node described as the QR code stands among [nodes] or below them. */
private fun qrCode(nodes: List<androidx.compose.ui.semantics.SemanticsNode>): Boolean = nodes.any {
    it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription)?.contains("QR code") == true || qrCode(it.children)
}
