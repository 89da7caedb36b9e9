/*
 * Loads the cached update from prefs into UI state, then calls onLoaded with false; nameState
 * takes its version, or null when nothing is cached.
 */
package app.vpn

import androidx.compose.runtime.MutableState
import app.prefs.AppPrefs

internal suspend fun loadSelectedNodeCoroutine(
    prefs: AppPrefs,
    onLoaded: suspend (Boolean) -> Unit,
    nameState: MutableState<String?>,
    infoState: MutableState<UpdateConfig?>
) {
    val cachedUpdate = prefs.getCachedUpdate()
    val data = cachedUpdate?.toUpdateConfig()
    val name = data?.version
    nameState.value = name

    // infoState is written only for a forced update; otherwise its earlier value stays.
    if (data?.forceUpdate == true) {
        infoState.value = data
    }

    onLoaded(false)
}
