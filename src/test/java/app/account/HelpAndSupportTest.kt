/*
 * Renders the help & support composables through ScreenDriver under Robolectric, with the
 * OwnSandbox shadow applied. Each test clicks nodes by their visible text and checks which URI the
 * activity was asked to open. AccountRig supplies the view model and is stopped after each test.
 */
package app.account

import androidx.activity.ComponentActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.galsalin.ui.UserMembership
import com.galsalin.ui.UserTier
import com.galsalin.ui.account.AoxAccountPageScreen
import com.galsalin.ui.account.ScreenDriver
import com.galsalin.ui.account.ScreenDriver.await
import com.galsalin.ui.account.ScreenDriver.click
import com.galsalin.ui.account.ScreenDriver.node
import org.junit.After
import org.junit.Assert.assertEquals
import com.galsalin.ui.account.OwnSandbox
import com.galsalin.ui.account.AccountRig
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** Help & support: the Telegram links by tier and from the app config, and the official website domains. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OwnSandbox::class])
class HelpAndSupportTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own rig, which tearDown
     * then stops.
     */
    private val rig = AccountRig()
    private val vm get() = rig.vm
    /**
     * Set by each test from ScreenDriver.show before opened() reads it.
     */
    private lateinit var activity: ComponentActivity

    @After
    fun tearDown() = rig.stop()

    /**
     * Takes the next started intent off the shadow's queue, so each call pairs with exactly one
     * click that launches something.
     */
    private fun opened(): String = shadowOf(activity).nextStartedActivity.data.toString()

    @Test
    fun supportAndCommunityLinksOpenInTelegram() {
        // The channel and group URLs arrive asynchronously; waiting for a non-blank channel URL
        // keeps the second button from being built with empty links.
        vm.refreshConfig()
        await { vm.uiState.value.telegramChannelUrl.isNotBlank() }
        var live = 0
        activity = ScreenDriver.show {
            val state by vm.uiState.collectAsState()
            MaterialTheme {
                // On the VIP tier, "Live Agent Support" calls the third lambda instead of starting
                // an activity, so the counter records the tap.
                helpSupportButton(UserTier.VIP, {}, { live++ })
                // The NORMAL-tier button is given the config's channel and group URLs, which
                // "Official Channel" and "Official Group" open.
                helpSupportButton(UserTier.NORMAL, {}, {}, true, state.telegramChannelUrl, state.telegramGroupUrl)
            }
        }
        click("Telegram")
        assertEquals("https://t.me/example_premium", opened())
        click("Live Agent Support")
        assertEquals(1, live)
        click("Official Channel")
        assertEquals("https://t.me/pridetra_news", opened())
        click("Official Group")
        assertEquals("https://t.me/pridetra_support", opened())
    }

    @Test
    fun websiteDomainsAreLoadedAndOpened() {
        // From the account page, as the router shows it.
        activity = ScreenDriver.show { MaterialTheme { AoxAccountPageScreen("PrideTra", "u7", null, false, "1.0", false, false, UserMembership(), UserTier.NORMAL, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}) } }
        click("Help & support")
        click("Official website")
        // The website list loads asynchronously; "Visit" is pressed only once its second line has
        // appeared.
        await { node("Line 2") != null }
        click("Visit")
        assertEquals("https://pridetra.example", opened())
    }
}
