/*
 * Wraps openDeveloperMode as a no-argument function object. The constructor captures a coroutine
 * scope, the starting and error states and the browserHost drawer, and every invoke passes that
 * same set to openDeveloperMode by name.
 */
package app.vpn

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private class OpenDeveloperModeAction(
    private val coroutineScope: CoroutineScope,
    private val startingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val browserHost: DrawerState
) : () -> Unit {
    override fun invoke() {
        openDeveloperMode(
            coroutineScope = coroutineScope,
            startingState = startingState,
            errorState = errorState,
            browserHost = browserHost
        )
    }
}
