/*
 * Logs in through authRepository; the email is trimmed, but the password is passed unchanged.
 */
package com.galsalin.ui

import com.galsalin.brisanix.BrisaNixMvpGateway as RemoteDataSource
import com.galsalin.domain.model.AuthSession

suspend fun RemoteDataSource.loginSession(email: String, password: String, prefKey: String): AuthSession {
    return authRepository.login(email.trim(), password, prefKey)
}
