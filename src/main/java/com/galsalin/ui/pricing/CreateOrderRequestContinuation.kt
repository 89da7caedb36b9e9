/*
 * Forwards the order inputs and the session token to orderService.createOrder and returns the
 * Order it gives back.
 */
package com.galsalin.ui.pricing

import api.ApiServices
import auth.AuthState
import com.galsalin.domain.model.Order
import com.galsalin.domain.model.PaymentMethodOption
import com.galsalin.domain.model.Product

internal suspend fun CreateOrderRequestContinuation(
	session: AuthState.Session,
	product: Product,
	paymentMethod: PaymentMethodOption,
	name: String,
	quantity: Int,
	voucherCodeForOrder: String,
	repository: ApiServices
): Order {
	return repository.orderService.createOrder(
		session.token, product.id, paymentMethod.payMethod.ordinal,
		paymentMethod.orderVendor.ordinal, name, quantity,
		"", "10.3.8", voucherCodeForOrder
	)
}
