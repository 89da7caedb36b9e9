/*
 * Drives AuthViewModel, as AuthViewModelFactory builds it, against a BackendStandIn server started
 * for each test. Each test checks the view model's uiState, what lands in AppPrefs and the
 * backend's account table. Every job runs asynchronously, so each test starts one and then polls
 * with await, which pumps the Robolectric main looper until a condition holds or 15 seconds pass.
 * setUp starts the backend and points the app at it before it builds AppPrefs and the view model,
 * and tearDown stops the server. The BlockStoreStandIn shadow stands in for Block Store, so the
 * reinstall case can read the saved login ID back.
 */
package com.galsalin.ui

import android.os.Looper
import com.galsalin.backend.GrpcGatewayFactory
import com.galsalin.backend.GrpcHostManager
import com.galsalin.prefs.AppPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn
import standin.blockstore.BlockStoreStandIn
import org.robolectric.annotation.Config

/** The account jobs as the screens start them: through AuthViewModel against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BlockStoreStandIn::class])
class AuthViewModelJobsTest {
    private val backend = BackendStandIn()
    private lateinit var prefs: AppPrefs
    private lateinit var vm: AuthViewModel

    @Before
    fun setUp() {
        backend.start()
        val context = RuntimeEnvironment.getApplication()
        // This runs before prefs and the view model are built, so both see whatever pointAppAt
        // sets up in the application context.
        backend.pointAppAt(context)
        prefs = AppPrefs(context)
        vm = AuthViewModelFactory(GrpcGatewayFactory(context), GrpcHostManager(prefs), prefs)
            .create(AuthViewModel::class.java)
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    /** Runs the main looper until [done] holds, for at most 15 s of real time. */
    private fun await(done: () -> Boolean) {
        // The deadline uses wall-clock time because idling the main looper does not by itself
        // finish work done off the main thread. The loop therefore also sleeps 20 ms between
        // checks.
        val until = System.currentTimeMillis() + 15_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            // Fails the test with "timed out" once 15 000 ms pass without done() turning true.
            assertTrue("timed out", System.currentTimeMillis() < until)
            Thread.sleep(20)
        }
        // One last idle flushes main-thread work posted after done() first held, so the caller's
        // assertions see it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun signIn(email: String, password: String): BackendStandIn.Account {
        // The account is created on the backend before login, so the sign-in can succeed. The
        // caller gets the Account record back to compare IDs.
        val account = backend.addAccount(email, password)
        vm.login(email, password, "d-test")
        // Both flags are checked, so the wait ends only after loading has finished and not at the
        // first moment isLoggedIn is set.
        await { vm.uiState.value.isLoggedIn && !vm.uiState.value.isLoading }
        return account
    }

    @Test
    fun signInStoresTheSessionAndRemembersTheLoginIdAcrossAReinstall() {
        val account = signIn("ann@example.com", "s3cret!pw")
        assertEquals(account.userId, prefs.getSession()?.userId)
        assertEquals(account.userId, vm.uiState.value.userId)
        assertEquals("ann@example.com", prefs.getLastLoginId())
        // A reinstall clears the app's own data; the sign-in screen then takes the ID back from Block Store.
        val context = RuntimeEnvironment.getApplication()
        // Clearing every shared-prefs file in the app's data directory mimics what a reinstall
        // wipes. The Block Store shadow keeps its own data.
        java.io.File(context.dataDir, "shared_prefs").list()!!.forEach {
            context.getSharedPreferences(it.removeSuffix(".xml"), 0).edit().clear().commit()
        }
        // The local copy is gone at this point, so the ID restored below can only come from Block
        // Store.
        assertEquals("", AppPrefs(context).getLastLoginId())
        var restored: String? = null
        // The restore answers through a callback, so the result is captured in a local and
        // awaited.
        AppPrefs(context).restoreLastLoginIdFromBlockStore { restored = it }
        await { restored != null }
        assertEquals("ann@example.com", restored)
    }

    @Test
    fun signUpChecksThePasswordRuleBeforeAnyCall() {
        // A five-character password breaks the 8..16 rule. The rule's message becomes the error
        // and the backend still has no account, which shows the check ran before any call.
        vm.signUp("short", "d-test", "new@example.com", null)
        assertEquals(passwordRuleMessage(), vm.uiState.value.errorMessage)
        assertTrue(backend.accounts.isEmpty())

        vm.signUp("longenough1", "d-test", "new@example.com", null)
        await { vm.uiState.value.isLoggedIn }
        // single() also asserts that the second attempt created exactly one account.
        val created = backend.accounts.values.single()
        assertEquals("new@example.com", created.email)
        assertEquals(created.userId, prefs.getSession()?.userId)
    }

    @Test
    fun forgotPasswordSendsACodeThenSetsTheNewPassword() {
        backend.addAccount("bob@example.com", "oldpass12")
        var sent = false
        vm.requestPasswordReset("bob@example.com") { sent = true }
        await { sent }
        // The backend records the code it issued for this e-mail, and the test reads it here in
        // place of a mailbox.
        val code = backend.resetCodeFor("bob@example.com")
        assertNotNull(code)
        var reset = false
        vm.sendPasswordResetEmail(code!!, "newpass12") { reset = true }
        await { reset }
        // Signing in with the new password proves the reset reached the backend.
        vm.login("bob@example.com", "newpass12", "d-test")
        await { vm.uiState.value.isLoggedIn && !vm.uiState.value.isLoading }
    }

    @Test
    fun signOutClearsTheLocalSession() {
        signIn("cat@example.com", "s3cret!pw")
        vm.logout()
        await { !vm.uiState.value.isLoggedIn && !vm.uiState.value.isLoading }
        assertNull(prefs.getSession())
    }

    @Test
    fun deleteAccountRemovesItAndSignsOut() {
        val account = signIn("dan@example.com", "s3cret!pw")
        vm.deleteAccount()
        // The wait is on the local session rather than uiState. Once the session is cleared, the
        // account must also be gone from the backend.
        await { prefs.getSession() == null }
        assertFalse(backend.accounts.containsKey(account.userId))
    }

    @Test
    fun routingRuleIsKeptAndAnUnknownOneReadsAsRule() {
        // No await is needed: the rule is in prefs and in uiState right after the call returns.
        vm.updateRoutingRule("global")
        assertEquals("global", prefs.getRoutingRule())
        assertEquals("global", vm.uiState.value.routingRule)
        // "smart" is not one of the recognised values, and uiState shows it as "Rule".
        vm.updateRoutingRule("smart")
        assertEquals("Rule", vm.uiState.value.routingRule)
    }

    @Test
    fun deviceIsRegisteredOnLaunchForTheSavedSession() {
        val account = signIn("eve@example.com", "s3cret!pw")
        // Emptying the device map means the wait below can only end if createDeviceOnAppLaunch
        // registered a device for the saved session.
        account.devices.clear()
        vm.createDeviceOnAppLaunch()
        await { account.devices.isNotEmpty() }
        // The registered ID is checked only by its leading "d", not against the "d-test" that was
        // passed to login.
        assertTrue(account.devices.keys.single().startsWith("d"))
    }

    @Test
    fun restoredSessionThatTheBackendRejectsIsReported() {
        // The app drops a notice within 1.5 s of the last one; an earlier test may have raised one.
        Thread.sleep(1_600)
        // A session the backend does not know is written straight into prefs, as if it had been
        // restored from an earlier run.
        prefs.saveSession("u404", "expired-token")
        var expired = false
        // Unconfined runs the launch inline up to its first suspension, so the collector is
        // subscribed before refreshUserProfile can emit.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { AuthSessionEvents.unauthenticated.collect { expired = true } }
        vm.refreshUserProfile("d-test")
        await { expired }
        // Cancelling the scope stops the collector so it does not outlive the test.
        scope.cancel()
    }
}
