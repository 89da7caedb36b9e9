package com.galsalin.brisanix

import org.robolectric.RuntimeEnvironment
import android.content.Context
import com.galsalin.brisanix.grpc.BrisaNixEndpoint
import com.galsalin.brisanix.metadata.BuiltinGrpcMetadataProfile
import com.galsalin.brisanix.nodes.NodesRequestProfile
import io.grpc.Status
import io.grpc.StatusRuntimeException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import pridetra.services.navigation.ApiOuterClass.GetNavigationCategory
import pridetra.services.navigation.ApiOuterClass.GetNavigationLink
import pridetra.services.navigation.ApiOuterClass.LinkMode
import pridetra.services.order.ApiOuterClass.CreateOrder
import pridetra.services.order.ApiOuterClass.GetOrder
import pridetra.services.order.ApiOuterClass.GetOrders
import pridetra.services.order.ApiOuterClass.GetPaymentMethods
import pridetra.services.promotion.ApiOuterClass.ClaimPromotion
import pridetra.services.promotion.ApiOuterClass.GetUserPromotions
import pridetra.services.promotion.ApiOuterClass.GetUserReferral
import pridetra.types.Assets
import pridetra.types.Common
import pridetra.types.OrderOuterClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class StandInGatewayTest {
    private val backend = BackendStandIn()
    private lateinit var gateway: BrisaNixMvpGateway

    @Before
    fun setUp() {
        // start returns the port the endpoint needs, so the backend must be listening before the
        // gateway is created.
        val port = backend.start()
        val context = RuntimeEnvironment.getApplication()
        // The PEM bytes from the raw resource are passed as trustedCaPem so the TLS handshake with
        // the local backend can complete.
        val ca = context.resources.openRawResource(com.galsalin.R.raw.grpc_ca).use { it.readBytes() }
        gateway = BrisaNixMvpGateway.create(
            endpoint = BrisaNixEndpoint("127.0.0.1", port, trustedCaPem = ca),
            requestProfileProvider = { token -> NodesRequestProfile("d-test", "10.3.8", token.orEmpty()) },
            builtinMetadataProfileProvider = { BuiltinGrpcMetadataProfile("d-test", "en", "android", "15", "10.3.8", "", "1") },
        )
    }

    @After
    fun tearDown() {
        gateway.close()
        backend.stop()
    }

    @Test
    fun loginWithHashedPasswordThenGetUserAndLogout() = runBlocking {
        val account = backend.addAccount("ann@example.com", "s3cret!")
        // Logging in with device d-test also binds that device to the account, as the devices
        // check below confirms.
        val session = gateway.authRepository.login("ann@example.com", "s3cret!", "d-test")
        assertEquals(account.userId, session.userId)
        val profile = gateway.fetchUserProfile(session.token)
        assertEquals("ann@example.com", profile.email)
        assertTrue(backend.accounts.getValue(account.userId).devices.containsKey("d-test"))
        assertTrue(gateway.fetchProductPage(session.token, "en").contains("uid=${account.userId}"))
        gateway.authRepository.logout()
        // After logout there is no current session, and the old token is refused with
        // UNAUTHENTICATED.
        assertEquals(null, gateway.authRepository.currentSession())
        assertEquals(Status.Code.UNAUTHENTICATED, statusOf { gateway.fetchUserProfile(session.token) }.code)
    }

    /**
     * Runs block and returns the Status carried by its StatusRuntimeException. If block succeeds,
     * fail throws an AssertionError, which is not caught here, so Status.OK only gives the try
     * branch a value.
     */
    private fun statusOf(block: suspend () -> Unit): Status = runBlocking {
        try {
            block()
            fail("call should have failed")
            Status.OK
        } catch (e: StatusRuntimeException) {
            e.status
        }
    }

    @Test
    fun createUserWithReferralCodeCountsForTheReferrer() = runBlocking {
        val referrer = backend.addAccount("ref@example.com", "pw-ref")
        // The referrer's user id serves as the refer code, and the referrer's count rises to 1.
        val created = gateway.registerUserV2("pw-new", "d-new", email = "new@example.com", referCode = referrer.userId)
        assertEquals("new@example.com", created.email)
        val login = gateway.authRepository.login("ref@example.com", "pw-ref", null)
        val stats = gateway.promotionClient.getUserReferral(GetUserReferral.Request.newBuilder().setToken(login.token).build()).referral
        assertEquals(1, stats.numRefUser)
        // An unknown refer code is rejected with the description invalid_ref_userid.
        assertEquals("invalid_ref_userid", statusOf { gateway.registerUserV2("pw", "d-x", referCode = "nobody") }.description)
    }

    @Test
    fun devicesAreListedUnboundAndCappedAtTheMaximum() = runBlocking {
        backend.addAccount("dev@example.com", "pw")
        val session = gateway.authRepository.login("dev@example.com", "pw", "d-test")
        gateway.createDevice("d-second", version = "v10.3.8", os = "android", osVersion = "15")
        // createDevice acts for the session from the login above, and devices are listed in the
        // order they were bound.
        assertEquals(listOf("d-test", "d-second"), gateway.getUserDevices(session.token).map { it.id })
        // With two devices bound, a third is refused with FAILED_PRECONDITION; unbinding d-second
        // frees the place for it.
        val third = statusOf { gateway.createDevice("d-third", version = "10.3.8", os = "android", osVersion = "15") }
        assertEquals(Status.Code.FAILED_PRECONDITION, third.code)
        gateway.unbindDevice(session.token, "d-second")
        gateway.createDevice("d-third", version = "10.3.8", os = "android", osVersion = "15")
        assertEquals(listOf("d-test", "d-third"), gateway.getUserDevices(session.token).map { it.id })
    }

    @Test
    fun productsAndTheHostProbe() = runBlocking {
        // Called with an empty token, getProducts still returns the backend's full list in its
        // order.
        val products = gateway.productClient.getProducts("", "en").productsList
        assertEquals(backend.products.map { it.id }, products.map { it.id })
        // probeGetProducts returns a count, here the same as the size of the product list.
        assertEquals(products.size, gateway.probeGetProducts())
    }

    @Test
    fun createdOrderStaysUnpaid() = runBlocking {
        backend.addAccount("buy@example.com", "pw")
        val token = gateway.authRepository.login("buy@example.com", "pw", null).token
        val methods = gateway.orderClient.getPaymentMethods(GetPaymentMethods.Request.newBuilder().setToken(token).build()).methodsList
        // Uses the first payment method the backend lists; product 2 is priced at 24.99 there.
        val order = gateway.orderClient.createOrder(CreateOrder.Request.newBuilder().setToken(token).setProductId(2)
            .setPayMethod(methods.first().payMethod).setVendor(methods.first().vendor).setQuantity(1).build())
        // A new order waits in PAYING, and a later getOrder shows it still there because nothing
        // pays it.
        assertEquals(OrderOuterClass.OrderState.PAYING, order.state)
        assertEquals(24.99, order.price.amount, 0.001)
        val again = gateway.orderClient.getOrder(GetOrder.Request.newBuilder().setToken(token).setOrderId(order.id).build())
        assertEquals(OrderOuterClass.OrderState.PAYING, again.state)
        assertEquals(listOf(order.id), gateway.orderClient.getOrders(GetOrders.Request.newBuilder().setToken(token).build()).ordersList.map { it.id })
    }

    @Test
    fun freeVipPromotionIsClaimedOncePerAccountAndDevice() = runBlocking {
        backend.addAccount("p1@example.com", "pw")
        backend.addAccount("p2@example.com", "pw")
        val first = gateway.authRepository.login("p1@example.com", "pw", null).token
        // claim builds the same request for any token: device d-test, promotion 12.
        val claim = { token: String -> ClaimPromotion.Request.newBuilder().setToken(token).setDeviceId("d-test").setAppChannel(Common.AppChannel.APK_HOME).setPromoteId(12).build() }
        gateway.promotionClient.claimPromotion(claim(first))
        val mine = gateway.promotionClient.getUserPromotions(GetUserPromotions.Request.newBuilder().setToken(first).build()).promotionsList
        assertEquals(listOf(12), mine.map { it.id })
        // Claiming again on the same account fails with already_redeemed; another account on the
        // same device then fails with reach_device_redeem_max, so the limit applies both per
        // account and per device.
        assertEquals("already_redeemed", statusOf { gateway.promotionClient.claimPromotion(claim(first)) }.description)
        val second = gateway.authRepository.login("p2@example.com", "pw", null).token
        assertEquals("reach_device_redeem_max", statusOf { gateway.promotionClient.claimPromotion(claim(second)) }.description)
    }

    @Test
    fun navigationCategoriesAndAdLinks() = runBlocking {
        val categories = gateway.navigationClient.getCategories(GetNavigationCategory.Request.newBuilder().setSc("en").build()).categoriesList
        assertEquals(listOf("Social", "Video", "News"), categories.map { it.name })
        // ADS_ONLY mode returns only the ad links, in the backend's order.
        val ads = gateway.navigationClient.getLinks(GetNavigationLink.Request.newBuilder().setSc("en").setMode(LinkMode.ADS_ONLY).build()).linksList
        assertEquals(listOf("Chat", "Stream"), ads.map { it.name })
    }

    @Test
    fun notificationsFollowTheLanguage() = runBlocking {
        // Asking with language zh returns titles in that language, so the language argument
        // chooses which notifications come back.
        val notes = gateway.notifyClient.getNotify("", "d-test", Common.AppChannel.APK_HOME, "zh", "10.3.8", "PrideTra").notifyList
        assertEquals(listOf("新版本", "欢迎"), notes.map { it.title })
    }

    @Test
    fun nodeMetadataForSeveralCountries() = runBlocking {
        val metadata = gateway.metadataRepository.fetchMetadata()
        // Four countries and 8 nodes, with every VPS group holding exactly one node.
        assertEquals(listOf("US", "JP", "DE", "SG"), metadata.countries.map { it.id })
        assertEquals(8, metadata.nodes.size)
        assertTrue(metadata.vpsGroups.all { it.nodeCount == 1 })
    }

    @Test
    fun vipAccountGetsTheSvipSnapshotAsWell() = runBlocking {
        backend.addAccount("vip@example.com", "pw")
        val token = gateway.authRepository.login("vip@example.com", "pw", null).token
        val profile = NodesRequestProfile("d-test", "10.3.8", token)
        val free = gateway.nodesClient.getSnapshotId(profile)
        // Claiming promotion 12 below is what gives the account an SVIP snapshot id in the next
        // response.
        assertEquals("", free.svipSnapshotId)
        gateway.promotionClient.claimPromotion(ClaimPromotion.Request.newBuilder().setToken(token).setDeviceId("d-test").setPromoteId(12).build())
        val vip = gateway.nodesClient.getSnapshotId(profile)
        val nodes = gateway.nodesClient.getNodeUsingSnapshot(profile, com.galsalin.domain.model.SnapshotKey(vip.snapshotId, vip.svipSnapshotId)).nodes.nodesList
        // With both snapshot ids the list holds 16 nodes, 8 of them of type SVIP.
        assertEquals(16, nodes.size)
        assertEquals(8, nodes.count { it.nodeType.name == "SVIP" })
    }


    @Test
    fun passwordResetByCodeThenChangeWithTheOldOne() = runBlocking {
        backend.addAccount("forgot@example.com", "old-pw")
        // The address is passed with spaces around it, and the reset still works for the account.
        gateway.userClient.resetPassword(" forgot@example.com ", "en")
        // resetCodeFor reads the code the backend created for the address, which the user would
        // otherwise receive by mail.
        gateway.userClient.updatePasswordByResetId(backend.resetCodeFor("forgot@example.com")!!, "new-pw")
        val token = gateway.authRepository.login("forgot@example.com", "new-pw", null).token
        assertEquals("password_incorrect", statusOf { gateway.userClient.updatePassword(token, "wrong", "x") }.description)
        gateway.userClient.updatePassword(token, "new-pw", "newer-pw")
        // Only lengths are compared, so the check holds whether or not the new login issues a
        // different token.
        assertEquals(token.length, gateway.authRepository.login("forgot@example.com", "newer-pw", null).token.length)
    }

    @Test
    fun accountLookupsConfigAndDeletion() = runBlocking {
        val account = backend.addAccount("who@example.com", "pw")
        val token = gateway.authRepository.login("who@example.com", "pw", "d-remember").token
        // fetchLastLoginId returns the user who last logged in on device d-remember.
        assertEquals(account.userId, gateway.fetchLastLoginId("d-remember"))
        assertEquals(2, gateway.userClient.getAppConfig("PrideTra", 0, "10.3.8").maxOnlineDevices)
        assertTrue(gateway.userClient.getSharingUrls("PrideTra").single().contains("pridetra"))
        gateway.createVerifylink(token, "who@example.com", "en", "PrideTra")
        // verifyLinksSent counts, per address, the verify links the backend recorded.
        assertEquals(1, backend.verifyLinksSent["who@example.com"])
        gateway.userClient.deleteAccount(token)
        // Deleting the account removes it from the backend's map.
        assertFalse(backend.accounts.containsKey(account.userId))
    }

    @Test
    fun adsAreSyncedByDeltaDownloadedAndReported() = runBlocking {
        // A timestamp of 0 asks for every ad; sending back the lastUpdated value from that answer
        // makes the backend report upToDate.
        val all = gateway.assetsClient.getAllAds(0L, null)
        assertEquals(listOf("ad-home", "ad-screen"), all.adListList.map { it.resourceId })
        assertTrue(gateway.assetsClient.getAllAds(all.lastUpdated, null).upToDate)
        val png = gateway.assetsClient.downloadAdsResource("ad-home").data.toByteArray()
        assertEquals(0x89.toByte(), png[0])
        gateway.assetsClient.reportAdEvents(listOf(Assets.AdEvent.newBuilder().setAdId(1).setEventType(Assets.AdEventType.AD_EVENT_CLICK).build()))
        // The single reported click is recorded on the backend.
        assertEquals(1, backend.adEvents.size)
        // The API server list names only the backend's own host and port.
        assertEquals(listOf("127.0.0.1:${backend.port}"), gateway.fetchApiServers("PrideTra"))
        val defaults = gateway.fetchRalsavoRemoteDefaults()
        assertEquals(300, defaults.intervalSeconds)
        assertEquals(null, defaults.pingUrlCn)
        assertEquals(listOf("pridetra.example", "pridetra-mirror.example"), gateway.fetchWebsiteDomains())
    }

    @Test
    fun appVersionForThisBuildsArchitecture() = runBlocking {
        val ca = RuntimeEnvironment.getApplication().resources.openRawResource(com.galsalin.R.raw.grpc_ca).use { it.readBytes() }
        // Builds a channel of its own to call UpdateGrpcBlockingClient directly; the finally block
        // shuts it down whether or not the asserts pass.
        val channel = com.galsalin.brisanix.grpc.GrpcChannelFactory.newManagedChannel(BrisaNixEndpoint("127.0.0.1", backend.port, trustedCaPem = ca))
        try {
            val client = com.galsalin.brisanix.client.UpdateGrpcBlockingClient(channel)
            val version = client.getAppVersion("10.3.8", pridetra.types.AppOuterClass.AppId.PrideTra, 1, "com.galsalin.aox",
                pridetra.types.AppOuterClass.Architecture.ARCHITECTURE_V7A)
            assertEquals(backend.latestVersion, version.android.default.version)
            // The package hash is the SHA-1 hex of the latest version joined by a hyphen to the
            // ABI name, here armeabi-v7a for ARCHITECTURE_V7A.
            assertEquals(com.galsalin.brisanix.codec.GrpcFieldCodec.sha1Hex("${backend.latestVersion}-armeabi-v7a"), version.android.default.`package`.hash)
            assertEquals("com.galsalin.aox", version.android.google.appId)
            val other = statusOf { client.getAppVersion("10.3.8", pridetra.types.AppOuterClass.AppId.AppIdUnknown, 1, "x", pridetra.types.AppOuterClass.Architecture.ARCHITECTURE_V7A) }
            // An unknown app id is answered with NOT_FOUND.
            assertEquals(Status.Code.NOT_FOUND, other.code)
        } finally {
            channel.shutdownNow()
        }
    }
}
