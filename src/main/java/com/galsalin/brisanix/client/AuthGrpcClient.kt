/*
 * Declares suspending login and logout for auth sessions; deviceId defaults to null so callers may
 * omit it.
 */
package com.galsalin.brisanix.client

import pridetra.services.auth.ApiOuterClass

/** gRPC auth / session. */
interface AuthGrpcClient {
    suspend fun login(
        username: String,
        password: String,
        deviceId: String? = null,
    ): ApiOuterClass.Login.Response

    suspend fun logout(token: String)
}
