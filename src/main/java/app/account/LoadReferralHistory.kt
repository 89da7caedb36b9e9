package app.account

import app.brisanix.RemoteDataSource

/**
 * Returns the referral history through userApi and takes no session.
 */
internal class LoadReferralHistory : suspend (RemoteDataSource) -> List<String> {
    override suspend fun invoke(
        receiver: RemoteDataSource,
    ): List<String> = receiver.userApi.getReferralHistory("")
}
