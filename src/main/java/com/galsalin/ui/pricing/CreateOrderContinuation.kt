/*
 * Creates an order for a product inside a 10000L withTimeout call and turns the outcome into the
 * view model's _paymentState. A Google Play in-app purchase becomes LaunchIap with the product's
 * SKU. Every other pay method becomes Paying with the order's payUrl, and any exception becomes
 * Failed.
 */
package com.galsalin.ui.pricing

import android.util.Log
import auth.AuthState
import com.galsalin.domain.model.PayMethod
import com.galsalin.domain.model.PaymentMethodOption
import com.galsalin.domain.model.Product
import app.log.ErrorMessages
import logging.AppLog

internal suspend fun CreateOrderContinuation(
	viewModel: PricingViewModel, session: AuthState.Session,
	paymentMethod: PaymentMethodOption, product: Product,
	name: String, quantity: Int, voucherCodeForOrder: String
) {
	try {
		val orderResult = viewModel.appServerApi
			.withTimeout(session, 10000L) { repository ->
				CreateOrderRequestContinuation(
					session,
					product,
					paymentMethod,
					name,
					quantity,
					voucherCodeForOrder,
					repository
				)
			}
		Log.d("PricingVM", "Order created: id=${orderResult.id}, payUrl=${orderResult.payUrl}")

		if (paymentMethod.payMethod == PayMethod.IAPGOOGLE) {
			// The product's vendorId is its Google Play SKU.
			val sku = product.vendorId.trim()
			// The SKU is trimmed first, so a vendorId made only of spaces also fails here, after
			// the order has already been created.
			if (sku.isEmpty()) {
				Log.w("PricingVM", "IAPGOOGLE product ${product.id} has no vendorId/SKU")
				viewModel._paymentState.value = PaymentState.Failed(
					if (viewModel.stringProvider.language() == "zh") "该商品在 Google Play 不可用。"
					else "This product isn't available on Google Play."
				)
				return
			}
			viewModel._paymentState.value = PaymentState.LaunchIap(orderResult.id, sku)
			return
		}

		viewModel._paymentState.value = PaymentState.Paying(
			orderId = orderResult.id,
			payUrl = orderResult.payUrl
		)
	} catch (e: Exception) {
		Log.w("PricingVM", "Failed to create order: ${e.message}")
		AppLog.remote.error("createOrder failed", e)
		// ErrorMessages.userMessage gets the English fallback text together with the exception and
		// builds the message that is shown.
		viewModel._paymentState.value = PaymentState.Failed(
			ErrorMessages.userMessage("Payment failed. Please try again.", e)
		)
	}
}
