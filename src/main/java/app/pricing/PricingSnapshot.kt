/*
 * Holds a computed checkout price breakdown as immutable values. CurrencyNormalizer trims and
 * uppercases a code and maps aliases, so " rmb " becomes "CNY" and "usdt" becomes "USD"; other
 * codes pass through uppercased.
 */
package app.pricing

/**
 * 不可变的价格计算结果快照。
 */
data class PricingSnapshot(
    val currencyCode: String,
    val baseTotalAmount: Double,
    val productDiscountPercent: Double,
    val baseDiscountedAmount: Double,
    val promoDeduction: Double,
    val finalAmount: Double,
    val minPayableAmount: Double,
    val meetsMinimumAmount: Boolean,
    val promoApplicable: Boolean,
    val appliedVoucherId: Int?
) {

    // 币种代码规范化
    object CurrencyNormalizer {
        fun normalize(currencyCode: String): String {
            val code = currencyCode.trim().uppercase()
            return when (code) {
                "RMB" -> "CNY"
                "USDT" -> "USD"
                else -> code
            }
        }
    }
}
