package app.account

import android.content.ClipboardManager
import androidx.compose.material3.MaterialTheme
import com.galsalin.ui.account.ScreenDriver
import com.galsalin.ui.account.ScreenDriver.await
import com.galsalin.ui.account.ScreenDriver.click
import com.galsalin.ui.account.ScreenDriver.node
import org.junit.After
import org.junit.Assert.assertTrue
import com.galsalin.ui.account.OwnSandbox
import com.galsalin.ui.account.AccountRig
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A friend enters the user's code at sign-up; the user's referral screen counts them and copies the share text. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OwnSandbox::class])
class ReferralScreenTest {
    private val rig = AccountRig()

    @After
    fun tearDown() = rig.stop()

    @Test
    fun codeEnteredAtSignUpShowsOnTheReferrersScreen() {
        val referrer = rig.backend.addAccount("ann@example.com", "s3cret!pw")
        rig.vm.signUp("friend1234", "d-friend", "bob@example.com", referrer.userId)
        await { rig.vm.uiState.value.isLoggedIn }
        rig.signIn(account = referrer)

        ScreenDriver.show { MaterialTheme { ReferralScreen(referrer.userId, {}) } }
        await { node("Registered: 1 friends") != null && node("https://", prefix = true) != null }
        assertTrue(node("https://", prefix = true)!!.toString(), node("https://share.example.com/pridetra?ref=&id=${referrer.userId}") != null)
        click("Copy")
        val clip = rig.context.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip, clip.endsWith("Referral code: ${referrer.userId}"))
    }
}
