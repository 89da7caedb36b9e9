/*
 * Each test gets a fresh AccountRig, signs in and shows AoxAccountSettingScreen through
 * showSettings. It then drives the page with ScreenDriver and checks the effect on the backend's
 * account record. Device removal, account closing and the password change are confirmed by polling
 * that record. A mismatched confirmation is confirmed by its message and an unchanged password
 * hash. tearDown stops the rig after every test.
 */
package com.galsalin.ui.account

import androidx.compose.material3.MaterialTheme
import com.galsalin.ui.account.ScreenDriver.await
import com.galsalin.ui.account.ScreenDriver.click
import com.galsalin.ui.account.ScreenDriver.node
import com.galsalin.ui.account.ScreenDriver.type
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BackendStandIn

/** The account settings page's sheets (devices, password, e-mail) and closing the account, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OwnSandbox::class])
class AoxAccountSettingScreenTest {
    private lateinit var rig: AccountRig
    private lateinit var account: BackendStandIn.Account
    /**
     * Reads through rig on every use, since rig is assigned only in setUp.
     */
    private val backend get() = rig.backend

    @Before
    fun setUp() {
        rig = AccountRig()
        account = showSettings(rig)
    }

    @After
    fun tearDown() = rig.stop()

    @Test
    fun devicesAreListedAndOneIsUnbound() {
        click("Devices")
        val ids = account.devices.keys.toList()
        // Every registered device ID must be shown as text on the sheet before anything is
        // removed.
        await { ids.all { node(it) != null } }
        assertTrue(node("Up to 2 devices can be online at the same time.") != null)
        click("Remove")
        // The first ID in the account's key order is expected to be the one removed, and the rest
        // stay.
        await { node(ids.first()) == null }
        assertEquals(ids.drop(1).toSet(), account.devices.keys)
    }

    @Test
    fun accountIsClosedAfterConfirming() {
        click("Close account")
        click("Confirm")
        await { !backend.accounts.containsKey(account.userId) }
    }

    @Test
    fun passwordIsChanged() {
        // Only the stored hash is compared, so the test does not depend on how passwords are
        // hashed.
        val before = account.passwordHash
        click("Reset password")
        type("Old password", "s3cret!pw")
        type("New password", "n3wsecret!")
        type("Confirm password", "n3wsecret!")
        click("Save password")
        await { account.passwordHash != before }
    }

    @Test
    fun aConfirmationThatDiffersSendsNothing() {
        val before = account.passwordHash
        click("Reset password")
        type("New password", "n3wsecret!")
        // The two values differ only in their last character.
        type("Confirm password", "n3wsecret?")
        click("Save password")
        await { node("Passwords do not match") != null }
        // The hash is unchanged, so the mismatch stopped the change from reaching the backend.
        assertEquals(before, account.passwordHash)
    }
}

/** Signs in to a new account with this device registered, and shows the account settings page as the router does. */
internal fun showSettings(rig: AccountRig): BackendStandIn.Account {
    // The device is registered and awaited before the page is shown, so the Devices sheet has one
    // to list.
    val account = rig.signIn()
    rig.vm.createDeviceOnAppLaunch()
    await { account.devices.isNotEmpty() }
    // Only the last callback does anything. It is wired to the view model's deleteAccount, so
    // closing the account reaches the backend.
    ScreenDriver.show { MaterialTheme { AoxAccountSettingScreen(account.userId, "ann@example.com", false, {}, {}, {}, {}, {}, rig.vm::deleteAccount) } }
    return account
}
