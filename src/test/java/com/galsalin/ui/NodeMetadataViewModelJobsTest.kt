/*
 * Builds NodeMetadataViewModel through its factory after AuthViewModel has logged in against
 * BackendStandIn, then checks what the node listing puts into uiStateFlow and prefs.
 * signedInViewModel starts the backend, creates the account, optionally makes it VIP and waits for
 * login before it builds the view model. Every test therefore begins with a saved session. The
 * tests cover a full listing with the config built for a chosen group, a saved selection the
 * listing no longer contains, and a session change while a fetch is still in flight.
 */
package com.galsalin.ui

import android.os.Looper
import com.galsalin.backend.GrpcGatewayFactory
import com.galsalin.backend.GrpcHostManager
import com.galsalin.domain.model.NodeListingOrigin
import com.galsalin.prefs.AppPrefs
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pridetra.types.UserOuterClass
import standin.backend.BackendStandIn

/** Listing and choosing nodes through the view model from its factory, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NodeMetadataViewModelJobsTest {
    private val backend = BackendStandIn()
    /**
     * context and prefs exist from construction, but the backend starts only in signedInViewModel,
     * so a test can write prefs before anything connects.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = AppPrefs(context)

    @After
    fun tearDown() = backend.stop()

    /**
     * Polls done while idling the main looper and fails after 15 s. There is no extra idle once
     * done() holds.
     */
    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 15_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("timed out", System.currentTimeMillis() < until)
            Thread.sleep(20)
        }
    }

    private fun signedInViewModel(vip: Boolean = false): NodeMetadataViewModel {
        backend.start()
        backend.pointAppAt(context)
        val account = backend.addAccount("nia@example.com", "s3cret!pw")
        // Sets a VIP type that expires one day (86 400 s) from now, counted in seconds since the
        // epoch.
        if (vip) account.apply { vipType = UserOuterClass.VipType.VIP_TYPE_VIP; vipExpire = System.currentTimeMillis() / 1000 + 86_400 }
        val auth = AuthViewModelFactory(GrpcGatewayFactory(context), GrpcHostManager(prefs), prefs).create(AuthViewModel::class.java)
        auth.login("nia@example.com", "s3cret!pw", "d-test")
        await { auth.uiState.value.isLoggedIn }
        // The view model's factory shares prefs with the login, so it reads the session that the
        // login saved.
        return NodeMetadataViewModelFactory(context, GrpcGatewayFactory(context), GrpcHostManager(prefs), prefs)
            .create(NodeMetadataViewModel::class.java)
    }

    @Test
    fun listsCountriesGroupsAndServersAndBuildsTheConfigOfTheChoice() {
        val vm = signedInViewModel()
        vm.loadMetadataForNodeList(true, true)
        await { vm.uiStateFlow.value.let { it.isMetadataLoaded && !it.isLoading } }
        val state = vm.uiStateFlow.value
        // These counts and this order are what BackendStandIn serves: four countries and eight
        // groups, two of them in JP.
        assertEquals(listOf("US", "JP", "DE", "SG"), state.countries.map { it.id })
        assertEquals(8, state.groups.size)
        assertEquals(listOf("JP:1", "JP:2"), state.groups.filter { it.zoneId == "JP" }.map { it.id })
        assertEquals(listOf("fast", "stream"), state.countryAggregatedTags["JP"])
        assertEquals(NodeListingOrigin.FRESH, state.listingOrigin)

        vm.selectNodePageSelection("JP", "JP:2", "Japan 2")
        // No await is needed: the selection is already in prefs when the call returns.
        assertEquals(AppPrefs.Selection("JP", "JP:2", "Japan 2"), prefs.getSelection())
        val outbounds = JSONObject(vm.buildConfigForCurrentSelectionWithHosts("Rule", false)!!).getJSONArray("outbounds")
        // Only outbounds whose tag starts with "o-" are compared, and every other outbound in the
        // config is ignored.
        val servers = (0 until outbounds.length()).map { outbounds.getJSONObject(it) }.filter { it.optString("tag").startsWith("o-") }
        assertEquals(listOf("o-jp-f2" to "127.0.2.2"), servers.map { it.getString("tag") to it.getString("server") })
    }

    @Test
    fun aSavedChoiceTheListingLacksIsDroppedAndAGroupOfAnotherZoneBuildsNothing() {
        // This is saved before the view model exists, so the listing load meets a country XX that
        // the backend does not list.
        prefs.saveSelection("XX", "XX:1", "Gone")
        val vm = signedInViewModel()
        vm.loadMetadataForNodeList(true, true)
        await { vm.uiStateFlow.value.let { it.isMetadataLoaded && !it.isLoading } }
        assertEquals(null, vm.uiStateFlow.value.selectedCountryId)
        // The stale choice is cleared in prefs as well as in the ui state.
        assertEquals(null, prefs.getSelection().zoneId)

        // Country JP paired with a group from zone US makes the build return null and set a
        // non-blank error message.
        vm.selectNodePageSelection("JP", "US:1", "Japan")
        assertEquals(null, vm.buildConfigForCurrentSelectionWithHosts("Rule", false))
        assertTrue(vm.uiStateFlow.value.errorMessage!!.isNotBlank())
    }

    @Test
    fun anAccountSwitchDuringAFetchListsOnlyTheNewAccountsNodes() {
        val vm = signedInViewModel(vip = true)
        // The first refresh starts but is not awaited, so its fetch is still running when the
        // session changes.
        vm.refreshSelection()
        // Another (free) account takes over while the VIP account's fetch is still on its way.
        prefs.saveSession("u-other", "other-token")
        // The second refresh runs under the other session. The final listing must have groups and
        // none marked isSvip, so nothing from the VIP fetch survives.
        vm.refreshSelection()
        await { vm.uiStateFlow.value.let { it.isMetadataLoaded && !it.isLoading } }
        assertTrue(vm.uiStateFlow.value.groups.isNotEmpty() && vm.uiStateFlow.value.groups.none { it.isSvip })
    }
}
