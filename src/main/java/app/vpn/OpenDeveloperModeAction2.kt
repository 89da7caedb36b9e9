/*
 * Zero-argument callback that forwards its captured scope, mode state, page state and drawer state
 * to openDeveloperMode each time it is invoked.
 */
package app.vpn

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class OpenDeveloperModeAction2(
    private val scope: CoroutineScope,
    private val modeState: MutableState<Boolean?>,
    private val pageState: MutableState<Pages?>,
    private val drawerState: DrawerState,
) : () -> Unit {
    override fun invoke() {
        openDeveloperMode(scope, modeState, pageState, drawerState)
    }
}
