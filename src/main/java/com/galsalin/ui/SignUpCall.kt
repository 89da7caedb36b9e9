package com.galsalin.ui

import app.brisanix.RemoteDataSource
import app.brisanix.SubscriptionInfo

internal class SignUpCall(
    private val password: String,
    private val deviceId: String,
    private val email: String?,
    private val referral: String?,
) : suspend RemoteDataSource.() -> SubscriptionInfo {
    /**
     * The language argument to register is always "en". The receiver-style type lets
     * repository.run supply the RemoteDataSource.
     */
    override suspend fun invoke(remote: RemoteDataSource): SubscriptionInfo {
        return remote.register(password, deviceId, email, "en", referral)
    }
}
