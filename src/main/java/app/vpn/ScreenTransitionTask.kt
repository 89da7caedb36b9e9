/*
 * Collects the shared drawer events for as long as the calling coroutine lives. Each event goes to
 * a DrawerEventCollector built from the callback and both states.
 */
package app.vpn

import androidx.compose.runtime.MutableState
import app.ui2.LocalDrawerOpenAction

private class ScreenTransitionTask(
    private val onComplete: () -> Unit,
    private val screenState: MutableState<*>,
    private val drawerTarget: MutableState<*>,
) {
    suspend fun run() {
        LocalDrawerOpenAction.sharedEvents.collect(DrawerEventCollector(onComplete, screenState, drawerTarget))
    }
}
