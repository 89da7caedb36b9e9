/*
 * Gets the products of one category through metricsClient, identifying the caller by the session
 * token.
 */
package com.galsalin.ui.pricing

import app.brisanix.RemoteDataSource
import app.prefs.AppPrefs
import com.galsalin.domain.model.Product

internal suspend fun RemoteDataSource.fetchProductsItems(account: AppPrefs.Session, categoryId: String): List<Product> {
    return metricsClient.getProducts(account.token, categoryId)
}
