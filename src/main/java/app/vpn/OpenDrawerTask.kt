/*
 * Calls a() on the state with y1_2.Open and the state's own d.
 */
package app.vpn

import app.draw.x1_2
import app.draw.y1_2

private class OpenDrawerTask(private val state: x1_2) {
    suspend fun run() {
        state.a(y1_2.Open, state.d)
    }
}
