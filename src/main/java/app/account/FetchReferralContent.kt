/*
 * Builds a referral request for the home APK channel with the given language code, asks the
 * promotion client for it, and maps the reply into a domain ReferralContent. Promotion types are
 * matched by wire number, and time periods become whole days through referralDays, or 0 when the
 * period is absent.
 */
package app.account

import com.galsalin.brisanix.BrisaNixMvpGateway as RemoteDataSource
import pridetra.services.promotion.ApiOuterClass
import pridetra.types.Common

internal class FetchReferralContent(
    private val code: String,
) : suspend (RemoteDataSource) -> com.galsalin.domain.model.ReferralContent {
    override suspend fun invoke(
        receiver: RemoteDataSource,
    ): com.galsalin.domain.model.ReferralContent {
        val request = ApiOuterClass.GetReferral.Request.newBuilder().setAppChannel(Common.AppChannel.APK_HOME).setLanguage(code).build()
        val r = receiver.promotionClient.getReferral(request).referral
        // The wire number indexes PromotionType.entries, so the domain enum must keep the same
        // order; a number past the end, such as 5 with three entries, gives VOUCHER.
        val type = { t: pridetra.types.PromotionOuterClass.PromotionType -> com.galsalin.domain.model.PromotionType.entries.getOrElse(t.number) { com.galsalin.domain.model.PromotionType.VOUCHER } }
        // The constructor is positional: the ref-prefixed type, days and amounts come first, then
        // the unprefixed set, then the two descriptions.
        return com.galsalin.domain.model.ReferralContent(
            type(r.refPromotype), if (r.hasRefTimePeriod()) referralDays(r.refTimePeriod) else 0, r.refRmbAmount, r.refUsdAmount, r.refDiscount,
            type(r.promotype), if (r.hasTimePeriod()) referralDays(r.timePeriod) else 0, r.rmbAmount, r.usdAmount, r.discount,
            r.descRefuser, r.descUser,
        )
    }
}

/** Whole days of a period (a month counts 30, a year 365), never below 0. */
internal fun referralDays(p: Common.TimePeriod): Int = maxOf(
    0,
    kotlin.math.floor(
        when (p.period) {
            Common.Period.DAY -> p.num.toDouble()
            Common.Period.WEEK -> p.num * 7.0
            Common.Period.MONTH -> p.num * 30.0
            Common.Period.YEAR -> p.num * 365.0
            // HOUR and MINUTES divide before the floor, so 36 hours gives 1.5 and then 1 day, and
            // 90 minutes gives 0.
            Common.Period.HOUR -> p.num / 24.0
            Common.Period.MINUTES -> p.num / 1440.0
            else -> 0.0
        },
    ).toInt(),
)
