// Stand-in for Firebase Crashlytics (not served on Maven Central): the members the app calls, keeping
// the user id, custom keys, log lines and recorded exceptions in memory instead of uploading them.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    @Volatile var collectionEnabled = true
    @Volatile var recordedUserId: String = ""
    val customKeys: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()
    val logs: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
    val exceptions: MutableList<Throwable> = java.util.Collections.synchronizedList(mutableListOf())

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) { collectionEnabled = enabled }
    fun setUserId(id: String) { recordedUserId = id }
    fun setCustomKey(key: String, value: String) { customKeys[key] = value }
    fun log(message: String) { logs += message }
    fun recordException(throwable: Throwable) { exceptions += throwable }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic fun getInstance(): FirebaseCrashlytics = instance
    }
}
