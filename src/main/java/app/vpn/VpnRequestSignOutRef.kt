/*
 * Callback that calls onSignOut only when the signedOut flag, fixed at construction, is false.
 */
package app.vpn

internal class VpnRequestSignOutRef(
  private val signedOut: Boolean,
  private val onSignOut: () -> Unit,
) : () -> Unit {
  override fun invoke() {
    if (!signedOut) {
      onSignOut()
    }
  }
}
