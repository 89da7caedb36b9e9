package app.account

import app.brisanix.RemoteDataSource
import app.prefs.AppPrefs

/**
 * Gets the session user's referral stats through cacheStore, keyed by the session token.
 */
internal class FetchUserReferralStats(
    private val binding: AppPrefs.Session,
) : suspend (RemoteDataSource) -> com.galsalin.domain.model.UserReferralStats {
    override suspend fun invoke(
        receiver: RemoteDataSource,
    ): com.galsalin.domain.model.UserReferralStats = receiver.cacheStore.getUserReferralStats(binding.token)
}
