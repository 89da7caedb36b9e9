/*
 * Orders vouchers for one product and currency: type priority first, then the discount the view
 * model computes, then free VIP minutes, then expiry.
 */
package app.pricing

import com.galsalin.domain.model.AppVoucher
import com.galsalin.domain.model.Product
import com.galsalin.domain.model.PromotionType
import com.galsalin.ui.pricing.PricingViewModel
import java.util.Comparator

class VoucherComparator(
    val viewModel: PricingViewModel,
    val product: Product,
    val currencyCode: String
) : Comparator<AppVoucher> {
    override fun compare(o1: AppVoucher, o2: AppVoucher): Int {
        val getPriority = { voucher: AppVoucher ->
            when (voucher.promoType) {
                // FREEVIP (1) sorts before DISCOUNT and VOUCHER, which tie at 2.
                PromotionType.DISCOUNT -> 2
                PromotionType.FREEVIP -> 1
                PromotionType.VOUCHER -> 2
            }
        }
        val p1 = getPriority(o1)
        val p2 = getPriority(o2)
        
        if (p1 != p2) {
            return p1.compareTo(p2)
        }

        val d1 = viewModel.calculateVoucherDiscount(o1, product, currencyCode)
        val d2 = viewModel.calculateVoucherDiscount(o2, product, currencyCode)
        
        // Equal discounts fall through to tie-breakers; otherwise the smaller discount sorts
        // first.
        if (d1 == d2) {
            // Non-FREEVIP vouchers get -1, so two such vouchers tie here and go on to expiry.
            val m1 = if (o1.promoType == PromotionType.FREEVIP) PricingViewModel.freeVipMinutes(o1) else -1
            val m2 = if (o2.promoType == PromotionType.FREEVIP) PricingViewModel.freeVipMinutes(o2) else -1
            if (m1 != m2) {
                return m1.compareTo(m2)
            }
            
            val expire1 = if (o1.endTimeEpochSeconds > 0) o1.endTimeEpochSeconds else Long.MAX_VALUE
            val expire2 = if (o2.endTimeEpochSeconds > 0) o2.endTimeEpochSeconds else Long.MAX_VALUE
            // Reversed order: expiry 200 sorts before 100, and a missing expiry (zero or below)
            // counts as Long.MAX_VALUE, so it sorts first.
            return expire2.compareTo(expire1)
        }
        
        return d1.compareTo(d2)
    }
}
