package com.galsalin.ui.account

import androidx.compose.material3.MaterialTheme
import com.galsalin.backend.GrpcGatewayFactory
import com.galsalin.backend.GrpcHostManager
import com.galsalin.prefs.AppPrefs
import com.galsalin.ui.AuthViewModel
import com.galsalin.ui.AuthViewModelFactory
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
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendStandIn

/** The account settings page's sheets (devices, password, e-mail) and closing the account, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OwnSandbox::class])
class AoxAccountSettingScreenTest {
    private val backend = BackendStandIn()
    private lateinit var account: BackendStandIn.Account

    @Before
    fun setUp() {
        backend.start()
        val context = RuntimeEnvironment.getApplication()
        backend.pointAppAt(context)
        val prefs = AppPrefs(context)
        val vm = AuthViewModelFactory(GrpcGatewayFactory(context), GrpcHostManager(prefs), prefs).create(AuthViewModel::class.java)
        account = backend.addAccount("ann@example.com", "s3cret!pw")
        vm.login("ann@example.com", "s3cret!pw", "d-test")
        await { vm.uiState.value.isLoggedIn && !vm.uiState.value.isLoading }
        vm.createDeviceOnAppLaunch()
        await { account.devices.isNotEmpty() }
        ScreenDriver.show { MaterialTheme { AoxAccountSettingScreen(account.userId, "ann@example.com", false, {}, {}, {}, {}, {}, vm::deleteAccount) } }
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun devicesAreListedAndOneIsUnbound() {
        click("Devices")
        val ids = account.devices.keys.toList()
        await { ids.all { node(it) != null } }
        assertTrue(node("Up to 2 devices can be online at the same time.") != null)
        click("Remove")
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
        val before = account.passwordHash
        click("Reset password")
        type("Old password", "s3cret!pw")
        type("New password", "n3wsecret!")
        click("Save password")
        await { account.passwordHash != before }
    }
}
