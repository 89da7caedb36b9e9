/*
 * Loads one order through orderApi using the session token, passing the separate token argument on
 * as customUuid.
 */
package com.galsalin.ui.pricing

import app.brisanix.RemoteDataSource
import com.galsalin.domain.model.Order
import app.prefs.AppPrefs

internal suspend fun RemoteDataSource.fetchOrderCoroutine(
    account: AppPrefs.Session,
    orderId: Long,
    token: String,
): Order {
    return orderApi.getOrder(
        token = account.token,
        orderId = orderId,
        customUuid = token,
    )
}
