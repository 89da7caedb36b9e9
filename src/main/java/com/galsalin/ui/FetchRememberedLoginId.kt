package com.galsalin.ui

import com.galsalin.brisanix.BrisaNixMvpGateway as RemoteDataSource

/**
 * Returns the account id the backend last saw on the device prefKey, with no fallback applied.
 */
suspend fun RemoteDataSource.fetchRememberedLoginId(prefKey: String): String = fetchLastLoginId(prefKey)

/** The lookup AuthViewModel.resolveAccountId runs for a device id. */
internal class AccountIdLookup(private val input: String) : suspend (RemoteDataSource) -> String {
    override suspend fun invoke(remote: RemoteDataSource): String = remote.fetchRememberedLoginId(input)
}
