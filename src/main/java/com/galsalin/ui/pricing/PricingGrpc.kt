/*
 * Maps the product, order and promotion gRPC services onto the domain models, and each public
 * function builds its request on a fresh blocking stub over the given channel. Requests carry the
 * token and, where the proto has the fields, the APK_HOME app channel and the fixed APP_VERSION.
 * Replies go through the private mappers at the end. Both voucher lists share voucher() and differ
 * only in how their status is derived from the clock, in epoch seconds.
 */
package com.galsalin.ui.pricing

import com.galsalin.domain.model.AppVoucher
import com.galsalin.domain.model.Order
import com.galsalin.domain.model.OrderState
import com.galsalin.domain.model.OrderVendor
import com.galsalin.domain.model.PayMethod
import com.galsalin.domain.model.PaymentMethodOption
import com.galsalin.domain.model.PeriodUnit
import com.galsalin.domain.model.Product
import com.galsalin.domain.model.ProductPrice
import com.galsalin.domain.model.PromotionType
import com.galsalin.domain.model.VoucherStatus
import io.grpc.Channel
import pridetra.types.Common
import pridetra.types.OrderOuterClass
import pridetra.types.PromotionOuterClass
import pridetra.services.order.ApiGrpc as OrderApi
import pridetra.services.order.ApiOuterClass as OrderRpc
import pridetra.services.product.ApiGrpc as ProductApi
import pridetra.services.product.ApiOuterClass as ProductRpc
import pridetra.services.promotion.ApiGrpc as PromotionApi
import pridetra.services.promotion.ApiOuterClass as PromotionRpc

// The product, order and promotion calls of the pricing jobs over one host's channel, mapped to
// the domain models. Blocking: callers run them on an IO dispatcher.

internal fun Channel.fetchProducts(token: String, language: String): List<Product> =
    ProductApi.newBlockingStub(this).getProducts(
        ProductRpc.GetProducts.Request.newBuilder().setToken(token).setLanguage(language)
            .setAppChannel(Common.AppChannel.APK_HOME).build()
    ).productsList.map { p ->
        Product(
            id = p.id, name = p.name, snapshotId = p.snapshotId, description = p.description,
            maxOnlineDevices = p.maxOnlineDevices,
            normalPeriodCount = p.normalPeriod.num, normalPeriodUnit = p.normalPeriod.period.toUnit(),
            presenterPeriodCount = p.presenterPeriod.num, presenterPeriodUnit = p.presenterPeriod.period.toUnit(),
            prices = p.pricesList.map { ProductPrice(it.amount, it.currency) },
            vendorId = p.vendorId, extends = p.extendsMap,
        )
    }

/**
 * Each option pairs a pay method, matched by name, with a vendor, matched by number.
 */
internal fun Channel.fetchPaymentMethods(token: String): List<PaymentMethodOption> =
    OrderApi.newBlockingStub(this).getPaymentMethods(
        OrderRpc.GetPaymentMethods.Request.newBuilder().setToken(token).setAppVersion(APP_VERSION).build()
    ).methodsList.map { PaymentMethodOption(it.payMethod.toDomain(), it.vendor.toDomain()) }

/** [promotionCode] names the claimed voucher the order uses ("" for none). */
internal fun Channel.createOrder(token: String, productId: Int, payment: PaymentMethodOption, name: String, promotionCode: String): Order =
    OrderApi.newBlockingStub(this).createOrder(
        OrderRpc.CreateOrder.Request.newBuilder().setToken(token).setProductId(productId)
            .setPayMethod(payment.payMethod.toProto()).setVendor(OrderOuterClass.OrderVendor.forNumber(payment.orderVendor.ordinal))
            .setName(name).setQuantity(1).setAppVersion(APP_VERSION).setPromotionCode(promotionCode).build()
    ).toDomain()

/**
 * Looks one order up by its id and customUuid; an unknown state comes back as NONE.
 */
internal fun Channel.fetchOrder(token: String, orderId: Long, customUuid: String): Order =
    OrderApi.newBlockingStub(this).getOrder(
        OrderRpc.GetOrder.Request.newBuilder().setToken(token).setOrderId(orderId).setCustomUuid(customUuid).build()
    ).toDomain()

internal fun Channel.fetchOrders(token: String): List<Order> =
    OrderApi.newBlockingStub(this).getOrders(OrderRpc.GetOrders.Request.newBuilder().setToken(token).build())
        .ordersList.map { it.toDomain() }

/** The promotions on offer; their status follows their time window. */
internal fun Channel.fetchCommonVouchers(token: String, language: String): List<AppVoucher> {
    // Read once, in epoch seconds, so every promotion in the reply is judged against the same
    // instant.
    val now = System.currentTimeMillis() / 1000
    return PromotionApi.newBlockingStub(this).getPromotions(
        PromotionRpc.GetPromotions.Request.newBuilder().setToken(token).setLanguage(language)
            .setAppChannel(Common.AppChannel.APK_HOME).build()
    ).promotionsList.map { p ->
        val status = when {
            // An end of 0 never expires. With now at 1000, an end of 900 gives EXPIRED, and this
            // test runs before the start test, so a wholly past window is EXPIRED, not COMING.
            p.endTime in 1..now -> VoucherStatus.EXPIRED
            // Not yet started; anything else, including an end of 0, is UNCLAIMED.
            p.startTime > now -> VoucherStatus.COMING
            else -> VoucherStatus.UNCLAIMED
        }
        voucher(p.id, p.promotype, p.voucherList, p.hasFreeVip(), p.freeVip, p.discount, p.title, p.content, status, p.startTime, p.endTime, p.extendsMap)
    }
}

/** The user's claimed vouchers: AVAILABLE until used or expired. */
internal fun Channel.fetchUserVouchers(token: String): List<AppVoucher> {
    val now = System.currentTimeMillis() / 1000
    return PromotionApi.newBlockingStub(this).getUserPromotions(
        PromotionRpc.GetUserPromotions.Request.newBuilder().setToken(token).setAppChannel(Common.AppChannel.APK_HOME).build()
    ).promotionsList.map { p ->
        val status = when {
            // The server's USED wins over any expiry.
            p.status == PromotionOuterClass.VoucherStatus.USED -> VoucherStatus.USED
            // Expired either by the server or by an end at or before now. A voucher that has not
            // started yet still counts as AVAILABLE.
            p.status == PromotionOuterClass.VoucherStatus.EXPIRED || p.endTime in 1..now -> VoucherStatus.EXPIRED
            else -> VoucherStatus.AVAILABLE
        }
        voucher(p.id, p.promotypeValue, p.voucherList, p.hasFreeVip(), p.freeVip, p.discount, p.title, p.content, status, p.startTime, p.endTime, p.extendsMap)
    }
}

/**
 * The reply is discarded; a failed call surfaces as the StatusRuntimeException the blocking stub
 * throws.
 */
internal fun Channel.claimPromotion(token: String, deviceId: String, promoteId: Int) {
    PromotionApi.newBlockingStub(this).claimPromotion(
        PromotionRpc.ClaimPromotion.Request.newBuilder().setToken(token).setDeviceId(deviceId)
            .setAppChannel(Common.AppChannel.APK_HOME).setPromoteId(promoteId).build()
    )
}

/**
 * Sent as the app version by fetchPaymentMethods and createOrder.
 */
private const val APP_VERSION = "10.3.8"

/**
 * Free VIP time counts only when hasFreeVip is set, else 0 days. The products extra is split on
 * commas, trimmed and stripped of blanks, so "a, b,,c" gives [a, b, c] and a missing key gives an
 * empty list. A missing promotion_code becomes an empty string. The type code maps 1 to DISCOUNT,
 * 2 to FREEVIP and any other value to VOUCHER.
 */
private fun voucher(
    id: Int, type: Int, prices: List<Common.Price>, hasFreeVip: Boolean, freeVip: Common.TimePeriod, discount: Double,
    title: String, content: String, status: VoucherStatus, start: Long, end: Long, extends: Map<String, String>,
) = AppVoucher(
    id = id,
    promoType = when (type) { 1 -> PromotionType.DISCOUNT; 2 -> PromotionType.FREEVIP; else -> PromotionType.VOUCHER },
    prices = prices.map { ProductPrice(it.amount, it.currency) },
    freeVipCount = if (hasFreeVip) freeVip.num else 0,
    freeVipUnit = if (hasFreeVip) freeVip.period.toUnit() else PeriodUnit.DAY,
    discount = discount, title = title, content = content, status = status,
    startTimeEpochSeconds = start, endTimeEpochSeconds = end,
    productCodes = extends["products"].orEmpty().split(",").map { it.trim() }.filter { it.isNotEmpty() },
    promotionCode = extends["promotion_code"].orEmpty(),
    extends = extends,
)

/**
 * DAY and any value not listed here, unrecognised ones included, become DAY.
 */
private fun Common.Period.toUnit(): PeriodUnit = when (this) {
    Common.Period.WEEK -> PeriodUnit.WEEK
    Common.Period.MONTH -> PeriodUnit.MONTH
    Common.Period.YEAR -> PeriodUnit.YEAR
    Common.Period.HOUR -> PeriodUnit.HOUR
    Common.Period.MINUTES -> PeriodUnit.MINUTES
    else -> PeriodUnit.DAY
}

/**
 * A proto value with no domain entry of the same name falls back to ALI.
 */
private fun OrderOuterClass.PayMethod.toDomain(): PayMethod =
    PayMethod.entries.firstOrNull { it.name == name } ?: PayMethod.ALI

/**
 * Enum valueOf throws IllegalArgumentException when the proto PayMethod has no entry with the
 * domain name.
 */
private fun PayMethod.toProto(): OrderOuterClass.PayMethod = OrderOuterClass.PayMethod.valueOf(name)

/**
 * The proto number indexes the domain entries, so a number past their end gives OTHER. createOrder
 * goes the other way with forNumber(ordinal), so both directions rely on the domain entries being
 * in proto number order.
 */
private fun OrderOuterClass.OrderVendor.toDomain(): OrderVendor =
    OrderVendor.entries.getOrNull(number) ?: OrderVendor.OTHER

/**
 * The price is null when the message has none set. An unknown state becomes NONE.
 */
private fun OrderOuterClass.Order.toDomain(): Order = Order(
    id = id, productId = productId, price = if (hasPrice()) ProductPrice(price.amount, price.currency) else null,
    payUrl = payUrl, state = OrderState.entries.firstOrNull { it.name == state.name } ?: OrderState.NONE,
    expireTime = expireTime, createTime = createTime, paymentTime = paymentTime, paymentSecret = paymentSecret,
    payMethod = payMethod.toDomain(), vipType = vipType, extends = extendsMap,
)
