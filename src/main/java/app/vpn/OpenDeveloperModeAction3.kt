/*
 * Adapts openDeveloperMode into a no-argument callback that hands over the captured scope, unlock
 * flag, banner flag and drawer state on every call.
 */
package app.vpn

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private class OpenDeveloperModeAction3(
    private val scope: CoroutineScope,
    private val unlockState: MutableState<Boolean>,
    private val bannerState: MutableState<Boolean>,
    private val drawerState: DrawerState,
) : () -> Unit {
    override fun invoke() {
        // Named arguments keep the two Boolean states from being swapped.
        openDeveloperMode(
            scope = scope,
            unlockState = unlockState,
            bannerState = bannerState,
            drawerState = drawerState,
        )
    }
}
