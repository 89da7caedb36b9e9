/*
 * An invocable use case that forwards straight to the repository's fetchMetadata. It adds no
 * caching or error handling of its own.
 */
package com.galsalin.domain.usecase

import com.galsalin.domain.model.VpnMetadata
import com.galsalin.domain.port.VpnMetadataRepository

class FetchVpnMetadataUseCase(
    private val repository: VpnMetadataRepository,
) {
    suspend operator fun invoke(): VpnMetadata = repository.fetchMetadata()
}
