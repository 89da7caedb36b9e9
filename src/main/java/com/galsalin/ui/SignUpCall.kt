/*
 * Wraps the registration request as a suspend function of the gateway so the failover executor can
 * run it. It forwards its four fields to registerUserV2 with the language fixed to "en".
 */
package com.galsalin.ui

import com.galsalin.brisanix.BrisaNixMvpGateway as RemoteDataSource
import com.galsalin.brisanix.UserProfileSnapshot as SubscriptionInfo

internal class SignUpCall(
    private val password: String,
    private val deviceId: String,
    private val email: String?,
    private val referral: String?,
) : suspend (RemoteDataSource) -> SubscriptionInfo {
    override suspend fun invoke(remote: RemoteDataSource): SubscriptionInfo {
        return remote.registerUserV2(password, deviceId, email, "en", referral)
    }
}
