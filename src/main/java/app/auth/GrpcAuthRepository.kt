/*
 * Signs a user in through the auth gRPC client and keeps the resulting session in the shared
 * SessionHolder, then sends and clears that session on logout. login writes the holder only on
 * success, and logout reads whatever session login last stored.
 */
package app.auth

import app.grpc.client.AuthGrpcClient
import app.log.Logger
import app.util.LogUtil
import com.galsalin.domain.model.AuthSession

class GrpcAuthRepository(
    private val client: AuthGrpcClient,
    private val sessionHolder: SessionHolder,
) {
    suspend fun login(username: String, password: String, deviceId: String?): AuthSession? {
        Logger.debug("GrpcAuthRepository", "login start: username=$username, hasDeviceId=${!deviceId.isNullOrBlank()}, deviceId=${deviceId.orEmpty()}")

        // Exceptions from authenticate reach the caller unchanged, and the stored session stays
        // untouched.
        val response = client.authenticate(username, password, deviceId)
        Logger.debug("GrpcAuthRepository", "login response: tokenLength=${response.token.length}, userId=${response.user.userId}")

        // The token is trimmed first, so a whitespace-only token counts as blank: login returns
        // null and keeps any earlier session.
        val token = response.token.trim()
        if (token.isBlank()) {
            Logger.error("GrpcAuthRepository", "login failed: backend returned empty token. raw=$response", null)
            LogUtil.fail("Backend returned empty token on login")
            return null
        }

        val session = AuthSession(response.user.userId, token)
        Logger.debug("GrpcAuthRepository", "login success: tokenLength=${session.token.length}, userId=${session.userId}")
        sessionHolder.session.set(session)
        return session
    }

    suspend fun logout() {
        val ref = sessionHolder.session
        val current = ref.get()
        // With no session the client is never called; the reference is still reset.
        if (current == null) {
            ref.set(null)
            return
        }
        try {
            client.registerToken(current.token)
        } finally {
            ref.set(null)
        }
    }
}
