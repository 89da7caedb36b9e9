/*
 * Calls c() on the drawer state in every case. Only when the screen state is HOME does it also set
 * the target state to MAIN, after c() returns.
 */
package app.vpn

import androidx.compose.runtime.MutableState
import app.draw.x1_2

private class CloseDrawerTask(
    private val drawerState: x1_2,
    private val screenState: MutableState<Destination>,
    private val targetState: MutableState<ScreenKind>,
) {
    suspend fun run() {
        if (screenState.value == Destination.HOME) {
            drawerState.c()
            targetState.value = ScreenKind.MAIN
        } else {
            drawerState.c()
        }
    }
}
