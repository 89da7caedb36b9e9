/*
 * Suspends on b() of the given state until that call returns.
 */
package app.vpn

import app.draw.x1_2

private class OpenDeveloperModeTask(private val state: x1_2) {
    suspend fun run() {
        state.b()
    }
}
