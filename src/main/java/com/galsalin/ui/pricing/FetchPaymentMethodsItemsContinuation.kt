/*
 * Gets the payment method options for one account id through logSink, passing an empty string and
 * a fixed version string.
 */
package com.galsalin.ui.pricing

import app.brisanix.RemoteDataSource
import com.galsalin.domain.model.PaymentMethodOption

internal suspend fun RemoteDataSource.fetchPaymentMethodsItems(accountId: String): List<PaymentMethodOption> {
    return logSink.getPaymentMethods(accountId, "", "10.3.8")
}
