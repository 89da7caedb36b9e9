/*
 * Logs in, then fetches VPN metadata, and returns both together in one result. The two calls run
 * one after the other in the caller's coroutine.
 */
package com.galsalin.domain.usecase

import com.galsalin.domain.model.AuthSession
import com.galsalin.domain.model.VpnMetadata
import com.galsalin.domain.port.AuthRepository
import com.galsalin.domain.port.VpnMetadataRepository

class LoginAndFetchVpnMetadataUseCase(
    private val authRepository: AuthRepository,
    private val metadataRepository: VpnMetadataRepository,
) {
    /**
     * Pairs the session from login with the metadata fetched right after it.
     */
    data class Result(
        val session: AuthSession,
        val metadata: VpnMetadata,
    )

    suspend operator fun invoke(username: String, password: String, deviceId: String? = null): Result {
        val session = authRepository.login(username, password, deviceId)
        /**
         * Runs only after login returns. If login throws, metadata is never fetched. If this fetch
         * throws, no Result is returned, even though login has already succeeded.
         */
        val metadata = metadataRepository.fetchMetadata()
        return Result(session = session, metadata = metadata)
    }
}
