package com.galsalin.domain.model

/** An order of the order service; [payUrl] is the payment page the browser opens. */
data class Order(
    val id: Long,
    val productId: Int,
    val price: ProductPrice?,
    val payUrl: String,
    val state: OrderState,
    val expireTime: Long,
    val createTime: Long,
    val paymentTime: Long,
    val paymentSecret: String,
    val payMethod: PayMethod,
    val vipType: Int,
    val extends: Map<String, String>,
)
