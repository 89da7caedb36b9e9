package com.galsalin.brisanix

import org.robolectric.RuntimeEnvironment
import android.content.Context
import com.galsalin.brisanix.grpc.BrisaNixEndpoint
import com.galsalin.brisanix.metadata.BuiltinGrpcMetadataProfile
import com.galsalin.brisanix.nodes.NodesRequestProfile
import kotlinx.coroutines.runBlocking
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
        val port = backend.start()
        val context = RuntimeEnvironment.getApplication()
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
    fun loginWithHashedPasswordThenGetUser() = runBlocking {
        val account = backend.addAccount("ann@example.com", "s3cret!")
        val session = gateway.authRepository.login("ann@example.com", "s3cret!", "d-test")
        assertEquals(account.userId, session.userId)
        val profile = gateway.fetchUserProfile(session.token)
        assertEquals("ann@example.com", profile.email)
        assertTrue(backend.accounts.getValue(account.userId).devices.containsKey("d-test"))
    }
}
