package app.prefs

import android.content.Context
import android.content.SharedPreferences

/** Opens the separate preferences file that holds the session token (private to the app). */
object EncryptedSharedPreferencesFactory {
    fun create(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
