/*
 * A port for logging in and out and for reading the current session without suspending; deviceId
 * is optional and defaults to null.
 */
package com.galsalin.domain.port

import com.galsalin.domain.model.AuthSession

interface AuthRepository {
    suspend fun login(username: String, password: String, deviceId: String? = null): AuthSession
    suspend fun logout()
    fun currentSession(): AuthSession?
}
