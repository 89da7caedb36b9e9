/*
 * Maps replies from a promotion gRPC service into domain models. Each fetch method builds one
 * request, makes one call on the shared client and converts the reply: promotion lists become
 * AppVoucher lists, and referral replies become ReferralContent or UserReferralStats. No state is
 * kept between calls besides the client. Voucher statuses are worked out during mapping by
 * comparing the reply's start and end times with the current time in epoch seconds.
 */
package app.data.promotion

import pridetra.services.promotion.ApiOuterClass
import pridetra.types.Common
import pridetra.types.PromotionOuterClass
import app.grpc.client.PromotionGrpcBlockingClient
import com.galsalin.domain.model.AppVoucher
import com.galsalin.domain.model.PeriodUnit
import com.galsalin.domain.model.ProductPrice
import com.galsalin.domain.model.PromotionType
import com.galsalin.domain.model.ReferralContent
import com.galsalin.domain.model.UserReferralStats
import com.galsalin.domain.model.VoucherStatus
import java.util.Objects
import kotlin.math.floor

class PromotionRepository(private val grpcClient: PromotionGrpcBlockingClient) {

    suspend fun fetchPromotions(
        token: String,
        language: String,
        promoteType: Int
    ): List<AppVoucher> {
        // The public promotion list is asked for with token, language and type on the APK_HOME
        // channel.
        val requestPromo = ApiOuterClass.GetPromotions.Request.newBuilder()
            .setAppChannel(Common.AppChannel.APK_HOME).setLanguage(language).setToken(token)
            .setPromoteType(promoteType).build()
        val responsePromo = grpcClient.getPromotions(requestPromo)
        return responsePromo.promotionsList.map { it ->
            val now = System.currentTimeMillis() / 1000
            // The promotion type arrives as a raw number here.
            val pType = when (it.promotype) {
                1 -> {
                    PromotionType.DISCOUNT
                }

                2 -> {
                    PromotionType.FREEVIP
                }

                else -> {
                    PromotionType.VOUCHER
                }
            }
            // A null currency makes requireNonNull throw, which aborts the mapping of the whole
            // list, not just this entry.
            val prices = it.voucherList.map { p -> ProductPrice(p.amount, Objects.requireNonNull(p.currency)) }
            // Without a freeVip message, vipTime is 0 and the unit falls back to DAY.
            val vipTime = if (it.hasFreeVip()) it.freeVip.num else 0
            val unit = if (it.hasFreeVip()) {
                when (it.freeVip.period) {
                    Common.Period.DAY -> PeriodUnit.DAY
                    Common.Period.WEEK -> PeriodUnit.WEEK
                    Common.Period.MONTH -> PeriodUnit.MONTH
                    Common.Period.YEAR -> PeriodUnit.YEAR
                    Common.Period.HOUR -> PeriodUnit.HOUR
                    Common.Period.MINUTES -> PeriodUnit.MINUTES
                    else -> PeriodUnit.DAY
                }
            } else PeriodUnit.DAY
            val discount = it.discount

            // An empty localized text falls back to the plain title or content field.
            val titleStr: String = localizedText("title", it.extendsMap).ifEmpty { it.title }
            val contentStr: String = localizedText("content", it.extendsMap).ifEmpty { it.content }

            // Expiry is tested first, and endTime 0 means no end because the range starts at 1.
            // With now=1000: endTime=900 gives EXPIRED, endTime=1000 also gives EXPIRED, and
            // endTime=0 with startTime=1500 gives COMING.
            val status = when {
                it.endTime in 1..now -> VoucherStatus.EXPIRED
                it.startTime > 0 && it.startTime > now -> VoucherStatus.COMING
                else -> VoucherStatus.UNCLAIMED
            }
            val startTimeLong = it.startTime
            val endTimeLong = it.endTime

            // For example, " a, ,b" gives [a, b]; a missing key gives "", whose single empty piece
            // is filtered out, leaving an empty list.
            val productsStr = it.extendsMap["products"] ?: ""
            val products = productsStr.split(",").map { item -> item.trim() }.filter { item -> item.isNotEmpty() }

            // The arguments are positional, so their order must match the AppVoucher constructor,
            // whose parameter names are shown in fetchUserPromotions.
            AppVoucher(
                it.id,
                pType,
                prices,
                vipTime,
                unit,
                discount,
                titleStr,
                contentStr,
                status,
                startTimeLong,
                endTimeLong,
                products,
                it.extendsMap["promotion_code"] ?: "",
                it.extendsMap
            )
        }
    }

    /**
     * Needs no token: it only asks for the referral offer in the given language.
     */
    suspend fun fetchReferral(language: String): ReferralContent {
        val refRepo = ApiOuterClass.GetReferral.Request.newBuilder()
            .setAppChannel(Common.AppChannel.APK_HOME).setLanguage(language).build()
        val responseRef = grpcClient.getReferral(refRepo)
        val r = responseRef.referral

        return ReferralContent(
            refNewPromotype = r.refPromotype.toDomainType(),
            refNewDays = if (r.hasRefTimePeriod()) {
                // The day count is floored and clamped at zero, so 2.7 gives 2 and a negative
                // value gives 0; a missing period also gives 0.
                maxOf(floor(r.refTimePeriod.toDays()).toInt(), 0)
            } else 0,
            refNewRmbAmount = r.refRmbAmount,
            refNewUsdAmount = r.refUsdAmount,
            refNewDiscount = r.refDiscount,
            refUserPromotype = r.promotype.toDomainType(),
            refUserDays = if (r.hasTimePeriod()) {
                maxOf(floor(r.timePeriod.toDays()).toInt(), 0)
            } else 0,
            refUserRmbAmount = r.rmbAmount,
            refUserUsdAmount = r.usdAmount,
            refUserDiscount = r.discount,
            descRefUser = r.descRefuser,
            descUser = r.descUser
        )
    }

    /**
     * Unlike fetchPromotions, no language is sent.
     */
    suspend fun fetchUserPromotions(token: String, promoteType: Int): List<AppVoucher> {
        val requestUserPromo = ApiOuterClass.GetUserPromotions.Request.newBuilder()
            .setToken(token).setAppChannel(Common.AppChannel.APK_HOME)
            .setPromoteType(promoteType).build()
        val responsePromo = grpcClient.getUserPromotions(requestUserPromo)
        return responsePromo.promotionsList.map {
            val now = System.currentTimeMillis() / 1000
            // A USED status from the server wins; otherwise the voucher is AVAILABLE unless
            // endTime is in 1..now. Here there is no COMING state.
            val status = if (it.status == PromotionOuterClass.VoucherStatus.USED) {
                VoucherStatus.USED
            } else {
                var expired = VoucherStatus.AVAILABLE
                if (it.endTime in 1..now) {
                    expired = VoucherStatus.EXPIRED
                }
                expired
            }

            val pType = it.promotype.toDomainType()
            val prices = it.voucherList.map { v -> ProductPrice(v.amount, Objects.requireNonNull(v.currency)) }

            val vipTime = if (it.hasFreeVip()) it.freeVip.num else 0
            val unit = if (it.hasFreeVip()) {
                when (it.freeVip.period) {
                    Common.Period.DAY -> PeriodUnit.DAY
                    Common.Period.WEEK -> PeriodUnit.WEEK
                    Common.Period.MONTH -> PeriodUnit.MONTH
                    Common.Period.YEAR -> PeriodUnit.YEAR
                    Common.Period.HOUR -> PeriodUnit.HOUR
                    Common.Period.MINUTES -> PeriodUnit.MINUTES
                    else -> PeriodUnit.DAY
                }
            } else {
                PeriodUnit.DAY
            }
            val discount = it.discount

            // There is no fallback to the plain title or content, so these are exactly what
            // localizedText returns.
            val titleStr = localizedText("title", it.extendsMap)
            val contentStr = localizedText("content", it.extendsMap)

            val startTimeLong = it.startTime
            val endTimeLong = it.endTime

            val productsStr = it.extendsMap.get("products") ?: ""
            val products = productsStr.split(",").map { p -> p.trim() }.filter { p -> p.isNotEmpty() }

            // raw keeps the whole extension map for callers that need keys not mapped here.
            AppVoucher(
                id = it.id,
                promotionType = pType,
                prices = prices,
                vipTime = vipTime,
                vipPeriod = unit,
                discount = discount,
                title = titleStr,
                content = contentStr,
                status = status,
                startTimeSecs = startTimeLong,
                endTimeSecs = endTimeLong,
                products = products,
                promotionCode = it.extendsMap.get("promotion_code") ?: "",
                raw = it.extendsMap,
            )
        }

    }

    suspend fun fetchUserReferral(token: String): UserReferralStats {
        val refUserRepo = ApiOuterClass.GetUserReferral.Request.newBuilder().setToken(token).build()
        val responseUserRef = grpcClient.getUserReferral(refUserRepo)
        val referral = responseUserRef.referral

        // Day counts are summed before a single floor: 1.5 and 2.75 give 4.25 and then 4 days. An
        // empty list gives 0.
        val freeVipTotalDays = referral.freeVipCollectedList.sumOf { it.toDays() }
        // A missing or non-numeric num_purchase_user extension counts as 0 paid users.
        return UserReferralStats(
            invitedUsers = referral.numRefUser,
            paidUsers = referral.extendsMap.get("num_purchase_user")?.toIntOrNull() ?: 0,
            freeVipDays = maxOf(kotlin.math.floor(freeVipTotalDays).toInt(), 0)
        )
    }
}
