/*
 * Zero-argument callback that closes the drawer in a new coroutine on the given scope, so callers
 * need not suspend.
 */
package app.vpn

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CloseDrawerAction(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
) : () -> Unit {
    override fun invoke() {
        scope.launch { drawerState.close() }
    }
}
