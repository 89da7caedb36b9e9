// Stand-in for the Tenjin attribution SDK (not served on Maven Central): the members the app calls,
// keeping the opt-in state, the customer id and the events and transactions in memory instead of
// sending them.
package com.tenjin.android

import android.content.Context

class TenjinSDK private constructor(val apiKey: String) {
    enum class AppStoreType { unspecified, googleplay, amazon, other }

    @Volatile var store = AppStoreType.unspecified
    @Volatile var cacheEvents = false
    @Volatile var optedIn = false
    @Volatile var connected = false
    @Volatile var customerId: String? = null
    val events: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    fun setAppStore(appStore: AppStoreType) { store = appStore }
    fun setCacheEventSetting(enabled: Boolean) { cacheEvents = enabled }
    fun optIn() { optedIn = true }
    fun optOut() { optedIn = false }
    fun connect() { connected = true }
    fun setCustomerUserId(id: String) { customerId = id }

    /** Like the SDK, nothing is recorded while opted out. */
    fun eventWithName(name: String) { if (optedIn) events += name }

    fun transaction(productId: String, currency: String, quantity: Int, unitPrice: Double) {
        if (optedIn) events += "transaction:$productId:$currency:$quantity:$unitPrice"
    }

    fun transaction(productId: String, currency: String, quantity: Int, unitPrice: Double, purchaseData: String?, dataSignature: String?) {
        if (optedIn) events += "transaction:$productId:$currency:$quantity:$unitPrice:receipt"
    }

    companion object {
        @Volatile private var instance: TenjinSDK? = null

        @JvmStatic fun getInstance(context: Context, apiKey: String): TenjinSDK =
            instance ?: synchronized(this) { instance ?: TenjinSDK(apiKey).also { instance = it } }
    }
}
