package com.galsalin.coreengine.ralsavo

import android.content.Context
import android.net.ConnectivityManager

/**
 * Holds the application context so the [ConnectivityManager] can be reached from libbox callbacks.
 *
 * Call [init] before reading [connectivity].
 */
object AndroidNetworkEnv {
    @Volatile private var appContext: Context? = null

    fun init(context: Context) {
        // The first context wins; later calls with a different context are ignored.
        if (appContext != null) return
        synchronized(this) {
            if (appContext != null) return
            // The application context is kept rather than the caller's, so no shorter-lived
            // context is held.
            appContext = context.applicationContext
        }
    }

    /**
     * Throws IllegalStateException if read before init.
     */
    val connectivity: ConnectivityManager
        get() = appContext?.getSystemService(ConnectivityManager::class.java)
            ?: error("AndroidNetworkEnv not initialized")
}
