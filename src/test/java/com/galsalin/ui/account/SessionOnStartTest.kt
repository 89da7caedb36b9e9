package com.galsalin.ui.account

import androidx.lifecycle.ViewModelProvider
import com.galsalin.MainActivity
import com.galsalin.ui.AuthViewModel
import com.galsalin.ui.account.ScreenDriver.await
import com.galsalin.ui.account.ScreenDriver.node
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import standin.backend.BackendStandIn

/** The launcher activity restores the saved session on start, and sends the user back to sign in once a call is answered UNAUTHENTICATED. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OwnSandbox::class])
class SessionOnStartTest {
    private val rig = AccountRig()
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        rig.stop()
    }

    @Test
    fun savedSessionIsRestoredUntilACallIsRejected() {
        val account = rig.signIn()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        ScreenDriver.activity = controller!!.get()
        val restored = ViewModelProvider(controller!!.get())[AuthViewModel::class.java]
        await { restored.uiState.value.email == "ann@example.com" && node("Account") != null }
        assertNull(node("Sign in to PrideTra"))
        assertEquals(account.userId, rig.prefs.getSession()?.userId)

        // The account is closed elsewhere: the profile refresh, at once back in the foreground, is answered UNAUTHENTICATED.
        rig.backend.accounts.remove(account.userId)
        controller!!.pause().stop().restart().resume()
        await { node("Sign in to PrideTra") != null }
        assertNull(rig.prefs.getSession())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keepOffOutsideHosts() = BackendStandIn.keepOffOutsideHosts()
    }
}
