package app.prirarex

import android.content.Context
import android.net.ConnectivityManager

/**
 * The application context kept for the core's callbacks, which arrive without one.
 */
internal object AppContextHolder {
    @Volatile
    var appContext: Context? = null

    fun connectivityManager(): ConnectivityManager =
        appContext?.getSystemService(ConnectivityManager::class.java)
            ?: error("AppContextHolder not initialized")
}
