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

/** The account settings page's e-mail sheet requests the verify link, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OwnSandbox::class])
class AoxAccountVerifyEmailTest {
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
    fun verifyLinkIsRequestedForTheEmail() {
        click("E-mail: ann@example.com")
        click("Send")
        await { backend.verifyLinksSent["ann@example.com"] == 1 }
        assertEquals(1, backend.verifyLinksSent.size)
    }
}
