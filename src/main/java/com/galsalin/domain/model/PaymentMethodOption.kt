package com.galsalin.domain.model

/** A way to pay offered by the order service: the method, the vendor behind it and its settings (e.g. min_usd_amount). */
data class PaymentMethodOption(
    val payMethod: PayMethod,
    val orderVendor: OrderVendor,
    val extends: Map<String, String> = emptyMap(),
)
