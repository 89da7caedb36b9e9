/*
 * Implements the auth repository port over a gRPC client and a shared session store. Login calls
 * the backend, checks the token and saves the new session to the store. Logout sends the stored
 * token to the backend and then empties the store. currentSession only reads the store.
 */
package com.galsalin.brisanix.auth

import com.galsalin.brisanix.client.AuthGrpcClient
import com.galsalin.brisanix.util.SafeLog
import com.galsalin.domain.model.AuthSession
import com.galsalin.domain.port.AuthRepository

class GrpcAuthRepository(
    private val client: AuthGrpcClient,
    private val store: AuthSessionStore,
) : AuthRepository {

    override suspend fun login(username: String, password: String, deviceId: String?): AuthSession {
        SafeLog.d(
            TAG,
            "login start: username=$username, hasDeviceId=${!deviceId.isNullOrBlank()}, deviceId=${deviceId.orEmpty()}"
        )
        val response = client.login(
            username = username,
            password = password,
            deviceId = deviceId,
        )
        SafeLog.d(
            TAG,
            "login response: tokenLength=${response.token.length}, userId=${response.user.userId}"
        )
        // The token is trimmed before the blank check, so a whitespace-only token counts as empty
        // and throws before anything is stored.
        val token = response.token.trim()
        if (token.isBlank()) {
            SafeLog.e(TAG, "login failed: backend returned empty token. raw=$response")
            throw IllegalArgumentException("Backend returned empty token on login")
        }

        val session = AuthSession(
            token = token,
            userId = response.user.userId,
        )
        SafeLog.d(TAG, "login success: tokenLength=${session.token.length}, userId=${session.userId}")
        store.set(session)
        return session
    }

    override suspend fun logout() {
        val session = store.get()
        // With no session there is no token to send, so the backend is not called, but the store
        // is still cleared.
        if (session == null) {
            store.clear()
            return
        }
        // The finally block clears the store even when the logout call throws, and the exception
        // still reaches the caller.
        try {
            client.logout(session.token)
        } finally {
            store.clear()
        }
    }

    override fun currentSession(): AuthSession? = store.get()

    private companion object {
        const val TAG = "GrpcAuthRepository"
    }
}
