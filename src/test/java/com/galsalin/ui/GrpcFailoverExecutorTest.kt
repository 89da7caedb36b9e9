/*
 * Exercises GrpcFailoverExecutor.withFailover and refreshApiServers using host lists saved in
 * AppPrefs and a BackendStandIn server on a local port. In one test the current host is an unused
 * port and the backend's port is the only dynamic host, so success proves the executor moved to
 * the next host and saved it. The other tests check three things: a null answer counts as the
 * result, refreshApiServers overwrites the saved dynamic hosts, and an UNAUTHENTICATED status is
 * both rethrown and emitted on AuthSessionEvents.unauthenticated.
 */
package com.galsalin.ui

import android.content.Context
import com.galsalin.backend.GrpcGatewayFactory
import com.galsalin.backend.GrpcHost
import com.galsalin.backend.GrpcHostManager
import com.galsalin.prefs.AppPrefs
import io.grpc.Status
import io.grpc.StatusRuntimeException
import java.net.ServerSocket
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class GrpcFailoverExecutorTest {
    private val backend = BackendStandIn()
    private lateinit var context: Context
    private lateinit var prefs: AppPrefs
    private lateinit var executor: GrpcFailoverExecutor

    @Before
    fun setUp() {
        BackendStandIn.keepOffOutsideHosts()
        backend.start()
        context = RuntimeEnvironment.getApplication()
        prefs = AppPrefs(context)
        executor = GrpcFailoverExecutor(GrpcGatewayFactory(context), GrpcHostManager(prefs))
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun deadCurrentHostFailsOverToAWorkingOneAndSavesIt() = runBlocking {
        // Binding port 0 and closing the socket at once yields a local port with nothing
        // listening, so the first host refuses connections.
        val deadPort = ServerSocket(0).use { it.localPort }
        prefs.saveCurrentHost("127.0.0.1", deadPort)
        prefs.saveDynamicHosts(listOf(GrpcHost("127.0.0.1", backend.port)))
        // The count can equal the backend's product list only if the call reached the working
        // host.
        val count = executor.withFailover(null) { gateway -> gateway.probeGetProducts() }
        assertEquals(backend.products.size, count)
        // The working host replaces the dead one as the saved current host.
        assertEquals(GrpcHost("127.0.0.1", backend.port), prefs.getCurrentHost())
    }

    @Test
    fun aNullAnswerOfTheCurrentHostIsTheResultAndTheCallIsNotRepeated() = runBlocking {
        backend.pointAppAt(context)
        var calls = 0
        // takeIf { false } turns every answer into null. calls stays at 1, so the executor does
        // not treat null as a failure that sends it to another host.
        val result: Int? = executor.withFailover(null) { gateway -> calls++; gateway.probeGetProducts().takeIf { false } }
        assertEquals(null, result)
        assertEquals(1, calls)
    }

    @Test
    fun apiServersRefreshReplacesTheDynamicHosts() = runBlocking {
        backend.pointAppAt(context)
        prefs.saveDynamicHosts(listOf(GrpcHost("127.0.0.1", 1)))
        // The saved host on port 1 must be gone afterwards, replaced by a list holding only the
        // backend's own host.
        executor.refreshApiServers(null, "PrideTra")
        assertEquals(listOf(GrpcHost("127.0.0.1", backend.port)), prefs.getDynamicHosts())
    }

    @Test
    fun unauthenticatedCallRaisesTheSessionExpiredEvent() = runBlocking {
        backend.pointAppAt(context)
        // The event is throttled app-wide (1.5 s); step out of any window another test opened.
        delay(1_600)
        // UNDISPATCHED starts the collector inline, so it is subscribed before withFailover runs.
        // The 10 s timeout keeps a missing event from hanging the test.
        val expired = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(10_000) { AuthSessionEvents.unauthenticated.first() } }
        val session = AppPrefs.Session("u1", "stale-token")
        // runCatching captures the throw: the executor propagates the UNAUTHENTICATED status
        // instead of returning a value.
        val error = runCatching { executor.withFailover(session) { it.fetchUserProfile(session.token) } }.exceptionOrNull()
        assertEquals(Status.Code.UNAUTHENTICATED, (error as StatusRuntimeException).status.code)
        expired.await()
        delay(1_600) // and leave no window open for the next test
    }
}
