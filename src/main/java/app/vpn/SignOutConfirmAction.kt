/*
 * Calls onSignOut only when confirmed was false at construction.
 */
package app.vpn

private class SignOutConfirmAction(
    private val confirmed: Boolean,
    private val onSignOut: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (!confirmed) onSignOut()
    }
}
