package app.account

import android.content.ClipboardManager
import androidx.compose.material3.MaterialTheme
import com.galsalin.backend.GrpcGatewayFactory
import com.galsalin.backend.GrpcHostManager
import com.galsalin.prefs.AppPrefs
import com.galsalin.ui.AuthViewModel
import com.galsalin.ui.AuthViewModelFactory
import com.galsalin.ui.account.ScreenDriver
import com.galsalin.ui.account.ScreenDriver.await
import com.galsalin.ui.account.ScreenDriver.click
import com.galsalin.ui.account.ScreenDriver.node
import org.junit.After
import org.junit.Assert.assertTrue
import com.galsalin.ui.account.OwnSandbox
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendStandIn

/** A friend enters the user's code at sign-up; the user's referral screen counts them and copies the share text. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OwnSandbox::class])
class ReferralScreenTest {
    private val backend = BackendStandIn()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun codeEnteredAtSignUpShowsOnTheReferrersScreen() {
        backend.start()
        val context = RuntimeEnvironment.getApplication()
        backend.pointAppAt(context)
        val prefs = AppPrefs(context)
        val vm = AuthViewModelFactory(GrpcGatewayFactory(context), GrpcHostManager(prefs), prefs).create(AuthViewModel::class.java)
        val referrer = backend.addAccount("ann@example.com", "s3cret!pw")
        vm.signUp("friend1234", "d-friend", "bob@example.com", referrer.userId)
        await { vm.uiState.value.isLoggedIn }
        vm.login("ann@example.com", "s3cret!pw", "d-test")
        await { vm.uiState.value.userId == referrer.userId && !vm.uiState.value.isLoading }

        ScreenDriver.show { MaterialTheme { ReferralScreen(referrer.userId, {}) } }
        await { node("Registered: 1 friends") != null && node("https://", prefix = true) != null }
        assertTrue(node("https://", prefix = true)!!.toString(), node("https://share.example.com/pridetra?ref=&id=${referrer.userId}") != null)
        click("Copy")
        val clip = context.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip, clip.endsWith("Referral code: ${referrer.userId}"))
    }
}
