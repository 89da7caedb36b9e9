/*
 * Callback that triggers the held view model's website-domain refresh on each call.
 */
package app.vpn

import com.galsalin.ui.AuthViewModel

private class RefreshWebsiteDomainsAction(
    private val model: AuthViewModel,
) : () -> Unit {
    override fun invoke() {
        model.refreshWebsiteDomains()
    }
}
