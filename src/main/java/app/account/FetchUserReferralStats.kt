/*
 * Sends the session token to getUserReferral and returns three values: the referred-user count, a
 * purchase count parsed from the reply's extends map, and the free VIP days summed over every
 * collected period through referralDays. An empty collected list sums to 0.
 */
package app.account

import com.galsalin.brisanix.BrisaNixMvpGateway as RemoteDataSource
import com.galsalin.prefs.AppPrefs
import pridetra.services.promotion.ApiOuterClass

internal class FetchUserReferralStats(
    private val binding: AppPrefs.Session,
) : suspend (RemoteDataSource) -> com.galsalin.domain.model.UserReferralStats {
    override suspend fun invoke(
        receiver: RemoteDataSource,
    ): com.galsalin.domain.model.UserReferralStats {
        val r = receiver.promotionClient.getUserReferral(ApiOuterClass.GetUserReferral.Request.newBuilder().setToken(binding.token).build()).referral
        // A missing or non-numeric num_purchase_user counts as 0.
        return com.galsalin.domain.model.UserReferralStats(
            r.numRefUser,
            r.extendsMap["num_purchase_user"]?.toIntOrNull() ?: 0,
            r.freeVipCollectedList.sumOf { referralDays(it) },
        )
    }
}
