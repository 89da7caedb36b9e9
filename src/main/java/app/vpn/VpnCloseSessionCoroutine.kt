/*
 * Suspending callable whose only work is calling c() on the x1_2 handle it was given at
 * construction.
 */
package app.vpn

import app.draw.x1_2

internal class VpnCloseSessionCoroutine(
  private val sessionHandle: x1_2,
) {
  suspend operator fun invoke() {
    sessionHandle.c()
  }
}
