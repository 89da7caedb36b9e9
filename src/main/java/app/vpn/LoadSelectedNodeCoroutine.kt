package app.vpn

import androidx.compose.runtime.MutableState
import app.prefs.AppPrefs

private suspend fun loadSelectedNodeCoroutine(
    prefs: AppPrefs,
    onLoaded: suspend (Boolean) -> Unit,
    nameState: MutableState<String?>,
    infoState: MutableState<AppUpdatePrompt?>
) {
    val cachedUpdate = prefs.getCachedUpdate()
    val data = cachedUpdate?.let { buildConfigFromSpec(it) }
    val name = data?.latestVersion
    nameState.value = name

    // A forced update is the only case that sets infoState. Nothing here clears it, and a missing
    // cache leaves it unchanged.
    if (data?.isForceUpdate == true) {
        infoState.value = data
    }

    // Runs on every path, including when no cached update exists.
    onLoaded(false)
}
