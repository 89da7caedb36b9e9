/*
 * An invocable use case that passes the username, password and optional deviceId unchanged to the
 * repository's login and returns its session. Any exception from login reaches the caller.
 */
package com.galsalin.domain.usecase

import com.galsalin.domain.model.AuthSession
import com.galsalin.domain.port.AuthRepository

class LoginUseCase(
    private val repository: AuthRepository,
) {
    suspend operator fun invoke(username: String, password: String, deviceId: String? = null): AuthSession {
        return repository.login(username, password, deviceId)
    }
}
