package app.account

import com.galsalin.brisanix.BrisaNixMvpGateway as RemoteDataSource

/**
 * Returns the share links of the app and takes no session.
 */
internal class LoadReferralHistory : suspend (RemoteDataSource) -> List<String> {
    override suspend fun invoke(
        receiver: RemoteDataSource,
    ): List<String> = receiver.userClient.getSharingUrls(com.galsalin.backend.resolveGrpcStableAppName())
}
