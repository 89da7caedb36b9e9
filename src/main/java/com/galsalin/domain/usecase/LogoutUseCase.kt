/*
 * An invocable use case that hands logout straight to the auth repository.
 */
package com.galsalin.domain.usecase

import com.galsalin.domain.port.AuthRepository

class LogoutUseCase(
    private val repository: AuthRepository,
) {
    suspend operator fun invoke() = repository.logout()
}
