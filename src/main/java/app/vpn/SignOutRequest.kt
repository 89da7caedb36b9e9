/*
 * Callback that runs onSignOut only when the captured confirmed flag is false.
 */
package app.vpn

private class SignOutRequest(
    private val confirmed: Boolean,
    private val onSignOut: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (!confirmed) {
            onSignOut()
        }
    }
}
