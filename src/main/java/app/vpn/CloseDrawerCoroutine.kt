/*
 * Suspends while the browserHost drawer closes, returning once it is closed.
 */
package app.vpn

import androidx.compose.material3.DrawerState

private suspend fun closeDrawerCoroutine(browserHost: DrawerState) {
    browserHost.close()
}
