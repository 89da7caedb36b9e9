/*
 * Prepares Robolectric content tests with a user who is already signed in. signIn starts the local
 * backend, points the app at it, creates one account and logs in through a gateway. It then writes
 * the returned user id and token into AppPrefs, the way a real sign-in leaves them. Call signIn
 * before reading userId, which stays unset until then. await pumps the main looper until a
 * condition holds, and stop shuts the backend down.
 */
package com.galsalin.content

import android.app.Application
import android.os.Looper
import app.prefs.AppPrefs
import com.galsalin.brisanix.BrisaNixMvpGateway
import com.galsalin.brisanix.grpc.BrisaNixEndpoint
import com.galsalin.brisanix.metadata.BuiltinGrpcMetadataProfile
import com.galsalin.brisanix.nodes.NodesRequestProfile
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

/** The backend stand-in with one signed-in user whose session the app has stored. */
class ContentTestRig {
    val backend = BackendStandIn()
    val context: Application = RuntimeEnvironment.getApplication()
    lateinit var userId: String

    fun signIn(): ContentTestRig {
        val port = backend.start()
        backend.pointAppAt(context)
        backend.addAccount("ann@example.com", "s3cret!")
        // The app's bundled CA, read whole as bytes, is handed to the endpoint as the trusted CA
        // for the local backend.
        val ca = context.resources.openRawResource(com.galsalin.R.raw.grpc_ca).use { it.readBytes() }
        // The gateway serves only this login and is closed by use straight after; the saved
        // credentials carry the session. A null token goes into the request profile as an empty
        // string.
        BrisaNixMvpGateway.create(
            endpoint = BrisaNixEndpoint("127.0.0.1", port, trustedCaPem = ca),
            requestProfileProvider = { token -> NodesRequestProfile("d-test", "10.3.8", token.orEmpty()) },
            builtinMetadataProfileProvider = { BuiltinGrpcMetadataProfile("d-test", "en", "android", "15", "10.3.8", "", "1") },
        ).use { gateway ->
            val session = runBlocking { gateway.authRepository.login("ann@example.com", "s3cret!", "d-test") }
            userId = session.userId
            AppPrefs(context).saveCredentials(session.userId, session.token)
        }
        return this
    }

    /** Runs the main looper until [done] holds, for at most 10 s. */
    fun await(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "waiting for $what" }
            // Each pass first runs the main-looper tasks already queued, then sleeps 20 ms to give
            // background threads time.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    fun stop() = backend.stop()
}
