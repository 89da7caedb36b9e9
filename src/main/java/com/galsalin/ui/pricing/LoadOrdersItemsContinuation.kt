/*
 * Gets the orders for the session token from channel. The receiver type is ApiServiceStub,
 * imported under the alias RemoteDataSource.
 */
package com.galsalin.ui.pricing

import app.brisanix.ApiServiceStub as RemoteDataSource
import app.prefs.AppPrefs
import com.galsalin.domain.model.Order

internal suspend fun RemoteDataSource.loadOrdersItems(account: AppPrefs.Session): List<Order> {
    return channel.fetchOrders(account.token)
}
