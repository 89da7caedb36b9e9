package com.galsalin

import com.galsalin.prefs.AppPrefs

/** The app-setting switch "Auto mode", kept in the app's preferences (off until the user turns it on). */
var AppPrefs.isAutoModeEnabled: Boolean
    get() = prefs.getBoolean("auto_mode_enabled", false)
    set(value) {
        prefs.edit().putBoolean("auto_mode_enabled", value).apply()
    }
