package app.account

import app.brisanix.RemoteDataSource

/**
 * Gets referral content for one code through cacheStore.
 */
internal class FetchReferralContent(
    private val code: String,
) : suspend (RemoteDataSource) -> com.galsalin.domain.model.ReferralContent {
    override suspend fun invoke(
        receiver: RemoteDataSource,
    ): com.galsalin.domain.model.ReferralContent = receiver.cacheStore.getReferralContent(code)
}
