/*
 * Two string constants: a preferences file name and one setting key.
 */
package com.galsalin.corevpn.config

object VpnRuntimePrefs {
    const val APP_PREFS_NAME = "galsalin_prefs"
    const val KEY_IGNORE_MEMORY_LIMIT = "ignore_memory_limit"
}
