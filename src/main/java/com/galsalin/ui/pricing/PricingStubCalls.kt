package com.galsalin.ui.pricing

import app.brisanix.ApiServiceStub
import app.prefs.AppPrefs
import app.brisanix.runWithTimeout
import com.galsalin.ui.GrpcFailoverExecutor as HostFailover
import com.galsalin.domain.model.AppVoucher
import com.galsalin.domain.model.Order
import com.galsalin.domain.model.PayMethod
import com.galsalin.domain.model.PaymentMethodOption
import com.galsalin.domain.model.Product

// The pricing calls under the names PricingViewModel makes them, on the stub the host fail-over
// hands out for one host.

internal fun ApiServiceStub.getProducts(session: AppPrefs.Session, language: String): List<Product> =
    channel.fetchProducts(session.token, language)

internal fun ApiServiceStub.getPaymentMethods(session: AppPrefs.Session, language: String): List<PaymentMethodOption> =
    channel.fetchPaymentMethods(session.token)

internal fun ApiServiceStub.getCommonVouchers(session: AppPrefs.Session, language: String): List<AppVoucher> =
    channel.fetchCommonVouchers(session.token, language)

internal fun ApiServiceStub.getUserVouchers(session: AppPrefs.Session, language: String): List<AppVoucher> =
    channel.fetchUserVouchers(session.token)

internal fun ApiServiceStub.fetchOrderCoroutine(account: AppPrefs.Session, orderId: Long, token: String): Order =
    channel.fetchOrder(account.token, orderId, token)

/**
 * Creates the order and gives the step that follows: Paying with the order's pay page, or for a
 * Google Play method LaunchIap with the product's SKU (Failed when it has none).
 */
internal suspend fun HostFailover.createOrder(
    session: AppPrefs.Session,
    payment: PaymentMethodOption,
    product: Product,
    promotionCode: String,
    usedVoucherId: Int,
    preferredLanguage: String,
): PaymentState {
    val voucherCode = if (usedVoucherId > 0) usedVoucherId.toString() else ""
    val order = runWithTimeout(session, 10_000L) { stub ->
        stub.channel.createOrder(session.token, product.id, payment, promotionCode, voucherCode)
    }
    if (payment.payMethod == PayMethod.IAPGOOGLE) {
        val sku = product.vendorId.trim()
        if (sku.isEmpty()) {
            return PaymentState.Failed(
                if (preferredLanguage.startsWith("zh")) "该商品在 Google Play 不可用。" else "This product isn't available on Google Play."
            )
        }
        return PaymentState.LaunchIap(order.id, sku)
    }
    return PaymentState.Paying(orderId = order.id, payUrl = order.payUrl)
}

/** Claims the voucher for this user and device; gives the user label shown beside the vouchers. */
internal suspend fun HostFailover.claimVoucher(session: AppPrefs.Session, voucherId: Int, language: String): String? {
    runWithTimeout(session, 10_000L) { stub -> stub.channel.claimPromotion(session.token, stub.deviceId, voucherId) }
    return session.label
}
