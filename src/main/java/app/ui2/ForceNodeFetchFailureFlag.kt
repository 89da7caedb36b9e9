package app.ui2

import app.prefs.AppPrefs

/**
 * Reads the developer flag that forces node fetches to fail.
 */
private class ForceNodeFetchFailureFlag(private val prefs: AppPrefs) :
    kotlin.Function0<Boolean> {
    /**
     * Defaults to false, so fetches behave normally unless the flag was stored.
     */
    override fun invoke(): Boolean = prefs.prefs.getBoolean(
        "dev_force_node_fetch_failure",
        false
    )
}
