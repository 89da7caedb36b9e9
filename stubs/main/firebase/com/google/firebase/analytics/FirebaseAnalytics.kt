// Stand-in for Firebase Analytics (not served on Maven Central): the members the app calls, keeping
// the collection switch, the user id and every logged event in memory instead of sending them.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseAnalytics private constructor() {
    @Volatile var collectionEnabled = true
    @Volatile var recordedUserId: String? = null
    val events: MutableList<Pair<String, Bundle>> = java.util.Collections.synchronizedList(mutableListOf())
    private val instanceId = UUID.randomUUID().toString().replace("-", "")

    val appInstanceId: Task<String> get() = Tasks.forResult(instanceId)

    fun setAnalyticsCollectionEnabled(enabled: Boolean) { collectionEnabled = enabled }

    fun setUserId(id: String?) { recordedUserId = id }

    /** Recorded only while collection is on, as the real SDK drops events otherwise. */
    fun logEvent(name: String, params: Bundle?) {
        if (collectionEnabled) events += name to (params ?: Bundle())
    }

    object Param {
        const val VALUE = "value"
        const val CURRENCY = "currency"
        const val ITEM_ID = "item_id"
        const val TRANSACTION_ID = "transaction_id"
    }

    object Event {
        const val PURCHASE = "purchase"
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
